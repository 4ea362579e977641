/*
 * Connects the toolbar, list and status view of EditCompanyActivity to their layout ids and
 * releases them on unbind. The one-argument constructor searches the window's decor view for them.
 */
package com.selvedor.part.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.CompanyStatusView;

public class EditCompanyActivity_ViewBinding implements Unbinder {
  private EditCompanyActivity target;

  public EditCompanyActivity_ViewBinding(EditCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCompanyActivity_ViewBinding(EditCompanyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each lookup throws if its id is missing or if the view's type does not match the declared
    // field type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", CompanyStatusView.class);
  }

  @Override
  public void unbind() {
    EditCompanyActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.statusView = null;
  }
}
