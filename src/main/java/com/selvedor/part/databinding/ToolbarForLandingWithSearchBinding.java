/*
 * Binds the toolbar_for_landing_with_search layout, whose root is a PartToolbar holding a
 * notification badge button and a search LinearLayout. inflate creates the tree from the layout
 * resource and passes its root to bind, which looks up the two children by ID and reuses the root
 * as the toolbar field. The private constructor means every instance holds all three views,
 * non-null and fixed.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.custom.PartToolbar;

public final class ToolbarForLandingWithSearchBinding implements ViewBinding {
  @NonNull
  private final PartToolbar rootView;

  @NonNull
  public final ToolbarBadgeButton notificationBadgeButton;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final PartToolbar toolbar;

  private ToolbarForLandingWithSearchBinding(@NonNull PartToolbar rootView,
      @NonNull ToolbarBadgeButton notificationBadgeButton, @NonNull LinearLayout searchView,
      @NonNull PartToolbar toolbar) {
    this.rootView = rootView;
    this.notificationBadgeButton = notificationBadgeButton;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PartToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarForLandingWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForLandingWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: the parent only supplies layout parameters, and a true
    // flag adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_for_landing_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForLandingWithSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id is set before each lookup so that a break leaves the ID of the first missing view; the
    // badge button is checked before the search view.
    missingId: {
      id = R.id.notificationBadgeButton;
      ToolbarBadgeButton notificationBadgeButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The toolbar field is the root itself, so no ID is looked up; rootView and toolbar refer to
      // the same object.
      PartToolbar toolbar = (PartToolbar) rootView;

      return new ToolbarForLandingWithSearchBinding((PartToolbar) rootView,
          notificationBadgeButton, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
