/*
 * Exercises the profile tab's clear-search, set-location, switch-mode and version rows against the
 * test server. The tests take the bean from Seeker and the row helpers from
 * LogInAndSignUpActivityTest. The store page's version is set through admin inside try, and
 * finally restores it to 1.0.0, so a failing test still leaves later tests with the app's own
 * version.
 */
package com.selvedor.part.fragment.landing

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.LogInAndSignUpActivityTest.clickRow
import com.selvedor.part.activity.LogInAndSignUpActivityTest.profileTab
import com.selvedor.part.activity.LogInAndSignUpActivityTest.profileView
import com.selvedor.part.activity.LogInAndSignUpActivityTest.withText
import com.selvedor.part.activity.Seeker.bean
import com.selvedor.part.activity.SetMyLocationActivity
import com.selvedor.part.activity.VendorMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * The profile tab's clear-search, set-location, switch-mode and version rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class SeekerSettingsRowsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun clearSearchEmptiesTheSearchHistory() {
        // A record is saved first so that clearing has something to remove.
        await(bean.jobManager.saveSearchRecord("barista"))
        val main = profileTab()

        clickRow(main, R.string.settings_clear_search_records)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The success toast marks the end of the clear, and only after it is the history read
        // back.
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.settings_clear_search_records_succeed) }
        assertTrue(await(bean.jobManager.listSearchRecords()).isEmpty())
    }

    @Test
    fun setLocationOpensItsPageAndSwitchModeOpensTheEmployerScreen() {
        val main = profileTab()

        clickRow(main, R.string.settings_set_my_location)
        assertEquals(SetMyLocationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        clickRow(main, R.string.settings_change_to_vendor_mode)
        assertEquals(VendorMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Switching saves employer mode and finishes the seeker screen after starting the employer
        // one.
        assertTrue(bean.pref.vendorMode.get())
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheStorePageBadgesTheVersionRowWhichLeadsToTheStore() {
        val main = profileTab()
        // Version 99.0.0 is above the app's own 1.0.0, so the check must find an update, and the
        // release notes are sent form-encoded.
        admin("POST", "/store_page", "version=99.0.0&release_notes=Faster+search")
        try {
            // The check the application ran at its start, again: that one read the page before
            // this test could set it, and answered before the profile tab listened.
            bean.updateDaemon.detectGooglePlayVersion()
            // The badge is a shown text of "1" in the profile view.
            waitUntil { withText(profileView(main), "1")?.isShown == true }

            clickRow(main, R.string.settings_current_version)
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            // The dialog shows the release notes followed by a newline.
            assertEquals("Faster search\n", dialog.contentView!!.text.toString())
            dialog.getActionButton(DialogAction.POSITIVE).performClick()
            waitUntil { true }
            assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
        } finally {
            // This restores the store page to the app's own version with empty notes.
            admin("POST", "/store_page", "version=1.0.0&release_notes=")
        }
    }

    @Test
    fun theAppsOwnVersionOnTheStorePageLeavesTheVersionRowUnbadged() {
        // The store page names the app's own version (1.0.0) until staff set another.
        val main = profileTab()
        // The poll waits for the log line of the start's check, because that check answers
        // asynchronously.
        waitUntil { ShadowLog.getLogs().any { it.msg.contains("No need to update") } }
        assertFalse(bean.updateDaemon.isUpdateAvailable)
        // With no update available the version row carries no "1" badge.
        assertNull(withText(profileView(main), "1"))
    }
}
