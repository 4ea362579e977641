/*
 * Wraps the view_distance_footer layout, a FrameLayout root with two children,
 * locationDescTextView and relocateButton, both typed as TextView. inflate builds it and calls
 * bind, which looks the two up in that order and throws a NullPointerException naming the first
 * missing one.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewDistanceFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView locationDescTextView;

  @NonNull
  public final TextView relocateButton;

  private ViewDistanceFooterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView locationDescTextView, @NonNull TextView relocateButton) {
    this.rootView = rootView;
    this.locationDescTextView = locationDescTextView;
    this.relocateButton = relocateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistanceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDistanceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_distance_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDistanceFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationDescTextView;
      TextView locationDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDescTextView == null) {
        break missingId;
      }

      id = R.id.relocateButton;
      // relocateButton is typed TextView, so any TextView subclass with this ID, Button included,
      // is accepted here.
      TextView relocateButton = ViewBindings.findChildViewById(rootView, id);
      if (relocateButton == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a FrameLayout throws ClassCastException at this
      // cast.
      return new ViewDistanceFooterBinding((FrameLayout) rootView, locationDescTextView,
          relocateButton);
    }
    // With locationDescTextView missing, this resolves to
    // com.selvedor.part:id/locationDescTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
