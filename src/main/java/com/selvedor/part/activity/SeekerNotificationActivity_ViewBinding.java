/*
 * Binds SeekerNotificationActivity's five view fields by id and clears them again. The
 * single-argument constructor uses the activity window's decor view as root, so it finds the views
 * only once setContentView has run. Each lookup fails with the quoted field name if the id is
 * missing or the view has another type. unbind nulls the fields and may be called only once.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

public class SeekerNotificationActivity_ViewBinding implements Unbinder {
  private SeekerNotificationActivity target;

  @UiThread
  public SeekerNotificationActivity_ViewBinding(SeekerNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekerNotificationActivity_ViewBinding(SeekerNotificationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", WorknowSwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekerNotificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.emptyTextView = null;
  }
}
