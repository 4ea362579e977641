/*
 * Binds and clears JobFilterButtonView's title field: the constructor finds the view by id in
 * source and casts it to TextView, and unbind nulls the field, throwing if called again.
 */
package com.selvedor.part.view.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class JobFilterButtonView_ViewBinding implements Unbinder {
  private JobFilterButtonView target;

  public JobFilterButtonView_ViewBinding(JobFilterButtonView target) {
    // The view acts as its own source, since the children were inflated into it.
    this(target, target);
  }

  public JobFilterButtonView_ViewBinding(JobFilterButtonView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    JobFilterButtonView target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
