/*
 * Inflates the item_job layout and holds typed references to its ConstraintLayout root and eleven
 * children, some of them custom view classes from the app's view.custom package. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order and builds the holder
 * only when all are found. A missing child stops binding with a NullPointerException naming it,
 * and the private constructor means callers get instances only through inflate or bind, then work
 * with the public final fields.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.FeatureTextView;
import com.selvedor.part.view.custom.JobTitleTextView;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as JobTitleTextView, so bind's lookup fails with ClassCastException, not null, if the
   * view with this id is of another class.
   */
  @NonNull
  public final JobTitleTextView articleTitleTextView;

  @NonNull
  public final AppCompatTextView candidateCountTextView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final FeatureTextView featureTextView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView lastUpdateTimeTextView;

  /**
   * Typed as plain View, so any view class with this id binds without a cast failure.
   */
  @NonNull
  public final View readStateView;

  @NonNull
  public final RegionTextView regionTextView;

  /**
   * Also a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageButton trackButton;

  @NonNull
  public final WageTextView wageTextView;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so no argument is null.
   */
  private ItemJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull JobTitleTextView articleTitleTextView,
      @NonNull AppCompatTextView candidateCountTextView, @NonNull TextView companyNameTextView,
      @NonNull TextView distanceTextView, @NonNull FeatureTextView featureTextView,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView lastUpdateTimeTextView,
      @NonNull View readStateView, @NonNull RegionTextView regionTextView,
      @NonNull View separator, @NonNull ImageButton trackButton,
      @NonNull WageTextView wageTextView) {
    this.rootView = rootView;
    this.articleTitleTextView = articleTitleTextView;
    this.candidateCountTextView = candidateCountTextView;
    this.companyNameTextView = companyNameTextView;
    this.distanceTextView = distanceTextView;
    this.featureTextView = featureTextView;
    this.itemView = itemView;
    this.lastUpdateTimeTextView = lastUpdateTimeTextView;
    this.readStateView = readStateView;
    this.regionTextView = regionTextView;
    this.separator = separator;
    this.trackButton = trackButton;
    this.wageTextView = wageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the call returns the inflated root. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is named in the exception.
    int id;
    // Each lookup sets id first and breaks on null, so the throw after this block sees the id of
    // the first missing view. Later views are not searched.
    missingId: {
      id = R.id.articleTitleTextView;
      JobTitleTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.candidateCountTextView;
      AppCompatTextView candidateCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (candidateCountTextView == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.featureTextView;
      FeatureTextView featureTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.lastUpdateTimeTextView;
      AppCompatTextView lastUpdateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTimeTextView == null) {
        break missingId;
      }

      // readStateView is checked after lastUpdateTimeTextView, so a layout lacking both reports
      // lastUpdateTimeTextView.
      id = R.id.readStateView;
      View readStateView = ViewBindings.findChildViewById(rootView, id);
      if (readStateView == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      RegionTextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.trackButton;
      ImageButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      id = R.id.wageTextView;
      WageTextView wageTextView = ViewBindings.findChildViewById(rootView, id);
      if (wageTextView == null) {
        break missingId;
      }

      // The root fills both the rootView and itemView slots, so binding.itemView and getRoot()
      // return the same object.
      return new ItemJobBinding((ConstraintLayout) rootView, articleTitleTextView,
          candidateCountTextView, companyNameTextView, distanceTextView, featureTextView,
          (ConstraintLayout) rootView, lastUpdateTimeTextView, readStateView, regionTextView,
          separator, trackButton, wageTextView);
    }
    // For example, with trackButton missing, id holds R.id.trackButton and the message ends in a
    // name such as com.selvedor.part:id/trackButton; wageTextView is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
