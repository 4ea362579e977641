/*
 * Finds four text views in a source view by their IDs and stores them in JobDetailTitleView's
 * fields; unbind clears those fields again. The binding has to be made before the view uses the
 * fields, and unbind may run only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class JobDetailTitleView_ViewBinding implements Unbinder {
  private JobDetailTitleView target;

  /**
   * Uses the target itself as the view to search.
   */
  @UiThread
  public JobDetailTitleView_ViewBinding(JobDetailTitleView target) {
    this(target, target);
  }

  @UiThread
  public JobDetailTitleView_ViewBinding(JobDetailTitleView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an ID is missing or its view is not an AppCompatTextView,
    // and the quoted field name identifies the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.publishedAtTextView = Utils.findRequiredViewAsType(source, R.id.publishedAtTextView, "field 'publishedAtTextView'", AppCompatTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", AppCompatTextView.class);
    target.candidateCountTextView = Utils.findRequiredViewAsType(source, R.id.candidateCountTextView, "field 'candidateCountTextView'", AppCompatTextView.class);
  }

  /**
   * Clearing target before the fields makes a second call throw "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    JobDetailTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.publishedAtTextView = null;
    target.statusTextView = null;
    target.candidateCountTextView = null;
  }
}
