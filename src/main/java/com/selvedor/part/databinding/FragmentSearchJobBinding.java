/*
 * Binds the fragment_search_job layout, exposing a JobFilterView, two separate EpoxyRecyclerViews
 * and the binding of an included search toolbar. The inflate overloads create the tree and defer
 * to bind. bind finds each view by id in field order, then builds the nested
 * ToolbarForSearchPageBinding from the include's root view. Only after all lookups succeed is the
 * instance constructed, so every field is non-null. The first missing view is reported as a
 * NullPointerException.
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
import com.selvedor.part.view.filter.JobFilterView;

/**
 * A view binding for views defined in the file layout/fragment_search_job.xml. To use the binder:
 *
 * <pre>
 *   FragmentSearchJobBinding binding = FragmentSearchJobBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentSearchJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobFilterView filterView;

  /**
   * Found through its own id, R.id.recordRecyclerView, so it is never confused with recyclerView
   * below even though both have the same type.
   */
  @NonNull
  public final EpoxyRecyclerView recordRecyclerView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Holds the binding of the included layout, not a view. Use toolbarLayout.getRoot() for the
   * view itself.
   */
  @NonNull
  public final ToolbarForSearchPageBinding toolbarLayout;

  /**
   * Only bind calls this, once all four children have been resolved.
   */
  private FragmentSearchJobBinding(@NonNull LinearLayout rootView,
      @NonNull JobFilterView filterView, @NonNull EpoxyRecyclerView recordRecyclerView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ToolbarForSearchPageBinding toolbarLayout) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.recordRecyclerView = recordRecyclerView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets layout params. Attaching is left to addView,
    // which throws NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filterView;
      // Lookup order decides the reported id. If filterView and recyclerView are both missing, id
      // is R.id.filterView at the break.
      JobFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      EpoxyRecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any failure while binding the search toolbar's own children surfaces from this call, not
      // from the missingId block.
      ToolbarForSearchPageBinding binding_toolbarLayout = ToolbarForSearchPageBinding.bind(toolbarLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSearchJobBinding((LinearLayout) rootView, filterView, recordRecyclerView,
          recyclerView, binding_toolbarLayout);
    }
    // Expands the id of the failed lookup to package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
