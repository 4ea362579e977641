/*
 * Inflates or wraps the view_tracked_job layout and exposes its root ConstraintLayout and seven
 * child views as typed fields. Both inflate overloads lead into bind. bind looks up every child by
 * id and then either builds the binding or throws with the resource name of the first child it
 * could not find. The fields are final, so a binding stays tied to the one view tree it was
 * created from.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ViewTrackedJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JobTitleTextView articleTitleTextView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final FeatureTextView featureTextView;

  @NonNull
  public final AppCompatTextView lastUpdateTimeTextView;

  @NonNull
  public final RegionTextView regionTextView;

  @NonNull
  public final WageTextView wageTextView;

  private ViewTrackedJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull JobTitleTextView articleTitleTextView, @NonNull CheckBox checkbox,
      @NonNull TextView companyNameTextView, @NonNull FeatureTextView featureTextView,
      @NonNull AppCompatTextView lastUpdateTimeTextView,
      @NonNull RegionTextView regionTextView, @NonNull WageTextView wageTextView) {
    this.rootView = rootView;
    this.articleTitleTextView = articleTitleTextView;
    this.checkbox = checkbox;
    this.companyNameTextView = companyNameTextView;
    this.featureTextView = featureTextView;
    this.lastUpdateTimeTextView = lastUpdateTimeTextView;
    this.regionTextView = regionTextView;
    this.wageTextView = wageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackedJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it only uses parent to build layout params. Attaching
    // happens explicitly below, which keeps the returned view equal to the layout's own root
    // rather than to the parent.
    View root = inflater.inflate(R.layout.view_tracked_job, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackedJobBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first child that was
    // missing.
    int id;
    // Lookups run in field order. For example, if articleTitleTextView is found but checkbox is
    // not, the block is left with id set to R.id.checkbox, and no later child is searched.
    missingId: {
      id = R.id.articleTitleTextView;
      JobTitleTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.lastUpdateTimeTextView;
      AppCompatTextView lastUpdateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTimeTextView == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      RegionTextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.wageTextView;
      WageTextView wageTextView = ViewBindings.findChildViewById(rootView, id);
      if (wageTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new ViewTrackedJobBinding((ConstraintLayout) rootView, articleTitleTextView, checkbox,
          companyNameTextView, featureTextView, lastUpdateTimeTextView, regionTextView,
          wageTextView);
    }
    // getResourceName yields the package:type/entry form, so for the case above the message ends
    // in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
