/*
 * Binds an InputPhoneActivity to its layout. Four fields get their views, and both the country
 * text view and the send-code button forward taps to the activity's onClick(View), which switches
 * on the view id. The two clickable views are kept in fields so unbind can detach their listeners
 * after it nulls the activity's fields. The one-argument constructor searches the window decor
 * view, so setContentView must run first.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  private View countryView;

  private View sendCodeView;

  @UiThread
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string names both the field and the method, and it appears in the error if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.countryTextView, "field 'countryTextView' and method 'onClick'");
    target.countryTextView = Utils.castView(view, R.id.countryTextView, "field 'countryTextView'", TextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick tell the two views apart by their id.
        target.onClick(p0);
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mobileEditText, "field 'mobileEditText'", TextInputEditText.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.termsTextView, "field 'termsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendCodeButton, "method 'onClick'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.countryTextView = null;
    target.mobileEditText = null;
    target.termsTextView = null;

    countryView.setOnClickListener(null);
    countryView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
