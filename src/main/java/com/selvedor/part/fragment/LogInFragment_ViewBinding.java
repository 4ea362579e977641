/*
 * Binds LogInFragment's views and click handlers from the inflated layout and undoes the binding
 * in unbind. Views used only as fields are found with a type check. Views that get a click handler
 * are also kept in their own fields so unbind can detach the listener. The sign-up and login
 * buttons are assigned to fields and wired to methods, the Facebook and back buttons only get
 * listeners, and every listener is a DebouncingOnClickListener.
 */
package com.selvedor.part.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class LogInFragment_ViewBinding implements Unbinder {
  private LogInFragment target;

  private View signUpButtonView;
  private View logInButtonView;
  private View facebookLogInButtonView;
  private View backButtonView;

  public LogInFragment_ViewBinding(LogInFragment target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);

    View view;

    // The description names both the field and the method, so an error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.signUpButton, "field 'signUpTextView' and method 'signUp'");
    target.signUpTextView = Utils.castView(view, R.id.signUpButton, "field 'signUpTextView'", AppCompatTextView.class);
    signUpButtonView = view;
    // Debouncing ignores rapid repeated taps, so a quick double tap does not call signUp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.signUp();
      }
    });

    // Tapping this button runs onClickLogInButton, which still returns early if either field is
    // empty.
    view = Utils.findRequiredView(source, R.id.logInButton, "field 'logInButton' and method 'onClickLogInButton'");
    target.logInButton = Utils.castView(view, R.id.logInButton, "field 'logInButton'", AppCompatImageView.class);
    logInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickLogInButton();
      }
    });

    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", AppCompatTextView.class);

    // Only a listener is needed here, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.facebookLogInButton, "method 'fbLogin'");
    facebookLogInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.fbLogin();
      }
    });

    view = Utils.findRequiredView(source, R.id.backButton, "method 'backPress'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.backPress();
      }
    });
  }

  @Override
  public void unbind() {
    LogInFragment target = this.target;
    // Bindings can be cleared only once: the target is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.signUpTextView = null;
    target.logInButton = null;
    target.forgotPassword = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding, and
    // nulling the fields releases the views.
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    logInButtonView.setOnClickListener(null);
    logInButtonView = null;
    facebookLogInButtonView.setOnClickListener(null);
    facebookLogInButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
