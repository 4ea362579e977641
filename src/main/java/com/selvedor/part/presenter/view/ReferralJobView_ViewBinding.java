/*
 * Looks up the child views of a ReferralJobView by id and stores them in its fields, then clears
 * those fields on unbind. Construction must come first, and unbind can run only once per binding.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.FeatureTextView;
import com.selvedor.part.view.custom.JobTitleTextView;

public class ReferralJobView_ViewBinding implements Unbinder {
  private ReferralJobView target;

  @UiThread
  public ReferralJobView_ViewBinding(ReferralJobView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public ReferralJobView_ViewBinding(ReferralJobView target, View source) {
    this.target = target;

    // Throws if the id is missing from source, naming the field in the message; the typed lookups
    // below also fail when the view found has another class.
    target.readStateView = Utils.findRequiredView(source, R.id.readStateView, "field 'readStateView'");
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, R.id.jobTitleTextView, "field 'jobTitleTextView'", JobTitleTextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, R.id.companyNameTextView, "field 'companyNameTextView'", AppCompatTextView.class);
    target.wageTextView = Utils.findRequiredViewAsType(source, R.id.wageTextView, "field 'wageTextView'", AppCompatTextView.class);
    target.featureTextView = Utils.findRequiredViewAsType(source, R.id.featureTextView, "field 'featureTextView'", FeatureTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralJobView target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readStateView = null;
    target.jobTitleTextView = null;
    target.companyNameTextView = null;
    target.wageTextView = null;
    target.featureTextView = null;
  }
}
