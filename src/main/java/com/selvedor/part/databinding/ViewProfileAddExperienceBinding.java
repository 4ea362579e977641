/*
 * Wraps the inflated add-experience view in a holder that gives typed access to the root
 * LinearLayout and its single text view child. inflate creates the tree and hands the root to
 * bind. bind finds the child by id, or throws a NullPointerException naming the id when it is
 * absent.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewProfileAddExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addExperienceButton;

  private ViewProfileAddExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addExperienceButton) {
    this.rootView = rootView;
    this.addExperienceButton = addExperienceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileAddExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row's root is returned rather than the parent because attachToParent is false here. A
    // requested attach is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_add_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileAddExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child, this id is the only one an exception from bind can name.
      id = R.id.addExperienceButton;
      AppCompatTextView addExperienceButton = ViewBindings.findChildViewById(rootView, id);
      if (addExperienceButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ViewProfileAddExperienceBinding((LinearLayout) rootView, addExperienceButton);
    }
    // Only a break reaches this point, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
