/*
 * Binds ReportActivity's toolbar, reason text view and description field from the source view by
 * id, failing when a required view is absent or has another type. unbind drops the target and
 * nulls the three fields, so the activity no longer holds those views through them.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonTextView = Utils.findRequiredViewAsType(source, R.id.reasonTextView, "field 'reasonTextView'", TextView.class);
    target.descEditText = Utils.findRequiredViewAsType(source, R.id.descEditText, "field 'descEditText'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.reasonTextView = null;
    target.descEditText = null;
  }
}
