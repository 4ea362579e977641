/*
 * Inflates the item_invite_candidate_user layout and holds its ConstraintLayout root together with
 * one AppCompatImageView and two AppCompatTextViews. inflate delegates to bind, which looks up the
 * three children in a fixed order and builds the holder only when all are found. A missing child
 * ends binding with a NullPointerException naming that child, so no instance ever holds a null
 * field.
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

public final class ItemInviteCandidateUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatTextView genderTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ItemInviteCandidateUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull AppCompatTextView genderTextView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.genderTextView = genderTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCandidateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCandidateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than the parent. addView attaches
    // it when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_candidate_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCandidateUserBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run avatar, then gender, then name, and the first null breaks out. So a layout
    // lacking both genderTextView and nameTextView reports genderTextView, and nameTextView is
    // never searched.
    missingId: {
      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      AppCompatTextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInviteCandidateUserBinding((ConstraintLayout) rootView, avatarImageView,
          genderTextView, nameTextView);
    }
    // For example, with only nameTextView missing, id holds R.id.nameTextView and the message ends
    // in a name such as com.selvedor.part:id/nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
