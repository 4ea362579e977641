/*
 * Lets the user confirm a phone number by entering a code. The phone number from the intent is
 * only displayed. The typed code goes to accountDaemon.validatePhone, and on success a
 * ValidatePhoneSuccessEvent is posted and the screen closes. The resend link asks for confirmation
 * before requesting a new token. Both requests show a progress dialog that is dismissed when the
 * request ends.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.ValidatePhoneSuccessEvent;
import com.selvedor.part.view.ViewHelper;

public class ValidatePhoneActivity extends BaseAppCompatActivity {

  private static final String PHONE_KEY = "PHONE_KEY";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.verifyButton) Button verifyButton;
  @BindView(R.id.mobileTextView) TextView mobileTextView;
  @BindView(R.id.codeEditText) TextInputEditText codeEditText;

  private String phone;

  /**
   * A null or empty phone is left out of the intent, so phone reads back as null and the mobile
   * text view shows no number.
   */
  public static Intent createIntent(Context context, String phone) {
    Intent intent = new Intent(context, ValidatePhoneActivity.class);
    if (!TextUtils.isEmpty(phone)) {
      intent.putExtra(PHONE_KEY, phone);
    }
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_phone_verify);
    ButterKnife.bind(this);
    phone = getIntent().getStringExtra(PHONE_KEY);

    setUpToolbar();
    refreshInformation();
  }

  private void refreshInformation() {
    mobileTextView.setText(phone);
  }

  private void setUpToolbar() {
    toolbar.setTitle(R.string.settings_phone_verify);
    toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
    // The arrow goes through onBackPressed, so it gets the same leave confirmation as the system
    // back key.
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

  @OnClick({ R.id.verifyButton, R.id.resendCodeTextView }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.verifyButton:
        validatePhone();
        break;
      case R.id.resendCodeTextView:
        showResendConfirmation();
        break;
    }
  }

  private void showResendConfirmation() {
    new MaterialDialog.Builder(this).title(R.string.system_report_title)
        .content(R.string.verify_mobile_resend_validate_confirmation)
        .positiveText(R.string.verify_mobile_resend_validate)
        .onPositive((dialog, which) -> resendToken())
        .negativeText(R.string.cancel)
        .show();
  }

  private void resendToken() {
    MaterialDialog dialog = ViewHelper.showProgressBar(this);
    // doOnTerminate dismisses the progress dialog on both success and error, before the toast or
    // error handler runs.
    bind(bean().accountDaemon.requestSendPhoneToken()).doOnTerminate(dialog::dismiss).subscribe(() -> {
      ViewHelper.showToast(this, R.string.verify_mobile_resend_success);
    }, e -> {
      ViewHelper.showError(this, e);
    });
  }

  private void validatePhone() {
    MaterialDialog dialog = ViewHelper.showProgressBar(this);
    // The code is sent exactly as typed, with no trimming or empty check, so an empty field still
    // reaches validatePhone.
    String token = codeEditText.getText().toString();
    bind(bean().accountDaemon.validatePhone(token)).doOnTerminate(dialog::dismiss).subscribe(account -> {
      ViewHelper.showToast(this, R.string.verify_mobile_validate_success);
      // The event is posted before finish so listeners learn of the verified phone; the returned
      // account itself is not used here.
      bean().postRxEvent(new ValidatePhoneSuccessEvent());
      finish();
    }, e -> {
      ViewHelper.showError(this, e);
    });
  }

  @Override public void onBackPressed() {
    new MaterialDialog.Builder(this).title(R.string.system_report_title)
        .content(R.string.verify_mobile_back_to_input_page)
        .positiveText(R.string.confirm)
        .onPositive((dialog, which) -> finish())
        .negativeText(R.string.cancel)
        .show();
  }
}
