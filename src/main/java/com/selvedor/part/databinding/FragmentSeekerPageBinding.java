/*
 * Binds the fragment_seeker_page layout, whose FrameLayout root holds an EpoxyRecyclerView and a
 * WorknowSwipeRefreshLayout. The inflate overloads inflate the layout and call bind. bind resolves
 * the two children by id and constructs the instance only if both exist, so neither field is null.
 * It has no toolbar or included layout. A missing child throws NullPointerException with its
 * resource name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

/**
 * A view binding for views defined in the file layout/fragment_seeker_page.xml. To use the binder:
 *
 * <pre>
 *   FragmentSeekerPageBinding binding = FragmentSeekerPageBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentSeekerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final WorknowSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances are created only by bind, after both views are found.
   */
  private FragmentSeekerPageBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull WorknowSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only lends layout params because attachToRoot is false. The explicit
    // addView attaches, and throws NullPointerException when parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_seeker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekerPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Checked after recyclerView. If both are missing, the break has already happened at
      // recyclerView, so only that name is reported.
      WorknowSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root handed to bind must be a FrameLayout, or ClassCastException is thrown.
      return new FragmentSeekerPageBinding((FrameLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
