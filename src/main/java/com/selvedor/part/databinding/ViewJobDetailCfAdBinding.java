/*
 * Binds the job detail ad layout, rooted in a LinearLayout, to five required children: four text
 * views and one image view. inflate builds the tree and bind looks up the five ids in a fixed
 * order, stopping at the first that is missing and throwing with its resource name. When all are
 * present they are handed to the private constructor, so each public field holds a non-null view.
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

public final class ViewJobDetailCfAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView callToActionTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * The only image child, typed AppCompatImageView; the other four children are text views.
   */
  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final AppCompatTextView sponsorTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewJobDetailCfAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView callToActionTextView, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatImageView mainImageView, @NonNull AppCompatTextView sponsorTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.callToActionTextView = callToActionTextView;
    this.descTextView = descTextView;
    this.mainImageView = mainImageView;
    this.sponsorTextView = sponsorTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobDetailCfAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobDetailCfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params at this point; attaching is left to addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_job_detail_cf_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobDetailCfAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The five checks run in field order. For example, with only mainImageView absent, the first
      // two lookups succeed and the third breaks out, so the message names mainImageView.
      id = R.id.callToActionTextView;
      AppCompatTextView callToActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.sponsorTextView;
      AppCompatTextView sponsorTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ViewJobDetailCfAdBinding((LinearLayout) rootView, callToActionTextView, descTextView,
          mainImageView, sponsorTextView, titleTextView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with the entry
    // name, such as id/sponsorTextView when the fourth check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
