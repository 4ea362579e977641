/*
 * Wraps the fragment_recent_applied_jobs layout and exposes a recycler view, a
 * WorknowSwipeRefreshLayout and the binding of an included landing toolbar. Either inflate
 * overload inflates the layout and calls bind. bind resolves the views in order, then wraps the
 * include's root with LayoutToolbarForLandingBinding. Unlike several sibling bindings, it does not
 * use ToolbarNormalLayoutBinding for the include. The private constructor runs only after every
 * lookup has succeeded, and a missing view throws NullPointerException with its name.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

/**
 * A view binding for views defined in the file layout/fragment_recent_applied_jobs.xml. To use the
 * binder:
 *
 * <pre>
 *   FragmentRecentAppliedJobsBinding binding = FragmentRecentAppliedJobsBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentRecentAppliedJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final WorknowSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the binding of the included layout, not a view. Use toolbarLayout.getRoot() for the
   * view itself.
   */
  @NonNull
  public final LayoutToolbarForLandingBinding toolbarLayout;

  /**
   * Reached only from bind, after every required view has been found.
   */
  private FragmentRecentAppliedJobsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull WorknowSwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutToolbarForLandingBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentAppliedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentAppliedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only provides layout params. The following
    // addView attaches the root and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent_applied_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentAppliedJobsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // recyclerView is checked first. If it and swipeRefreshLayout are both missing, only
      // recyclerView is named.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      WorknowSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include root must match what LayoutToolbarForLandingBinding expects. Any exception
      // from its bind propagates from this line.
      LayoutToolbarForLandingBinding binding_toolbarLayout = LayoutToolbarForLandingBinding.bind(toolbarLayout);

      // The layout root must be a LinearLayout, or ClassCastException is thrown.
      return new FragmentRecentAppliedJobsBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_toolbarLayout);
    }
    // getResourceName converts the id that broke out into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
