/*
 * Checks where the launcher leads and what the main screens show. A logged-out seeker reaches the
 * seeker main screen with five tabs and the server's jobs, and employer mode reaches the vendor
 * main screen with six tabs. A server minimal version of 99.0.0 brings up the update screen. A job
 * deep link ends in the job detail, and switching mode starts the vendor main screen and finishes
 * the seeker one. Tabs are counted by walking the view tree of the bottom bar.
 */
package com.selvedor.part.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.roughike.bottombar.BottomBarTab;
import com.selvedor.part.R;
import com.selvedor.part.Screens;
import com.selvedor.part.Scenarios;
import com.selvedor.part.StartApp;
import com.selvedor.part.TestServer;
import com.selvedor.part.app.PartApplication;
import com.selvedor.part.model.Job;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void launcherReachesTheSeekerMainWithItsTabsAndTheServersJobs() {
        Job job = Scenarios.postReviewedJob();
        // Logged out, so the launcher is tested as seen by a visitor.
        TestServer.await(PartApplication.getBean().accountDaemon.logOut());
        Activity main = StartApp.launch();

        assertEquals(SeekerMainActivity.class, main.getClass());
        assertEquals(5, tabCount(main));
        // The landing filter starts on the first region the replacement serves, and lists its jobs.
        TestServer.waitUntil(() -> Screens.findText(main.getWindow().getDecorView(), job.getTitle()) != null);
        assertTrue(Screens.findText(main.getWindow().getDecorView(), "台北市") != null);
    }

    @Test
    public void employerModeReachesTheEmployerMainWithSixTabs() {
        PartApplication.getBean().pref.vendorMode.set(true);
        Activity main = StartApp.launch();

        assertEquals(VendorMainActivity.class, main.getClass());
        assertEquals(6, tabCount(main));
    }

    @Test
    public void aMinimalVersionAboveTheAppsForcesTheUpdate() {
        // The minimal version is set to 99.0.0 so the app counts as outdated. The finally block
        // puts it back to 0.0.0 so later tests against the same server are not sent to the update.
        TestServer.admin("POST", "/minimal_version", "android_minimal_version=99.0.0&android_minimal_api_level=21");
        try {
            Activity main = StartApp.launch();
            // The check answers after the main screen is up, and that screen then opens the update.
            TestServer.waitUntil(() -> main instanceof ForceUpdateActivity
                    || opens(shadowOf(main).peekNextStartedActivity(), ForceUpdateActivity.class));
        } finally {
            TestServer.admin("POST", "/minimal_version", "android_minimal_version=0.0.0");
        }
    }

    @Test
    public void aJobLinkOpensTheJob() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("selvedorpart://jobs/42"));
        Activity deeplink = Robolectric.buildActivity(DeeplinkActivity.class, link).setup().get();
        // The deep link screen only records the intent it started; that intent is handed to a
        // seeker main screen, which then starts the job detail.
        Intent main = shadowOf(deeplink).getNextStartedActivity();
        Activity seekerMain = Robolectric.buildActivity(SeekerMainActivity.class, main).setup().get();
        TestServer.waitUntil(() -> true);

        Intent opened = shadowOf(seekerMain).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void switchingModeFlipsTheMainScreen() {
        Activity seekerMain = StartApp.launch();
        // switchMode starts the other mode's main screen, stores vendorMode as true, and finishes
        // the current screen, as the three checks below confirm.
        PartApplication.getBean().accountDaemon.switchMode(seekerMain, null, "test");

        assertEquals(VendorMainActivity.class.getName(), shadowOf(seekerMain).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PartApplication.getBean().pref.vendorMode.get());
        assertTrue(seekerMain.isFinishing());
    }

    private static boolean opens(Intent intent, Class<?> activity) {
        // A null intent means nothing has been started yet, so the wait keeps polling.
        return intent != null && activity.getName().equals(intent.getComponent().getClassName());
    }

    private static int tabCount(Activity main) {
        return count(main.findViewById(R.id.bottomBar));
    }

    private static int count(View view) {
        // Counts each BottomBarTab in the subtree, however deeply nested. For example, a bar
        // holding one container with five tabs gives 0 + 0 + 5 = 5.
        int tabs = view instanceof BottomBarTab ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tabs += count(((ViewGroup) view).getChildAt(i));
            }
        }
        return tabs;
    }
}
