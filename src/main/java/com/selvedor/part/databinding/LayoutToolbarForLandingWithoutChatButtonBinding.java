/*
 * Wraps an AppBarLayout containing a required androidx Toolbar. inflate builds
 * R.layout.layout_toolbar_for_landing_without_chat_button and passes the root to bind. bind finds
 * the Toolbar by id, casts the root to AppBarLayout and returns the holder. If the toolbar is
 * missing, it throws a NullPointerException naming the toolbar's id.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selvedor.part.R;

public final class LayoutToolbarForLandingWithoutChatButtonBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Looked up once in bind and kept; later changes to the view tree do not update this reference.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarForLandingWithoutChatButtonBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarForLandingWithoutChatButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarForLandingWithoutChatButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually keeps the parent's layout params while letting
    // the caller decide whether to attach.
    View root = inflater.inflate(R.layout.layout_toolbar_for_landing_without_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarForLandingWithoutChatButtonBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not an AppBarLayout but has the
      // toolbar fails with ClassCastException rather than the missing-view message.
      return new LayoutToolbarForLandingWithoutChatButtonBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
