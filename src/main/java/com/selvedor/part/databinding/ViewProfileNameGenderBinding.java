/*
 * Wraps the inflated profile name-and-gender view in a holder that gives typed access to two
 * TextInputEditText children under a LinearLayout root. inflate builds the tree and hands the root
 * to bind. bind also accepts an existing root. bind resolves genderTextView and then nameEditText
 * by id and throws on the first one missing. As a result, a returned binding has both fields set.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public final class ViewProfileNameGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText genderTextView;

  @NonNull
  public final TextInputEditText nameEditText;

  private ViewProfileNameGenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText genderTextView, @NonNull TextInputEditText nameEditText) {
    this.rootView = rootView;
    this.genderTextView = genderTextView;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileNameGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach yield a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileNameGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the name-and-gender root is returned. The parent only
    // contributes layout params until addView below runs.
    View root = inflater.inflate(R.layout.view_profile_name_gender, parent, false);
    // Attachment calls addView on parent, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileNameGenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // genderTextView is looked up first, so if both children are absent the exception names
      // genderTextView.
      id = R.id.genderTextView;
      TextInputEditText genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a LinearLayout.
      return new ViewProfileNameGenderBinding((LinearLayout) rootView, genderTextView, nameEditText);
    }
    // Reached only through a break; id identifies the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
