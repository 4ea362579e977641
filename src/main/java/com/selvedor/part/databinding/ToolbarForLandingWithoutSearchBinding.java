/*
 * Binds the toolbar_for_landing_without_search layout, a PartToolbar root with a notification
 * badge button and a title TextView. inflate builds the tree and passes its root to bind. bind
 * finds the two children by ID, reuses the root as toolbar, and either returns a complete binding
 * or throws naming the first view it could not find.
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

import com.selvedor.part.R;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.custom.PartToolbar;

public final class ToolbarForLandingWithoutSearchBinding implements ViewBinding {
  @NonNull
  private final PartToolbar rootView;

  @NonNull
  public final ToolbarBadgeButton notificationBadgeButton;

  @NonNull
  public final PartToolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ToolbarForLandingWithoutSearchBinding(@NonNull PartToolbar rootView,
      @NonNull ToolbarBadgeButton notificationBadgeButton, @NonNull PartToolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.notificationBadgeButton = notificationBadgeButton;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public PartToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarForLandingWithoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForLandingWithoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a non-null parent only supplies layout parameters;
    // attaching, when asked, is done by addView, which fails with NullPointerException on a null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_for_landing_without_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForLandingWithoutSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Lookups run badge button first, then title; id holds the ID of the step being tried, so a
    // break reports that view.
    missingId: {
      id = R.id.notificationBadgeButton;
      ToolbarBadgeButton notificationBadgeButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeButton == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root that is not a PartToolbar throws
      // ClassCastException before the title is searched for, even if the title is missing.
      PartToolbar toolbar = (PartToolbar) rootView;

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new ToolbarForLandingWithoutSearchBinding((PartToolbar) rootView,
          notificationBadgeButton, toolbar, toolbarTitleTextView);
    }
    // Reached only through a break; the resource name of id makes the NullPointerException message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
