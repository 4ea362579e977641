/*
 * Finds the description text view inside a JobDetailDescView and stores it in the view's
 * descTextView field; unbind clears that field again. The constructor throws if the view has no
 * child with that id or the child is not an AppCompatTextView.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class JobDetailDescView_ViewBinding implements Unbinder {
  private JobDetailDescView target;

  @UiThread
  public JobDetailDescView_ViewBinding(JobDetailDescView target) {
    this(target, target);
  }

  @UiThread
  public JobDetailDescView_ViewBinding(JobDetailDescView target, View source) {
    this.target = target;

    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailDescView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descTextView = null;
  }
}
