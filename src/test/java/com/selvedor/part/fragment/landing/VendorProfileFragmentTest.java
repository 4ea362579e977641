/*
 * Exercises the employer profile tab of the employer main screen, reached from the start in
 * employer mode. openTab signs up an employer, names it, has staff grant a posting quota, saves
 * employer mode, launches and opens the tab, then waits until the rows are shown. find locates a
 * text only inside the list that holds the rows, and row turns that text into the view a click
 * should go to. One test presses every logged-in row and checks the activity each starts, and the
 * other logs out and checks the rows that remain.
 */
package com.selvedor.part.fragment.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvedor.part.R;
import com.selvedor.part.Screens;
import com.selvedor.part.StartApp;
import com.selvedor.part.TestServer;
import com.selvedor.part.activity.AccountSettingsActivity;
import com.selvedor.part.activity.EditVendorProfileActivity;
import com.selvedor.part.activity.InputCouponActivity;
import com.selvedor.part.activity.LogInAndSignUpActivity;
import com.selvedor.part.activity.MyCompaniesActivity;
import com.selvedor.part.activity.PremiumPricingTableViewActivity;
import com.selvedor.part.activity.SeekerMainActivity;
import com.selvedor.part.activity.StickTopPricingTableViewActivity;
import com.selvedor.part.app.Bean;
import com.selvedor.part.app.PartApplication;
import com.selvedor.part.model.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The employer profile tab of the employer main screen, reached from the start in employer mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class VendorProfileFragmentTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static Bean bean() {
        // This is a method rather than a field, so each call reads the current application's bean.
        return PartApplication.getBean();
    }

    /** A signed-up employer, whose posting quota staff set, opens the employer main screen's last tab. */
    private static Activity openTab(int postingQuota) {
        Account account = TestServer.await(bean().accountDaemon.signUp("boss" + System.nanoTime() + "@mail.example", "secret123", "secret123"));
        TestServer.await(bean().accountDaemon.updateProfileName("Boss"));
        // The quota is granted before launch, so the start's account refresh brings it to the
        // dashboard.
        TestServer.admin("POST", "/users/" + account.getUserId() + "/grant", "job_posting_quota=" + postingQuota);
        bean().pref.vendorMode.set(true);
        Activity main = StartApp.launch();
        main.findViewById(R.id.tab_vendor_page).performClick();
        // The change-to-seeker row is the anchor that find needs, so the tab counts as ready once
        // any text can be found through it.
        TestServer.waitUntil(() -> find(main, main.getString(R.string.settings_change_to_seeker_mode)) != null);
        return main;
    }

    @Test
    public void eachRowOfALoggedInEmployerLeadsWhereTheControllerSays() {
        Activity main = openTab(3);
        // The start refreshes the account and its quotas, which rebuild the dashboard.
        TestServer.waitUntil(() -> find(main, "3") != null);
        assertNotNull(find(main, main.getString(R.string.dashboard_free_user)));

        // LinkedHashMap keeps insertion order, so the rows are pressed in the listed order, and
        // each click's intent is read before the next row is pressed.
        Map<View, String> rows = new LinkedHashMap<>();
        rows.put(row(main, "Boss"), EditVendorProfileActivity.class.getName());
        // These dashboard entries are found by id because they have no row label to search for.
        rows.put(main.findViewById(R.id.accountStatus), PremiumPricingTableViewActivity.class.getName());
        rows.put(main.findViewById(R.id.postingQuota), PremiumPricingTableViewActivity.class.getName());
        rows.put(main.findViewById(R.id.stickTopQuota), StickTopPricingTableViewActivity.class.getName());
        rows.put(row(main, main.getString(R.string.settings_account_settings)), AccountSettingsActivity.class.getName());
        rows.put(row(main, main.getString(R.string.settings_my_company)), MyCompaniesActivity.class.getName());
        rows.put(row(main, main.getString(R.string.settings_upgrade_to_premium)), PremiumPricingTableViewActivity.class.getName());
        rows.put(row(main, main.getString(R.string.settings_coupon)), InputCouponActivity.class.getName());
        rows.put(row(main, main.getString(R.string.settings_user_voice)), "zendesk.support.requestlist.RequestListActivity");
        rows.put(row(main, main.getString(R.string.settings_help)), "zendesk.support.guide.HelpCenterActivity");
        // Every press must start exactly the mapped class, read from the intent the press left in
        // the shadow.
        for (Map.Entry<View, String> entry : rows.entrySet()) {
            entry.getKey().performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(entry.getValue(), started.getComponent().getClassName());
        }

        // Rate and share are checked by their intent action alone.
        row(main, main.getString(R.string.settings_rate_us_title)).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        row(main, main.getString(R.string.settings_share_app)).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(main).getNextStartedActivity().getAction());

        row(main, main.getString(R.string.settings_change_to_seeker_mode)).performClick();
        assertEquals(SeekerMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingOutTurnsTheRowsToTheLoggedOutOnes() {
        // A quota of zero is enough, since this test never reads the dashboard.
        Activity main = openTab(0);
        row(main, main.getString(R.string.settings_log_out)).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((com.afollestad.materialdialogs.MaterialDialog) confirm).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        TestServer.waitUntil(() -> find(main, main.getString(R.string.settings_log_in)) != null);

        assertTrue(!bean().accountDaemon.isLoggedIn());
        // The log-out row must be gone once the log-in row shows.
        assertNull(find(main, main.getString(R.string.settings_log_out)));
        row(main, main.getString(R.string.settings_log_in)).performClick();
        assertEquals(LogInAndSignUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Account settings stay listed but ask for a log-in first.
        row(main, main.getString(R.string.settings_account_settings)).performClick();
        // Nothing is started; instead a dialog is showing.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static View row(Activity activity, String text) {
        View view = find(activity, text);
        // The missing text becomes the failure message.
        assertNotNull(text, view);
        // Screens.clickable gives the view that a click on this text should go to.
        return Screens.clickable(view);
    }

    /** The text among the tab's rows. */
    private static TextView find(Activity activity, String text) {
        View list;
        // The change-to-seeker row marks the rows' list, and null comes back while it is not
        // shown, which is what openTab's poll waits on.
        TextView anyRow = Screens.findVisibleText(activity.getWindow().getDecorView(), activity.getString(R.string.settings_change_to_seeker_mode));
        if (anyRow == null) {
            return null;
        }
        // This walks up the anchor's parents to the nearest RecyclerView, so the search below
        // covers only the tab's rows.
        for (list = anyRow; !(list instanceof androidx.recyclerview.widget.RecyclerView); list = (View) list.getParent()) {
        }
        // Only visible texts match, so a row that has scrolled away is not found.
        return Screens.findVisibleText(list, text);
    }
}
