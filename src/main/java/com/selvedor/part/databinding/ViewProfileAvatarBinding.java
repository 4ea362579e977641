/*
 * Wraps the inflated profile avatar view in a holder whose root is a ConstraintLayout, exposing
 * two image views and a progress bar. Both inflate overloads delegate to bind, which also serves
 * callers holding an existing root. bind resolves avatarImageView, chooseButton and progressBar by
 * id in that order. It throws on the first one missing, so a built binding has all three views
 * set.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewProfileAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView chooseButton;

  @NonNull
  public final ProgressBar progressBar;

  private ViewProfileAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ImageView chooseButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.chooseButton = chooseButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the avatar root. Attachment
    // follows only on request and dereferences parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.view_profile_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If avatarImageView and progressBar are both absent, the exception names avatarImageView,
      // the first id in this order.
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.chooseButton;
      ImageView chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, unlike the LinearLayout rows; a layout with a
      // different root type fails here with ClassCastException.
      return new ViewProfileAvatarBinding((ConstraintLayout) rootView, avatarImageView, chooseButton,
          progressBar);
    }
    // Reached only after a break, with id set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
