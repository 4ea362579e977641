/*
 * Connects a ForceUpdateActivity to its layout. It finds the three text views for the activity's
 * fields and wires the update button to the activity's onClick through a
 * DebouncingOnClickListener. The button view is kept in a field of this class because the activity
 * has no field for it, and unbind needs it to remove the listener. The one-argument constructor
 * searches the window decor view.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
  private ForceUpdateActivity target;

  private View updateButtonView;

  @UiThread
  public ForceUpdateActivity_ViewBinding(ForceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceUpdateActivity_ViewBinding(final ForceUpdateActivity target, View source) {
    this.target = target;

    target.updateMessageTextView = Utils.findRequiredViewAsType(source, R.id.updateMessageTextView, "field 'updateMessageTextView'", TextView.class);
    target.minimalRequiredVersionTextView = Utils.findRequiredViewAsType(source, R.id.minimalRequiredVersionTextView, "field 'minimalRequiredVersionTextView'", TextView.class);
    target.currentVersionTextView = Utils.findRequiredViewAsType(source, R.id.currentVersionTextView, "field 'currentVersionTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.updateButton, "method 'onClick'");
    updateButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not log the analytics click and open Play several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateMessageTextView = null;
    target.minimalRequiredVersionTextView = null;
    target.currentVersionTextView = null;

    // Removing the listener drops its reference to target, so the button cannot call back into an
    // unbound activity.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
