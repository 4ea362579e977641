/*
 * Drives the account settings screen against the backend replacement, with a fresh login before
 * each test. Each test reaches the screen through the profile tab's row, types into its fields and
 * saves through the toolbar's submit menu item. It then checks both the views and the account that
 * the account daemon holds. The phone test reads the texted code back through the replacement's
 * staff SMS route and types it into the validation screen. The shared helpers come from
 * LogInAndSignUpActivityTest, and TestServer.waitUntil runs the main looper so that server answers
 * reach the views between steps.
 */
package com.selvedor.part.activity;

import static com.selvedor.part.activity.LogInAndSignUpActivityTest.account;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.bean;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.clickRow;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.dialogSaying;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.follow;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.profileTab;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.tap;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.TestServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account settings and phone verification, from the profile tab's "Account settings" row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class AccountSettingsActivityTest {

    /**
     * The same number is saved as the phone and used to look up the texted code in lastCode, so
     * both must stay equal.
     */
    private static final String PHONE = "0912345678";

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void logIn() {
        // await runs the main looper until the login completes and rethrows its error, so a failed
        // login fails the test before any screen opens.
        TestServer.await(bean().accountDaemon.logIn(account(), "secret123"));
    }

    @Test
    public void aSavedPhoneIsVerifiedWithTheTextedCode() throws JSONException {
        Activity settings = openAccountSettings();
        type(settings, R.id.phoneEditText, PHONE);
        submit(settings);
        // Saving a phone that is not yet confirmed is expected to reveal the verify button; until
        // it appears, openValidation would tap a hidden view.
        TestServer.waitUntil(() -> settings.findViewById(R.id.verifyPhoneButton).getVisibility() == View.VISIBLE);

        Activity input = openValidation(settings);
        Activity validate = follow(input, ValidatePhoneActivity.class);
        // The code comes from the replacement's record of texts sent to PHONE, so it is the one
        // the server will accept.
        type(validate, R.id.codeEditText, lastCode());
        tap(validate.findViewById(R.id.verifyButton));
        TestServer.waitUntil(validate::isFinishing);

        // The daemon's account must now carry a confirmation time, and both phone screens close
        // while settings shows the verified state.
        assertNotNull(bean().accountDaemon.getAccount().getPhoneConfirmedAt());
        assertTrue(input.isFinishing());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.accountVerifyStatusView).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.verifyPhoneButton).getVisibility());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        // Sets the phone through the daemon rather than the screen, so the verify button is
        // already shown when openValidation taps it.
        TestServer.await(bean().accountDaemon.updateAccount(phoneOnly()));
        Activity settings = openAccountSettings();
        Activity validate = follow(openValidation(settings), ValidatePhoneActivity.class);

        type(validate, R.id.codeEditText, "000000x");
        tap(validate.findViewById(R.id.verifyButton));
        TestServer.waitUntil(() -> dialogSaying("驗證碼錯誤或已過期"));

        assertFalse(validate.isFinishing());
        // The account stays unconfirmed and the validation screen stays open after the rejected
        // code.
        assertEquals(null, bean().accountDaemon.getAccount().getPhoneConfirmedAt());
    }

    @Test
    public void anEmptyEmailIsNotSent() {
        Activity settings = openAccountSettings();
        String email = bean().accountDaemon.getAccount().getEmail();

        type(settings, R.id.emailEditText, "");
        submit(settings);

        assertEquals(settings.getString(R.string.account_email_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        // The unchanged email in the daemon's account shows that the empty value never reached the
        // account.
        assertEquals(email, bean().accountDaemon.getAccount().getEmail());
    }

    private static Activity openAccountSettings() {
        FragmentActivity main = profileTab();
        clickRow(main, R.string.settings_account_settings);
        return follow(main, AccountSettingsActivity.class);
    }

    /** The verify button, then send the code for the number shown, confirmed. */
    private static Activity openValidation(Activity settings) {
        tap(settings.findViewById(R.id.verifyPhoneButton));
        Activity input = follow(settings, InputPhoneActivity.class);
        // Sending asks for confirmation of the number; the positive button starts the request, and
        // the wait ends once the input screen has started its next activity.
        tap(input.findViewById(R.id.sendCodeButton));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // peekNextStartedActivity leaves the intent in place, so the caller's follow can still
        // take it.
        TestServer.waitUntil(() -> shadowOf(input).peekNextStartedActivity() != null);
        return input;
    }

    private static void submit(Activity settings) {
        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        // Acts as if the submit menu item were chosen; the waitUntil with a condition that is
        // already true just runs the main looper once, so the save's effects land.
        toolbar.getMenu().performIdentifierAction(R.id.submit_menu, 0);
        TestServer.waitUntil(() -> true);
    }

    private static com.selvedor.part.model.dto.AccountUpdateDto phoneOnly() {
        com.selvedor.part.model.dto.AccountUpdateDto dto =
                com.selvedor.part.model.factory.AccountFactory.toAccountDto(bean().accountDaemon.getAccount());
        dto.setPhone(PHONE);
        return dto;
    }

    private static String lastCode() throws JSONException {
        JSONArray sms = new JSONArray(TestServer.admin("GET", "/sms?phone=" + PHONE, null));
        // Takes the last entry, the most recent code for the number; an empty array makes
        // getJSONObject(-1) throw JSONException.
        return sms.getJSONObject(sms.length() - 1).getString("code");
    }
}
