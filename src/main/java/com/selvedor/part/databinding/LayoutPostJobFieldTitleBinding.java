/*
 * Binds a post-job field title: two text views, a title and a required-star marker, under a
 * LinearLayout root. inflate creates the tree from the layout resource and passes it to bind. bind
 * finds both by id and throws with the name of the first one missing. bind also accepts a tree
 * inflated elsewhere. The binding keeps only the view references.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class LayoutPostJobFieldTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView requireStarTextView;

  @NonNull
  public final TextView titleTextView;

  private LayoutPostJobFieldTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requireStarTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.requireStarTextView = requireStarTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostJobFieldTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostJobFieldTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the field title's own root. A non-null parent contributes only
    // layout params.
    View root = inflater.inflate(R.layout.layout_post_job_field_title, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostJobFieldTitleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.requireStarTextView;
      // requireStarTextView is looked up first, so it is the one named when both views are absent.
      TextView requireStarTextView = ViewBindings.findChildViewById(rootView, id);
      if (requireStarTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups succeed. Any other root type throws a
      // ClassCastException.
      return new LayoutPostJobFieldTitleBinding((LinearLayout) rootView, requireStarTextView,
          titleTextView);
    }
    // The exception names the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
