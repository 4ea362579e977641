package com.selvedor.part.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.FbLogInClickEvent;
import com.selvedor.part.model.Account;
import com.selvedor.part.view.ViewHelper;

/**
 * Email sign-up screen, shown over the login form. A successful sign-up logs the user in and
 * closes the activity. Facebook sign-up is posted as the same event as Facebook login.
 */
public class SignUpFragment extends BaseFragmentV4 {

  @BindView(R.id.emailEditText) EditText emailEditText;
  @BindView(R.id.passwordEditText) EditText passwordEditText;
  @BindView(R.id.confirmPasswordEditText) EditText confirmPasswordEditText;
  @BindView(R.id.signUpButton) Button signUpButton;

  public static SignUpFragment newInstance() {
    return new SignUpFragment();
  }

  /**
   * The empty public constructor lets the system recreate the fragment.
   */
  public SignUpFragment() {
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View fragmentView = inflater.inflate(R.layout.fragment_sign_up, container, false);
    ButterKnife.bind(this, fragmentView);

    bean().analyticsDaemon.enterSignUp();

    // The button starts disabled. The text watcher enables it once all three fields have text.
    signUpButton.setEnabled(false);
    setUpEditTextViews();

    return fragmentView;
  }

  private void setUpEditTextViews() {
    TextWatcher textWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        highlightSignUpButton();
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    };
    emailEditText.addTextChangedListener(textWatcher);
    passwordEditText.addTextChangedListener(textWatcher);
    confirmPasswordEditText.addTextChangedListener(textWatcher);

    // Done on the last field submits only while the button is enabled.
    confirmPasswordEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      if (EditorInfo.IME_ACTION_DONE == actionId && signUpButton.isEnabled()) {
        signUp();
        return true;
      }
      return false;
    });
  }

  private void highlightSignUpButton() {
    signUpButton.setEnabled(emailEditText.getText().length() > 0
        && passwordEditText.getText().length() > 0
        && confirmPasswordEditText.getText().length() > 0);
  }

  @OnClick(R.id.signUpButton) public void signUp() {
    // Checked again here so an empty field never reaches the sign-up request.
    if (TextUtils.isEmpty(emailEditText.getText())
        || TextUtils.isEmpty(passwordEditText.getText())
        || TextUtils.isEmpty(confirmPasswordEditText.getText())) {
      return;
    }
    String password = passwordEditText.getText().toString();
    String confirmPassword = confirmPasswordEditText.getText().toString();
    if (!password.equals(confirmPassword)) {
      ViewHelper.showToast(getActivity(), R.string.sign_up_password_not_match);
      return;
    }

    bean().analyticsDaemon.pressRegister();
    ViewHelper.hideKeyboard(getActivity(), confirmPasswordEditText);
    MaterialDialog materialDialog = ViewHelper.showProgressBar(getActivity());
    // AccountDaemon.signUp passes its second and third arguments on as the password and the
    // password confirmation.
    bind(bean().accountDaemon.signUp(emailEditText.getText().toString(), password, confirmPassword))
        .doOnTerminate(materialDialog::dismiss)
        .subscribe((Account account) -> {
          ViewHelper.showToast(getActivity(), R.string.sign_up_success);
          // The new account is logged in, so the whole activity closes.
          getActivity().finish();
        }, error -> {
          bean().analyticsDaemon.signUpFailed();
          ViewHelper.showError(getActivity(), error);
        });
  }

  @OnClick(R.id.facebookLogInButton) public void fbLogin() {
    bean().analyticsDaemon.pressFBSignUp();
    bean().postRxEvent(new FbLogInClickEvent());
  }

  @OnClick(R.id.backButton) public void backPressed() {
    // The form sits on the back stack over the login form, so back returns there.
    getActivity().onBackPressed();
  }
}
