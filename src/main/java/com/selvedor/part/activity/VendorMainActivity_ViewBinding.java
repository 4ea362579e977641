/*
 * Binds VendorMainActivity's bottomBar field to the view with id bottomBar, found in the window's
 * decor view unless a source view is given, and nulls it on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.selvedor.part.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.roughike.bottombar.BottomBar;

public class VendorMainActivity_ViewBinding implements Unbinder {
  private VendorMainActivity target;

  public VendorMainActivity_ViewBinding(VendorMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VendorMainActivity_ViewBinding(VendorMainActivity target, View source) {
    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    VendorMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
  }
}
