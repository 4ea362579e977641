/*
 * Lets the user edit the account's email and phone by keeping two snapshots of the current
 * account, original and modified. The text watchers write each edit into modified, and the toolbar
 * submit item is enabled, and back navigation prompts, only while the two snapshots are not equal.
 * Submitting sends modified to accountDaemon. After a successful update, or when a
 * phone-validation success event arrives, reloadData rebuilds both snapshots from the account and
 * refreshes the fields, the submit state and the verify controls. setUpToolbar must run before
 * reloadData, because refreshSubmitItem needs submitItem.
 */
package com.selvedor.part.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.ValidatePhoneSuccessEvent;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.dto.AccountUpdateDto;
import com.selvedor.part.model.factory.AccountFactory;
import com.selvedor.part.presenter.view.AccountVerifyStatusView;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.ProfileEditText;

public class AccountSettingsActivity extends BaseAppCompatActivity {

    @BindView(R.id.emailEditText) ProfileEditText emailEditText;
    @BindView(R.id.verifyPhoneButton) TextView verifyPhoneButton;
    @BindView(R.id.accountVerifyStatusView) AccountVerifyStatusView accountVerifyStatusView;
    @BindView(R.id.phoneEditText) ProfileEditText phoneEditText;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Snapshot of the account as last loaded. It is compared with modified to detect unsaved
     * edits.
     */
    private AccountUpdateDto original;
    /**
     * Working copy that the text watchers update on every edit.
     */
    private AccountUpdateDto modified;

    private MenuItem submitItem;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        ButterKnife.bind(this);
        setUpToolbar();
        setUpEmailEditText();
        setUpPhoneEditText();
        reloadData();
        setUpRxEvent();
    }

    private void setUpRxEvent() {
        // The instanceof check filters the stream, so only a validate-phone-success event triggers
        // a reload. The verify status then reflects the newly validated phone.
        bind(bean().getSubject(ValidatePhoneSuccessEvent.class)).subscribe(rxEvent ->{
            if(rxEvent instanceof ValidatePhoneSuccessEvent){
                reloadData();
            }
        });
    }


    private void setUpPhoneEditText() {
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Also fires for the programmatic setText in refreshInformation, so modified must
                // already exist when data is loaded.
                modified.setPhone(s.toString());
                refreshSubmitItem();
            }
        });
    }

    private void setUpEmailEditText() {
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                modified.setEmail(s.toString());
                refreshSubmitItem();
            }
        });
    }

    private void refreshSubmitItem() {
        // Enabled exactly when the snapshots differ by AccountUpdateDto.equals, so undoing an edit
        // back to the loaded value disables submit again.
        submitItem.setEnabled(!original.equals(modified));
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.settings_account_settings));
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_account_settings);
        // Every menu item click calls updateAccount, whichever item was clicked.
        toolbar.setOnMenuItemClickListener(item -> {
            updateAccount();
            return false;
        });

        submitItem = toolbar.getMenu().findItem(R.id.submit_menu);
        // Starts disabled until reloadData has snapshots to compare.
        submitItem.setEnabled(false);

    }

    @Override
    public void onBackPressed() {
        // Unsaved differences open a confirmation dialog instead of leaving.
        if (!original.equals(modified)) {
            showUnsavedDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showUnsavedDialog() {
        // The positive button only closes the dialog so editing can continue; the negative button
        // finishes without saving.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.profile_unsaved))
                .contentColorRes(R.color.material_content)
                .positiveText(R.string.profile_continue_fill)
                .negativeText(R.string.leave)
                .onNegative((dialog, which) -> finish())
                .show();
    }

    private void updateAccount() {

        ViewHelper.hideKeyboard(this, emailEditText);

        // No request is sent when nothing changed, but the keyboard has already been hidden.
        if (original.equals(modified)) {
            return;
        }

        //check email
        if (TextUtils.isEmpty(modified.getEmail())) {
            // Only the email is required; an empty phone passes through to the update.
            Toast.makeText(this, getString(R.string.account_email_cannot_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }


        ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.system_report_title), getString(R.string.profile_updating));

        // doOnTerminate dismisses the progress dialog on both success and error. On success,
        // reloadData makes the returned server state the new original, which disables submit.
        bind(bean().accountDaemon.updateAccount(modified)).doOnTerminate(progressDialog::dismiss).subscribe(account -> {
            ViewHelper.showToast(AccountSettingsActivity.this, R.string.profile_update_succeed);
            reloadData();
        }, e -> {
            ViewHelper.showError(AccountSettingsActivity.this, e);
        });
    }


    private void refreshVerifyUI() {
        // Both controls are hidden first, so at most one shows: the status view if the phone is
        // verified, the button if it is unverified but present, neither if there is no phone.
        accountVerifyStatusView.setVisibility(View.GONE);
        verifyPhoneButton.setVisibility(View.GONE);

        Account account = bean().accountDaemon.getAccount();
        if (AccountFactory.isPhoneVerified(account)) {
            accountVerifyStatusView.setVisibility(View.VISIBLE);
            accountVerifyStatusView.setVerified(true);
        } else {
            if (!TextUtils.isEmpty(account.getPhone())) {
                verifyPhoneButton.setVisibility(View.VISIBLE);
            }
        }



    }


    private void refreshInformation() {
        Account account = bean().accountDaemon.getAccount();
        emailEditText.setText(account.getEmail());
        phoneEditText.setText(account.getPhone());

    }


    private void reloadData() {
        // Both snapshots are built by separate calls from the current account. They must be set
        // before refreshInformation, because its setText calls fire the watchers that write into
        // modified and read original.
        original = AccountFactory.toAccountDto(bean().accountDaemon.getAccount());
        modified = AccountFactory.toAccountDto(bean().accountDaemon.getAccount());
        refreshInformation();
        refreshSubmitItem();
        refreshVerifyUI();
    }


    @OnClick(R.id.verifyPhoneButton)
    public void onClick() {
        bean().analyticsDaemon.clickVerifyPhone("account_settings");
        // Opens phone input with the account's existing mobile, after logging the click with this
        // screen's source label.
        startActivity(InputPhoneActivity.createIntent(this, bean().accountDaemon.getAccount().getExistMobile()));
    }
}
