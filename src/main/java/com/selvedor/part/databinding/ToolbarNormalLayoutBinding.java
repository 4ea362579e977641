/*
 * Binds the toolbar_normal_layout layout, an AppBarLayout root containing a Toolbar. inflate
 * creates the tree and passes its root to bind, which exposes the root twice, as rootView and
 * appbar, and finds the Toolbar by ID.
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

public final class ToolbarNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarNormalLayoutBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only provides layout parameters, and
    // attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.toolbar_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNormalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any ID is set, so a root that is not an AppBarLayout throws
      // ClassCastException rather than the missing-view exception.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarNormalLayoutBinding((AppBarLayout) rootView, appbar, toolbar);
    }
    // Only the toolbar lookup can break out, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
