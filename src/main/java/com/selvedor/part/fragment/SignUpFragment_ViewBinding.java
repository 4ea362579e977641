/*
 * Connects a SignUpFragment to its layout. The constructor fills the fragment's three text-field
 * fields and its sign-up button field, and attaches click listeners that call signUp, fbLogin and
 * backPressed on the fragment. The clicked views are also kept here because unbind must remove
 * their listeners as well as null the fragment's fields. unbind may run only once.
 */
package com.selvedor.part.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  private View signUpButtonView;
  private View facebookLogInButtonView;
  private View backButtonView;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", EditText.class);
    // The sign-up view is looked up once and serves both as the button field, through castView,
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.signUpButton, "field 'signUpButton' and method 'signUp'");
    target.signUpButton = Utils.castView(view, R.id.signUpButton, "field 'signUpButton'", Button.class);
    signUpButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a quick double tap does not call signUp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    // The Facebook button has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.facebookLogInButton, "method 'fbLogin'");
    facebookLogInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.backButton, "method 'backPressed'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.signUpButton = null;

    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    facebookLogInButtonView.setOnClickListener(null);
    facebookLogInButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
