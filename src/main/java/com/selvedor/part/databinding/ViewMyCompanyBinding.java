/*
 * Binds the view_my_company layout, a FrameLayout root with a name text view, a status dot image
 * and a status text view. inflate creates the tree from the layout resource and passes its root to
 * bind. bind resolves the three children by id in that order and either builds a holder of final
 * references or throws for the first one missing.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewMyCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView statusDotImageView;

  @NonNull
  public final TextView statusTextView;

  private ViewMyCompanyBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTextView,
      @NonNull ImageView statusDotImageView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.statusDotImageView = statusDotImageView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root keeps no parent layout params and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCompanyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Example: if only statusDotImageView is absent, nameTextView is found and the second lookup
    // breaks out. The message names statusDotImageView, and statusTextView is not searched.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.statusDotImageView;
      ImageView statusDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusDotImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all three children are found.
      return new ViewMyCompanyBinding((FrameLayout) rootView, nameTextView, statusDotImageView,
          statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
