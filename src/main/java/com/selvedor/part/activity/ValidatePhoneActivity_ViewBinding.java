/*
 * Connects the phone-verification activity's fields to its views, and routes clicks on the verify
 * button and the resend-code text view to the activity's onClick. Both listeners are
 * DebouncingOnClickListener instances, which drop rapid repeat clicks. The two clickable views are
 * kept in their own fields so unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ValidatePhoneActivity_ViewBinding implements Unbinder {
  private ValidatePhoneActivity target;

  private View viewVerifyButton;

  private View viewResendCode;

  public ValidatePhoneActivity_ViewBinding(ValidatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ValidatePhoneActivity_ViewBinding(ValidatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the verifyButton field and its click handler, so the error text for a
    // missing id names both.
    view = Utils.findRequiredView(source, R.id.verifyButton, "field 'verifyButton' and method 'onClick'");
    target.verifyButton = Utils.castView(view, R.id.verifyButton, "field 'verifyButton'", Button.class);
    viewVerifyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobileTextView, "field 'mobileTextView'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", TextInputEditText.class);
    // The resend view has no activity field; it is looked up only to attach the listener, so the
    // error text names only the method.
    view = Utils.findRequiredView(source, R.id.resendCodeTextView, "method 'onClick'");
    viewResendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ValidatePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.verifyButton = null;
    target.mobileTextView = null;
    target.codeEditText = null;

    // Each anonymous listener holds the activity, so clearing it stops a later click from reaching
    // onClick on an activity whose fields are now null.
    viewVerifyButton.setOnClickListener(null);
    viewVerifyButton = null;
    viewResendCode.setOnClickListener(null);
    viewResendCode = null;
  }
}
