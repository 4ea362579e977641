/*
 * Binds the invitation header layout, a ConstraintLayout root, into a holder with three non-null
 * child views. inflate produces the tree and passes it to bind, which resolves seeAllTextView,
 * separatorView and titleTextView by id in that order. It throws on the first one that is absent,
 * so a returned instance always has all three.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewInvitationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seeAllTextView;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup with no cast failure.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewInvitationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView seeAllTextView, @NonNull View separatorView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.seeAllTextView = seeAllTextView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the optional addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_invitation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.seeAllTextView;
      AppCompatTextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      // If separatorView and titleTextView are both missing, the break here means titleTextView is
      // never looked up, and the message names separatorView.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ViewInvitationHeaderBinding((ConstraintLayout) rootView, seeAllTextView,
          separatorView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
