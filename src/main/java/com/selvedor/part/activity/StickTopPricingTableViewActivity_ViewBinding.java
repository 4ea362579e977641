/*
 * Connects the pricing-table activity's toolbar, web view and progress bar fields to the views
 * with matching ids, and clears them on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType fails when an id is absent or has the wrong type, and the
 * field name given here appears in that error.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class StickTopPricingTableViewActivity_ViewBinding implements Unbinder {
  private StickTopPricingTableViewActivity target;

  public StickTopPricingTableViewActivity_ViewBinding(StickTopPricingTableViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickTopPricingTableViewActivity_ViewBinding(StickTopPricingTableViewActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WVJBWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StickTopPricingTableViewActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
