/*
 * Login screen that collects an email and password, enables the login button only when both fields
 * have text, and signs in through bean().accountDaemon, finishing the activity on success. It also
 * offers a password-reset dialog, an underlined sign-up link, and Facebook and back buttons;
 * sign-up and Facebook presses are posted as Rx events for another component to handle. Views and
 * click handlers are bound with ButterKnife and released in onDestroyView. Login, Facebook and
 * forgot-password actions are also reported to bean().analyticsDaemon.
 */
package com.selvedor.part.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.FbLogInClickEvent;
import com.selvedor.part.event.SignUpClickEvent;
import com.selvedor.part.model.Account;
import com.selvedor.part.view.ViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LogInFragment extends BaseFragmentV4 {

  @BindView(R.id.emailEditText) EditText emailEditText;
  @BindView(R.id.passwordEditText) EditText passwordEditText;
  @BindView(R.id.signUpButton) AppCompatTextView signUpTextView;
  @BindView(R.id.logInButton) AppCompatImageView logInButton;
  @BindView(R.id.forgotPassword) AppCompatTextView forgotPassword;

  private Unbinder unbinder;

  public static LogInFragment newInstance() {
    return new LogInFragment();
  }

  public LogInFragment() {
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View fragmentView = inflater.inflate(R.layout.fragment_login, container, false);
    // The unbinder is kept so onDestroyView can clear the bound views and listeners.
    unbinder = ButterKnife.bind(this, fragmentView);

    // Runs after binding; the login button starts disabled and the text watchers enable it once
    // both fields have text.
    setUpLogInButton();
    setUpEditTextViews();
    setUpSignUpTextView();
    setUpForgotPassword();

    return fragmentView;

  }

  private void setUpForgotPassword() {
    forgotPassword.setOnClickListener((view) -> {
      showForgotEmailDialog();
    });
  }

  private void showForgotEmailDialog() {
    bean().analyticsDaemon.clickForgotPassword();
    // On confirm, the typed text is passed to resetPassword.
    new MaterialDialog.Builder(getActivity())
      .title(R.string.forgot_password_title)
      .content(R.string.login_reset_password_message)
      .positiveText(R.string.login_reset_password_confirm)
      .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      .input(getString(R.string.login_reset_password_placeholder), "", (dialog, sequence) -> {
        resetPassword(sequence);
    })
    .negativeText(R.string.cancel)
    .show();
  }

  private void resetPassword(CharSequence sequence) {
    // The progress dialog stays up for the whole request, and doOnTerminate dismisses it on
    // success or error. Results are observed on the main thread because the handlers show toasts,
    // and the subscription is held in getDisposables().
    MaterialDialog materialDialog = ViewHelper.showProgressBar(getActivity());
    getDisposables().add(
        bean().accountDaemon
            .resetPassword(sequence.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(materialDialog::dismiss)
            .subscribe(response -> {
              ViewHelper.showLongToast(getActivity(), R.string.login_reset_password_success_message);
            } , error -> {
              ViewHelper.showError(getActivity(), error);
            }));
  }

  private void setUpLogInButton() {
    // Stays disabled until highlightLogInButton sees text in both fields.
    logInButton.setEnabled(false);
  }

  private void setUpEditTextViews() {

    emailEditText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Recomputed on every change to either field.
        highlightLogInButton();
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    });

    emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Next moves focus to the password field; returning true consumes the action, and false
        // leaves it to the default handling.
        if (EditorInfo.IME_ACTION_NEXT == actionId) {
          passwordEditText.requestFocus();
          return true;
        }
        return false;
      }
    });

    passwordEditText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        highlightLogInButton();
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    });

    passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Submits from the keyboard only while the button is enabled, so the keyboard follows the
        // same both-fields-filled rule as the button.
        if ((EditorInfo.IME_ACTION_DONE == actionId || EditorInfo.IME_ACTION_NEXT == actionId) &&
            logInButton.isEnabled()) {
          logIn();
          return true;
        }
        return false;
      }
    });
  }

  private void setUpSignUpTextView() {
    String signUpText = getString(R.string.login_sign_up);
    SpannableString spannableString = new SpannableString(signUpText);
    // Underlines the whole string, from index 0 to its length.
    spannableString.setSpan(new UnderlineSpan(), 0, signUpText.length(), 0);
    signUpTextView.setText(spannableString);
  }

  private void highlightLogInButton() {
    // For example, email "a" with an empty password leaves the button disabled, and typing one
    // password character enables it.
    logInButton.setEnabled(passwordEditText.getText().length() > 0 && emailEditText.getText().length() > 0);
  }

  @OnClick(R.id.facebookLogInButton) public void fbLogin() {
    bean().analyticsDaemon.pressFBLogIn();
    bean().postRxEvent(new FbLogInClickEvent());
  }

  @OnClick(R.id.logInButton) public void onClickLogInButton() {
    logIn();
  }

  private void logIn() {
    // Returns silently if either field is empty, whatever the button's state, so no request is
    // made.
    if (TextUtils.isEmpty(emailEditText.getText())) {
      return;
    }
    if (TextUtils.isEmpty(passwordEditText.getText())) {
      return;
    }

    bean().analyticsDaemon.pressLogIn();
    MaterialDialog materialDialog = ViewHelper.showProgressBar(getActivity());
    // The login stream is passed through the base class's bind, and the progress dialog is
    // dismissed on either outcome. Success finishes the host activity; on error the message is
    // shown and the fields keep their text so the user can retry.
    bind(bean().accountDaemon.logIn(emailEditText.getText().toString(), passwordEditText.getText().toString()))
        .doOnTerminate(materialDialog::dismiss)
        .subscribe((Account account) -> {
          bean().analyticsDaemon.logInSuccess();
          ViewHelper.showToast(getActivity(), R.string.login_success);
          getActivity().finish();
        }, error -> {
          bean().analyticsDaemon.logInFailed();
          ViewHelper.showError(getActivity(), error);
        });
  }

  @OnClick(R.id.signUpButton) public void signUp() {
    bean().postRxEvent(new SignUpClickEvent());
  }

  @OnClick(R.id.backButton) public void backPress() {
    getActivity().finish();
  }

  /**
   * Unbinding clears the bound fields and listeners as the view goes away; nulling the unbinder
   * makes a second call skip it, because unbinding twice throws.
   */
  @Override public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

}
