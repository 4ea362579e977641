/*
 * Binds SeekerReferralActivity's toolbar, web view and progress bar by id, using the window's
 * decor view as root when only the activity is given. Each lookup fails with the quoted field name
 * if the id is missing or the view has a different type. unbind nulls all three fields and throws
 * on a second call.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class SeekerReferralActivity_ViewBinding implements Unbinder {
  private SeekerReferralActivity target;

  @UiThread
  public SeekerReferralActivity_ViewBinding(SeekerReferralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekerReferralActivity_ViewBinding(SeekerReferralActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WVJBWebView.class);
    // The field name and the layout id differ here: the field is progressBar and the id is
    // progress_bar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekerReferralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
