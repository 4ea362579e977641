/*
 * Butter Knife binder that looks up the three DashboardElementView children of a
 * VendorDashboardItemView when constructed and assigns them to its fields. unbind sets all three
 * to null, and it may run only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class VendorDashboardItemView_ViewBinding implements Unbinder {
  private VendorDashboardItemView target;

  public VendorDashboardItemView_ViewBinding(VendorDashboardItemView target) {
    this(target, target);
  }

  public VendorDashboardItemView_ViewBinding(VendorDashboardItemView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from source or is not
    // a DashboardElementView. The three lookups are the same apart from the id.
    target.accountStatus = Utils.findRequiredViewAsType(source, R.id.accountStatus, "field 'accountStatus'", DashboardElementView.class);
    target.postingQuota = Utils.findRequiredViewAsType(source, R.id.postingQuota, "field 'postingQuota'", DashboardElementView.class);
    target.stickTopQuota = Utils.findRequiredViewAsType(source, R.id.stickTopQuota, "field 'stickTopQuota'", DashboardElementView.class);
  }

  @Override
  public void unbind() {
    VendorDashboardItemView target = this.target;
    // Clearing target first means a second call finds null and throws, instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountStatus = null;
    target.postingQuota = null;
    target.stickTopQuota = null;
  }
}
