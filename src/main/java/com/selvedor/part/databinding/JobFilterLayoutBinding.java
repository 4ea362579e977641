/*
 * Binds the job filter bar, a LinearLayout root holding a region layout, a region text view, an
 * arrow image and a text view that acts as a sort-by-distance button. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up the four children by id and throws on
 * the first one missing. bind can also wrap a tree inflated elsewhere. Only the final view
 * references are kept.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class JobFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * regionLayout is a separate LinearLayout from the root and is found by its own id.
   */
  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final TextView regionTextView;

  @NonNull
  public final TextView sortByDistanceButton;

  private JobFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull LinearLayout regionLayout,
      @NonNull TextView regionTextView, @NonNull TextView sortByDistanceButton) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.regionLayout = regionLayout;
    this.regionTextView = regionTextView;
    this.sortByDistanceButton = sortByDistanceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the filter bar's root. A
    // non-null parent only provides its layout params.
    View root = inflater.inflate(R.layout.job_filter_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFilterLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      // findChildViewById searches the children of rootView and not rootView itself. This id must
      // therefore belong to a descendant, even though it has the same view class as the root.
      LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      TextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.sortByDistanceButton;
      // sortByDistanceButton is typed as a TextView, so the view at this id only needs to be a
      // TextView or a subclass.
      TextView sortByDistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByDistanceButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all four lookups pass. A root of any other type
      // throws a ClassCastException here.
      return new JobFilterLayoutBinding((LinearLayout) rootView, arrowImageView, regionLayout,
          regionTextView, sortByDistanceButton);
    }
    // id holds whichever lookup failed first, in the order arrow, region layout, region text, sort
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
