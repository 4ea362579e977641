/*
 * Holds typed references to the nine child views of the view_referral_job layout, which sit under
 * a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks each child up by id in a fixed order and builds the holder only when all nine are found;
 * otherwise it throws naming the first absent id. All fields are final, so one binding stays tied
 * to one view tree.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.FeatureTextView;
import com.selvedor.part.view.custom.JobTitleTextView;
import com.selvedor.part.view.custom.RegionTextView;

public final class ViewReferralJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView companyNameTextView;

  @NonNull
  public final LinearLayout containLayout;

  @NonNull
  public final FeatureTextView featureTextView;

  @NonNull
  public final JobTitleTextView jobTitleTextView;

  @NonNull
  public final AppCompatTextView lastUpdateTimeTextView;

  /**
   * Typed only as View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View readStateView;

  @NonNull
  public final RegionTextView regionTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView wageTextView;

  /**
   * The constructor is private, so instances come only from bind or the inflate overloads that
   * call it. It stores the views without checking them and relies on bind having rejected nulls.
   */
  private ViewReferralJobBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView companyNameTextView, @NonNull LinearLayout containLayout,
      @NonNull FeatureTextView featureTextView, @NonNull JobTitleTextView jobTitleTextView,
      @NonNull AppCompatTextView lastUpdateTimeTextView, @NonNull View readStateView,
      @NonNull RegionTextView regionTextView, @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView wageTextView) {
    this.rootView = rootView;
    this.companyNameTextView = companyNameTextView;
    this.containLayout = containLayout;
    this.featureTextView = featureTextView;
    this.jobTitleTextView = jobTitleTextView;
    this.lastUpdateTimeTextView = lastUpdateTimeTextView;
    this.readStateView = readStateView;
    this.regionTextView = regionTextView;
    this.titleLayout = titleLayout;
    this.wageTextView = wageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the layout root, which bind needs,
    // while the parent still supplies layout params. Attaching is done by hand, and that step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_referral_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it already names the missing child. For
      // example, if companyNameTextView is found but containLayout is not, id holds
      // R.id.containLayout when control leaves the block.
      id = R.id.companyNameTextView;
      AppCompatTextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.containLayout;
      LinearLayout containLayout = ViewBindings.findChildViewById(rootView, id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.featureTextView;
      // findChildViewById returns its result through an unchecked generic cast. A view of another
      // class under this id therefore fails with ClassCastException at this assignment instead of
      // yielding null.
      FeatureTextView featureTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureTextView == null) {
        break missingId;
      }

      id = R.id.jobTitleTextView;
      JobTitleTextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.lastUpdateTimeTextView;
      AppCompatTextView lastUpdateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTimeTextView == null) {
        break missingId;
      }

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

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.wageTextView;
      AppCompatTextView wageTextView = ViewBindings.findChildViewById(rootView, id);
      if (wageTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ViewReferralJobBinding((LinearLayout) rootView, companyNameTextView,
          containLayout, featureTextView, jobTitleTextView, lastUpdateTimeTextView, readStateView,
          regionTextView, titleLayout, wageTextView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
