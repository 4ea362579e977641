/*
 * Exercises the seeker profile tab's rows with Robolectric against the test server, using
 * LogInAndSignUpActivityTest's helpers to open the tab, press a row by its string and look up text
 * in the profile view. Tests that need an account sign up first through logIn, while the others
 * run as a guest. Each row is checked through the intent it started, read from the activity's
 * shadow, or through the dialog and toast it showed.
 */
package com.selvedor.part.fragment.landing;

import static com.selvedor.part.activity.LogInAndSignUpActivityTest.clickRow;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.profileTab;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.profileView;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.TestServer;
import com.selvedor.part.activity.EngineerFunctionActivity;
import com.selvedor.part.app.PartApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.requestlist.RequestListActivity;

/**
 * The profile tab's rows: log out, rate and share, help and contact us, the
 * engineer menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SeekerProfileFragmentTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static void logIn() {
        // The nanoTime suffix gives each sign-up its own email, so every call creates a new
        // account on the shared server.
        String email = "user" + System.nanoTime() + "@mail.example";
        // The same password is passed twice, as the password and its confirmation.
        TestServer.await(PartApplication.getBean().accountDaemon.signUp(email, "secret123", "secret123"));
    }

    @Test
    public void logOutEndsTheSessionAndBringsBackTheLogInRow() {
        logIn();
        FragmentActivity main = profileTab();

        clickRow(main, R.string.settings_log_out);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The poll ends once the log-in row has replaced the logged-out session's rows.
        TestServer.waitUntil(() -> withText(profileView(main), main.getString(R.string.settings_log_in)) != null);

        assertFalse(PartApplication.getBean().accountDaemon.isLoggedIn());
        // Logging out must also clear the saved auth token.
        assertNull(PartApplication.getBean().pref.authToken.get());
        assertEquals(main.getString(R.string.settings_logout_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStoreAndShareSendsTheText() {
        FragmentActivity main = profileTab();

        clickRow(main, R.string.settings_rate_us_title);
        // getNextStartedActivity removes the intent it returns, so the read after the share click
        // gets the share intent rather than the rate one.
        Intent rate = shadowOf(main).getNextStartedActivity();
        clickRow(main, R.string.settings_share_app);
        Intent share = shadowOf(main).getNextStartedActivity();

        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void helpOpensTheHelpCentreAndContactUsTheRequestList() {
        // This test signs up because it checks the logged-in path; the guest path for the same row
        // opens an options dialog instead, as tested below.
        logIn();
        FragmentActivity main = profileTab();

        clickRow(main, R.string.settings_help);
        String help = shadowOf(main).getNextStartedActivity().getComponent().getClassName();
        clickRow(main, R.string.settings_user_voice);
        String contact = shadowOf(main).getNextStartedActivity().getComponent().getClassName();

        assertEquals(HelpCenterActivity.class.getName(), help);
        assertEquals(RequestListActivity.class.getName(), contact);
    }

    @Test
    public void aGuestContactsUsByEmail() {
        FragmentActivity main = profileTab();

        clickRow(main, R.string.settings_user_voice);
        MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The options list binds its rows asynchronously, so the test waits for both before it
        // presses the second.
        TestServer.waitUntil(() -> options.getRecyclerView().getChildCount() == 2);
        options.getRecyclerView().getChildAt(1).performClick();
        TestServer.waitUntil(() -> true);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started intent is a chooser that wraps the email intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void tenTapsOnTheGeneralHeaderOpenTheEngineerMenu() {
        FragmentActivity main = profileTab();

        // Nine taps must start nothing, and the tenth tap opens the engineer menu.
        for (int i = 0; i < 9; i++) {
            clickRow(main, R.string.settings_normal);
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        clickRow(main, R.string.settings_normal);

        assertEquals(EngineerFunctionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
