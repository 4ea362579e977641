/*
 * Binds a vendor profile item laid out in a ConstraintLayout: an avatar image and text views for a
 * name and an email. Both inflate paths hand the freshly inflated root to bind. bind resolves the
 * three children by id and throws, naming the first one absent. The binding stores only the final
 * view references and does no work after construction.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemVendorProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ItemVendorProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull AppCompatTextView emailTextView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.emailTextView = emailTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the profile root itself rather than the parent. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_vendor_profile_view, parent, false);
    if (attachToParent) {
      // Explicit attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorProfileViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // The avatar is looked up first, then the email, then the name. The first null ends the
      // block.
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new ItemVendorProfileViewBinding((ConstraintLayout) rootView, avatarImageView,
          emailTextView, nameTextView);
    }
    // If an inflated layout lacks only emailTextView, the avatar lookup succeeds and the email
    // lookup breaks out with id set to R.id.emailTextView. The exception then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
