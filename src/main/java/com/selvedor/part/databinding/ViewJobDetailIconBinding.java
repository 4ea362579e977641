/*
 * Binds the job detail icon layout, rooted in a LinearLayout, to two required children: a text
 * view and an image view. inflate creates the views and bind looks up detailTextView and then
 * iconImageView. Only when both lookups succeed is an instance created; otherwise bind throws with
 * the resource name of the first id it missed.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewJobDetailIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailTextView;

  /**
   * An AppCompatImageView; a view with this id of another class fails the assignment in bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView iconImageView;

  private ViewJobDetailIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailTextView, @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.detailTextView = detailTextView;
    this.iconImageView = iconImageView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobDetailIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; the view is added, if at all, by the
    // addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_job_detail_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobDetailIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // detailTextView is checked before iconImageView, so if both are missing the message names
      // detailTextView.
      id = R.id.detailTextView;
      AppCompatTextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      // If only the icon is missing, the first check passes and this break reports iconImageView.
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new ViewJobDetailIconBinding((LinearLayout) rootView, detailTextView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
