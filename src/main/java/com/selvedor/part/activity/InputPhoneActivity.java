/*
 * Collects a mobile number for verification. The region is fixed at TW, the number field is
 * prefilled from an optional intent extra, and the send button parses and validates the typed text
 * with libphonenumber against that region. A valid number goes through a confirmation dialog; then
 * accountDaemon.savePhoneAndSendVerifyCode runs under a progress dialog and, on success, the
 * validation screen opens with the phone string. The activity finishes when a
 * ValidatePhoneSuccessEvent arrives, so it leaves the back stack once verification succeeds on the
 * next screen.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.ValidatePhoneSuccessEvent;
import com.selvedor.part.model.PhoneCountryItem;
import com.selvedor.part.presenter.controller.CountryListController;
import com.selvedor.part.view.ViewHelper;

import java.util.List;

public class InputPhoneActivity extends BaseAppCompatActivity {
  private static final String PHONE_KEY = "PHONE_KEY";
  /**
   * Region used to parse numbers typed without a country code; for example, a national-format
   * number typed without +886 is read as a Taiwan number.
   */
  private static final String DEFAULT_REGION_CODE = "TW";

  private MaterialDialog dialog;
  private List<PhoneCountryItem> items;
  private String selectedRegionCode = DEFAULT_REGION_CODE;
  private CountryListController controller;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.countryTextView) TextView countryTextView;
  @BindView(R.id.mobileEditText) TextInputEditText mobileEditText;
  @BindView(R.id.termsTextView) TextView termsTextView;

  /**
   * Holds the prefilled number until the send button overwrites it with the typed text, which
   * gotoVerifyPage then passes on.
   */
  private String phone = null;

  public static Intent createIntent(Context context, String phone) {
    Intent intent = new Intent(context, InputPhoneActivity.class);
    // An empty or null phone adds no extra, so getStringExtra returns null and the field starts
    // blank.
    if (!TextUtils.isEmpty(phone)) {
      intent.putExtra(PHONE_KEY, phone);
    }

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceData) {
    super.onCreate(savedInstanceData);
    setContentView(R.layout.activity_input_phone);

    ButterKnife.bind(this);

    phone = getIntent().getStringExtra(PHONE_KEY);

    setUpToolbar();

    setUpTermsAndPrivacyText();

    setSelectedRegionCode(DEFAULT_REGION_CODE);

    refreshInfo();

    setUpRxEvent();
  }

  private void setUpRxEvent() {
    // The instanceof check filters what the subject emits; a matching event closes this screen.
    bind(bean().getSubject(ValidatePhoneSuccessEvent.class)).subscribe(event -> {
      if (event instanceof ValidatePhoneSuccessEvent) {
        finish();
      }
    });
  }

  private void refreshInfo() {
    mobileEditText.setText(phone);
  }

  private void setSelectedRegionCode(String regionCode) {
    selectedRegionCode = regionCode;
    countryTextView.setText(ViewHelper.getCountryName(selectedRegionCode));
  }

  private void setUpTermsAndPrivacyText() {
    String privacyText = getString(R.string.verify_mobile_privacy);
    String termsText = getString(R.string.verify_mobile_terms);
    // Both link words are inserted into the description format, so their positions are found with
    // indexOf below.
    String termsAndPrivacyText = getString(R.string.verify_mobile_terms_and_privacy_desc, termsText, privacyText);

    final ClickableSpan clickableSpanTerms = new ClickableSpan() {
      @Override public void onClick(View textView) {
        showWebDialog("https://jobs.example");
      }
    };

    final ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
      @Override public void onClick(View textView) {
        showWebDialog("https://jobs.example");
      }
    };

    SpannableString spannableString = new SpannableString(termsAndPrivacyText);
    // A span runs from the first index of the word to that index plus its length; for example,
    // termsText starting at 10 with 4 characters gives a span from 10 to 14. indexOf finds only
    // the first occurrence of the word.
    Pair termsPair = new Pair<>(termsAndPrivacyText.indexOf(termsText), termsAndPrivacyText.indexOf(termsText) + termsText.length());
    spannableString.setSpan(clickableSpanTerms, (int) termsPair.first, (int) termsPair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    Pair pPair = new Pair<>(termsAndPrivacyText.indexOf(privacyText), termsAndPrivacyText.indexOf(privacyText) + privacyText.length());
    spannableString.setSpan(clickableSpanPrivacy, (int) pPair.first, (int) pPair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termsTextView.setClickable(true);
    termsTextView.setText(spannableString);
    // LinkMovementMethod makes the ClickableSpans receive taps; setting the text alone would not.
    termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void setUpToolbar() {
    toolbar.setTitle(R.string.settings_phone_verify);
    toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  @OnClick({R.id.countryTextView, R.id.sendCodeButton})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.countryTextView:
        showCountryDialog();
        break;

      case R.id.sendCodeButton:
        showValidateConfirmation();
        break;

      default:
        break;
    }
  }

  private void showValidateConfirmation() {
    try {
      // The typed text replaces phone here, before validation, so even an invalid entry is stored.
      phone = mobileEditText.getText().toString();
      // parse throws NumberParseException for text that cannot be read as a number; text that
      // parses but fails isValidNumber gets the same toast through the early return.
      Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse(phone, selectedRegionCode);
      if (!PhoneNumberUtil.getInstance().isValidNumber(number)) {
        ViewHelper.showToast(this, getString(R.string.verify_mobile_invalid_phone));
        return;
      }

      new MaterialDialog.Builder(this).title(phone).content(R.string.verify_mobile_send_code_confirmation)//
          .positiveText(R.string.verify_mobile_send).onPositive((MaterialDialog dialog1, DialogAction which) -> {
            // number is effectively final, so the dialog callback can use the parsed value
            // directly.
            validatePhone(number);
          })//
          .negativeText(R.string.cancel)//
          .show();
    } catch (NumberParseException exp) {
      exp.printStackTrace();
      ViewHelper.showToast(this, getString(R.string.verify_mobile_invalid_phone));
    }
  }

  private void validatePhone(Phonenumber.PhoneNumber number) {
    MaterialDialog dialog = ViewHelper.showProgressBar(this);

    // doOnTerminate dismisses the progress dialog on both success and error. Only success opens
    // the verify page; errors go to ViewHelper.showError.
    bind(bean().accountDaemon.savePhoneAndSendVerifyCode(number))//
        .doOnTerminate(dialog::dismiss)//
        .subscribe(this::gotoVerifyPage, (e) -> ViewHelper.showError(this, e));
  }

  private void gotoVerifyPage() {
    startActivity(ValidatePhoneActivity.createIntent(this, phone));
  }

  private void showCountryDialog() {
    // Only the default region is supported, so tapping the country shows an alert saying so
    // instead of offering a list.
    String msg = getString(R.string.verify_mobile_unsupported_other_country);
    ViewHelper.showAlert(this, msg);
  }

  private static int compareCountryDisplayName(PhoneCountryItem item1, PhoneCountryItem item2) {
    return item1.getCountryDisplayName().compareTo(item2.getCountryDisplayName());
  }

  private void setUpController() {
    controller = new CountryListController();

    controller.setData(items, selectedRegionCode);

    controller.setCallbacks(index -> {
      setSelectedRegionCode(items.get(index).getRegionCode());
      dialog.dismiss();
    });
  }

  private void showWebDialog(String termsAndPrivacyUrl) {
    // Intentionally does nothing.
  }
}
