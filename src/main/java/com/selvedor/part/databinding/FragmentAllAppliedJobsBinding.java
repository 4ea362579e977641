/*
 * Binds the applied-jobs list screen: a LinearLayout root holding an EpoxyRecyclerView, a
 * WorknowSwipeRefreshLayout and an included toolbar. bind looks these up in that order and wraps
 * the toolbar include in a ToolbarNormalLayoutBinding. It returns a binding only when all three
 * are found and otherwise throws with the first missing id. The inflate overloads only create the
 * tree and delegate to bind.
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
 * A view binding for views defined in the file layout/fragment_all_applied_jobs.xml. To use the
 * binder:
 *
 * <pre>
 *   FragmentAllAppliedJobsBinding binding = FragmentAllAppliedJobsBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentAllAppliedJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final WorknowSwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for the included toolbar layout rather than a view; its contents come from
   * ToolbarNormalLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarNormalLayoutBinding toolbarLayout;

  private FragmentAllAppliedJobsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull WorknowSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarNormalLayoutBinding toolbarLayout) {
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
  public static FragmentAllAppliedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAppliedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. With attachToParent true, the root is
    // appended to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_all_applied_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAppliedJobsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run recyclerView, swipeRefreshLayout, toolbarLayout; for example, with the
      // recycler present and both others absent, id ends as R.id.swipeRefreshLayout.
      id = R.id.recyclerView;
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
      // Whatever the nested bind throws is not caught here and leaves this method unchanged.
      ToolbarNormalLayoutBinding binding_toolbarLayout = ToolbarNormalLayoutBinding.bind(toolbarLayout);

      // The root cast to LinearLayout throws ClassCastException if bind received another view
      // type.
      return new FragmentAllAppliedJobsBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
