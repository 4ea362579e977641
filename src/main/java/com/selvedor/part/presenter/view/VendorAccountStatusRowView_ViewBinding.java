/*
 * Butter Knife binder that, when constructed, looks up the statusView child of a
 * VendorAccountStatusRowView in a source view and stores it, and that clears the field on unbind.
 * The one-argument constructor uses the target as its own source.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class VendorAccountStatusRowView_ViewBinding implements Unbinder {
  private VendorAccountStatusRowView target;

  public VendorAccountStatusRowView_ViewBinding(VendorAccountStatusRowView target) {
    this(target, target);
  }

  public VendorAccountStatusRowView_ViewBinding(VendorAccountStatusRowView target, View source) {
    this.target = target;

    // Finds R.id.statusView in source and casts it to AccountVerifyStatusView. The description
    // string names the field in the error raised when the view is missing.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", AccountVerifyStatusView.class);
  }

  @Override
  public void unbind() {
    VendorAccountStatusRowView target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
  }
}
