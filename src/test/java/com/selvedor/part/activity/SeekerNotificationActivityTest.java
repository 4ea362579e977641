/*
 * Tests the notification screen reached from the bell button of the job list. In the first test, a
 * logged-in seeker is sent a notification through the test server's admin endpoint, opens the list
 * and taps the row. The next started screen must carry the job id taken from the notification's
 * route. In the second test, a guest who taps the bell gets a dialog, and accepting it leads to
 * the log-in screen. The account, bean, follow and withText helpers come from
 * LogInAndSignUpActivityTest.
 */
package com.selvedor.part.activity;

import static com.selvedor.part.activity.LogInAndSignUpActivityTest.account;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.bean;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.follow;
import static com.selvedor.part.activity.LogInAndSignUpActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.StartApp;
import com.selvedor.part.TestServer;
import com.selvedor.part.fragment.landing.JobListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Notifications: the bell of the job list opens them, a tap follows the row's deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekerNotificationActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void aTappedNotificationOpensItsJob() {
        TestServer.await(bean().accountDaemon.logIn(account(), "secret123"));
        String userId = bean().accountDaemon.getAccount().getUserId();
        // The route jobs/42 is what the row should open; its last segment comes back as the
        // SELECT_JOB_ID_KEY extra.
        TestServer.admin("POST", "/users/" + userId + "/notify", "message=New+job+nearby&route=jobs/42");
        FragmentActivity main = (FragmentActivity) StartApp.launch();

        bell(main).performClick();
        // follow takes the screen that the bell click started and returns it built as the
        // notification activity.
        Activity notifications = follow(main, SeekerNotificationActivity.class);
        TestServer.waitUntil(() -> withText(notifications.findViewById(R.id.recyclerView), "New job nearby") != null);
        View row = withText(notifications.findViewById(R.id.recyclerView), "New job nearby");
        // The matched view is the message text, so the loop climbs its parents until it reaches
        // the one carrying a click listener, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();

        assertEquals("42", shadowOf(notifications).getNextStartedActivity().getStringExtra("SELECT_JOB_ID_KEY"));
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        FragmentActivity main = (FragmentActivity) StartApp.launch();

        bell(main).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        assertTrue(follow(main, LogInAndSignUpActivity.class) != null);
    }

    /**
     * Searches only the top-level fragments of the main screen for the job list and returns its
     * bell button. It fails the test with an AssertionError when no job list is attached.
     */
    private static View bell(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JobListFragment) {
                return ((JobListFragment) fragment).notificationButton();
            }
        }
        throw new AssertionError("no job list");
    }
}
