/*
 * Finds the icon image and detail text child views in a JobDetailIconView and assigns them to its
 * fields, then clears those fields again on unbind.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class JobDetailIconView_ViewBinding implements Unbinder {
  private JobDetailIconView target;

  /**
   * Uses the view itself as the root to search in.
   */
  @UiThread
  public JobDetailIconView_ViewBinding(JobDetailIconView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or has the wrong type, naming the field in the
   * message.
   */
  @UiThread
  public JobDetailIconView_ViewBinding(JobDetailIconView target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", AppCompatImageView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.detailTextView, "field 'detailTextView'", AppCompatTextView.class);
  }

  /**
   * The target is nulled first, so a second unbind throws instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobDetailIconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.detailTextView = null;
  }
}
