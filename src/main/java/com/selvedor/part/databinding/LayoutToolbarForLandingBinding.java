/*
 * Wraps an AppBarLayout whose one required child is an included toolbar section, exposed as a
 * nested ToolbarForLandingWithoutSearchBinding rather than as a raw view. inflate builds
 * R.layout.layout_toolbar_for_landing and calls bind. bind finds the include by id, binds it
 * through that class's own bind, and only then builds the outer holder. A missing include throws
 * with its resource name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selvedor.part.R;

public final class LayoutToolbarForLandingBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the nested binding rather than the included view, so callers work through that binding's
   * API.
   */
  @NonNull
  public final ToolbarForLandingWithoutSearchBinding toolbarLayoutWithoutSearch;

  private LayoutToolbarForLandingBinding(@NonNull AppBarLayout rootView,
      @NonNull ToolbarForLandingWithoutSearchBinding toolbarLayoutWithoutSearch) {
    this.rootView = rootView;
    this.toolbarLayoutWithoutSearch = toolbarLayoutWithoutSearch;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarForLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarForLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.layout_toolbar_for_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarForLandingBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.toolbarLayoutWithoutSearch;
      View toolbarLayoutWithoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutWithoutSearch == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; any
      // exception it throws leaves this method unchanged.
      ToolbarForLandingWithoutSearchBinding binding_toolbarLayoutWithoutSearch = ToolbarForLandingWithoutSearchBinding.bind(toolbarLayoutWithoutSearch);

      return new LayoutToolbarForLandingBinding((AppBarLayout) rootView,
          binding_toolbarLayoutWithoutSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
