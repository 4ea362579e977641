/*
 * Finds the toolbar and recycler view of an EngineerFunctionActivity in the given view tree and
 * stores them in its package-visible fields; unbind sets them back to null. The one-argument
 * constructor searches the window decor view, so it works only after setContentView has run, as it
 * does in that activity's onCreate before ButterKnife.bind.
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

public class EngineerFunctionActivity_ViewBinding implements Unbinder {
  private EngineerFunctionActivity target;

  @UiThread
  public EngineerFunctionActivity_ViewBinding(EngineerFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerFunctionActivity_ViewBinding(EngineerFunctionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerFunctionActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
