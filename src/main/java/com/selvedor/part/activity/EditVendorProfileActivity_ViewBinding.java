/*
 * Looks up the toolbar and recycler view in an EditVendorProfileActivity's view tree and assigns
 * them to its fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
 */
package com.selvedor.part.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class EditVendorProfileActivity_ViewBinding implements Unbinder {
  private EditVendorProfileActivity target;

  @UiThread
  public EditVendorProfileActivity_ViewBinding(EditVendorProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVendorProfileActivity_ViewBinding(EditVendorProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVendorProfileActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
