/*
 * Wraps an AppBarLayout header and its search-header TextView. inflate builds
 * R.layout.layout_search_header and passes the root to bind. bind treats the root as both the
 * private root and the public appbar field, then requires the one child text view by id. If that
 * view is absent, it throws with the view's resource name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selvedor.part.R;

public final class LayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView searchHeaderTextView;

  private LayoutSearchHeaderBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView searchHeaderTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.searchHeaderTextView = searchHeaderTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.layout_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the appbar.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Left unassigned until the lookup sets it; after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.searchHeaderTextView;
      TextView searchHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTextView == null) {
        break missingId;
      }

      return new LayoutSearchHeaderBinding((AppBarLayout) rootView, appbar, searchHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
