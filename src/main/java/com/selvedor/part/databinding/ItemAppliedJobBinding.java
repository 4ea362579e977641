/*
 * Wraps one applied-job list item: a LinearLayout root with custom text views for applied time,
 * apply action, job title, feature, region and wage, plus plain text views for company name and
 * status. The two inflate overloads create the item tree and hand it to bind, which resolves all
 * eight children by id and returns a binding only when every one is present. A missing child stops
 * the lookup at once and raises a NullPointerException naming its resource id, so layouts used
 * with this class must keep all eight ids.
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
import com.selvedor.part.view.custom.AppliedTimeTextView;
import com.selvedor.part.view.custom.ApplyTextView;
import com.selvedor.part.view.custom.FeatureTextView;
import com.selvedor.part.view.custom.JobTitleTextView;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

/**
 * A view binding for views defined in the file layout/item_applied_job.xml. To use the binder:
 *
 * <pre>
 *   ItemAppliedJobBinding binding = ItemAppliedJobBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class ItemAppliedJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppliedTimeTextView appliedTimeTextView;

  @NonNull
  public final ApplyTextView applyTextView;

  /**
   * Bound from the layout id articleTitleTextView, and its type is JobTitleTextView.
   */
  @NonNull
  public final JobTitleTextView articleTitleTextView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final FeatureTextView featureTextView;

  @NonNull
  public final RegionTextView regionTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final WageTextView wageTextView;

  private ItemAppliedJobBinding(@NonNull LinearLayout rootView,
      @NonNull AppliedTimeTextView appliedTimeTextView, @NonNull ApplyTextView applyTextView,
      @NonNull JobTitleTextView articleTitleTextView, @NonNull TextView companyNameTextView,
      @NonNull FeatureTextView featureTextView, @NonNull RegionTextView regionTextView,
      @NonNull TextView statusTextView, @NonNull WageTextView wageTextView) {
    this.rootView = rootView;
    this.appliedTimeTextView = appliedTimeTextView;
    this.applyTextView = applyTextView;
    this.articleTitleTextView = articleTitleTextView;
    this.companyNameTextView = companyNameTextView;
    this.featureTextView = featureTextView;
    this.regionTextView = regionTextView;
    this.statusTextView = statusTextView;
    this.wageTextView = wageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because inflating with attach true would return parent
    // rather than the item root. The adding happens in the next step instead, and with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_applied_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if appliedTimeTextView and applyTextView are found
    // but articleTitleTextView is not, the break leaves id equal to R.id.articleTitleTextView and
    // skips the remaining five lookups.
    missingId: {
      id = R.id.appliedTimeTextView;
      AppliedTimeTextView appliedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (appliedTimeTextView == null) {
        break missingId;
      }

      id = R.id.applyTextView;
      ApplyTextView applyTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyTextView == null) {
        break missingId;
      }

      id = R.id.articleTitleTextView;
      JobTitleTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.featureTextView;
      FeatureTextView featureTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureTextView == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      RegionTextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.wageTextView;
      WageTextView wageTextView = ViewBindings.findChildViewById(rootView, id);
      if (wageTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast fails if the root given to bind is
      // not a LinearLayout.
      return new ItemAppliedJobBinding((LinearLayout) rootView, appliedTimeTextView, applyTextView,
          articleTitleTextView, companyNameTextView, featureTextView, regionTextView,
          statusTextView, wageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
