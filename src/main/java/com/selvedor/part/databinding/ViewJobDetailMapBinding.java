/*
 * Wraps the view_job_detail_map layout in typed, final references to its map container, MapView
 * and click mask. inflate builds the view tree from the layout and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. Each child is looked up by id, and a
 * missing one ends in an exception instead of a null field, so callers can use the fields without
 * null checks.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.selvedor.part.R;

public final class ViewJobDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View mapViewClickMask;

  private ViewJobDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull MapView mapView,
      @NonNull View mapViewClickMask) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.mapViewClickMask = mapViewClickMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not the parent.
    // The parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.view_job_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobDetailMapBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewClickMask;
      View mapViewClickMask = ViewBindings.findChildViewById(rootView, id);
      if (mapViewClickMask == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ViewJobDetailMapBinding((ConstraintLayout) rootView, mapContainer, mapView,
          mapViewClickMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
