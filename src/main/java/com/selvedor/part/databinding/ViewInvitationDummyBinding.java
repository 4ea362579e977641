/*
 * Wraps a layout whose root is a FrameLayout and that has no named children, so binding needs no
 * id lookups and only checks and casts the root.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class ViewInvitationDummyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewInvitationDummyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitationDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root and the view stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitationDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invitation_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitationDummyBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception whose message is just rootView, before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout fails this cast with ClassCastException.
    return new ViewInvitationDummyBinding((FrameLayout) rootView);
  }
}
