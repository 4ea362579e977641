/*
 * Binds the region selection layout: a LinearLayout root holding two included tag groups and a
 * DistanceFooterView. bind resolves the city tag group, the footer and the distance tag group in
 * that order, and wraps each included view in a FilterTagViewBinding as soon as it is found. If
 * any of the three is missing, bind throws naming the first missing id. The result gives callers
 * the two tag bindings and the footer as public final fields.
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
import com.selvedor.part.fragment.filter.DistanceFooterView;

/**
 * A view binding for views defined in the file layout/dialog_fragment_region_selection.xml. To use
 * the binder:
 *
 * <pre>
 *   DialogFragmentRegionSelectionBinding binding =
 *       DialogFragmentRegionSelectionBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class DialogFragmentRegionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both tag fields share the FilterTagViewBinding type and differ only in the include id they
   * were found under.
   */
  @NonNull
  public final FilterTagViewBinding cityTagGroupView;

  @NonNull
  public final DistanceFooterView distanceFooterView;

  @NonNull
  public final FilterTagViewBinding distanceTagGroupView;

  private DialogFragmentRegionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FilterTagViewBinding cityTagGroupView,
      @NonNull DistanceFooterView distanceFooterView,
      @NonNull FilterTagViewBinding distanceTagGroupView) {
    this.rootView = rootView;
    this.cityTagGroupView = cityTagGroupView;
    this.distanceFooterView = distanceFooterView;
    this.distanceTagGroupView = distanceTagGroupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_region_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRegionSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cityTagGroupView;
      View cityTagGroupView = ViewBindings.findChildViewById(rootView, id);
      if (cityTagGroupView == null) {
        break missingId;
      }
      // The city binding is made before the footer and distance lookups, so a ClassCastException
      // from a non-TagView city root is raised ahead of any missing-view error further down.
      FilterTagViewBinding binding_cityTagGroupView = FilterTagViewBinding.bind(cityTagGroupView);

      id = R.id.distanceFooterView;
      // Unlike the tag groups, the footer is found directly as its own custom class, so no nested
      // binding is made for it.
      DistanceFooterView distanceFooterView = ViewBindings.findChildViewById(rootView, id);
      if (distanceFooterView == null) {
        break missingId;
      }

      id = R.id.distanceTagGroupView;
      View distanceTagGroupView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTagGroupView == null) {
        break missingId;
      }
      // Same wrapping as for the city group. With cityTagGroupView present but
      // distanceTagGroupView absent, execution breaks just above and the message names
      // distanceTagGroupView.
      FilterTagViewBinding binding_distanceTagGroupView = FilterTagViewBinding.bind(distanceTagGroupView);

      return new DialogFragmentRegionSelectionBinding((LinearLayout) rootView,
          binding_cityTagGroupView, distanceFooterView, binding_distanceTagGroupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
