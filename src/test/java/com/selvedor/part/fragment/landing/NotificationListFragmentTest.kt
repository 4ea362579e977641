/*
 * Drives the employer and seeker notification screens against the test server, whose admin calls
 * send notifications and approve jobs. Each test sets up an account, launches the app with
 * StartApp, and then either taps a row in the notification tab and reads the activity it starts,
 * or delivers a message through PushMessagingService and polls the screen until it changes. The
 * push comes only after the screen is showing, because what is checked is how an already open view
 * reacts.
 */
package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.find
import com.selvedor.part.Screens.findShown
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.roughike.bottombar.BottomBar
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.activity.CandidateListActivity
import com.google.firebase.messaging.RemoteMessage
import com.selvedor.part.TestServer.await
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.draft
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.employer
import com.selvedor.part.service.PushMessagingService
import com.selvedor.part.view.ToolbarBadgeButton
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Notifications, employer side: the notification tab of the employer main screen lists a
 * notification sent by staff, and a tap follows its deep link; a push message reloads the open
 * list and badges the seeker's bell.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {

    /**
     * Starts the test server once, before any test in this class signs up or launches against it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * A getter, so each access reads the bean of the running application.
     */
    private val bean get() = PartApplication.getBean()

    @Test
    fun aTappedNotificationOpensTheJobsCandidates() {
        val account = employer()
        // The route account/jobs/42 is what the tap must turn into a CandidateListActivity start
        // that carries job id 42.
        admin("POST", "/users/${account.userId}/notify", "message=New+candidate&route=account/jobs/42")
        val main = StartApp.launch() as FragmentActivity

        main.findViewById<BottomBar>(R.id.bottomBar).getTabWithId(R.id.tab_notification).performClick()
        var row: View? = null
        TestServer.waitUntil {
            row = findShown(main.window.decorView, TextView::class.java) { it.text.toString() == "New candidate" }
            row != null
        }
        // The matched text view has no click listener of its own, so the loop climbs its parents
        // until it reaches the view that handles the tap.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()

        // Robolectric records the started intent instead of launching it, so the test checks its
        // class and extras directly.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CandidateListActivity::class.java.name, next.component!!.className)
        assertEquals("42", next.getStringExtra("JOB_ID_KEY"))
    }

    /** Firebase's part: it hands the app's receiver a push message. */
    private fun push() {
        // The message is built from an empty Bundle, so its arrival alone, not any payload, has to
        // cause what the tests wait for.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle()))
    }

    @Test
    fun aPushMessageReloadsTheOpenList() {
        val account = employer()
        val job = draft("Porter ${System.nanoTime()}")
        // The employer gets a posting quota of one, which the submission on the next line uses.
        admin("POST", "/users/${account.userId}/grant", "job_posting_quota=1")
        await(bean.accountDaemon.submitJobForReviewWithPostingQuota(job, ""))
        val main = StartApp.launch() as FragmentActivity
        main.findViewById<BottomBar>(R.id.bottomBar).getTabWithId(R.id.tab_notification).performClick()
        // Waiting for the empty-list text first means that when the job title shows up later, it
        // comes from a reload and not from the first load.
        TestServer.waitUntil { findShown(main.window.decorView, TextView::class.java) { it.text.toString() == main.getString(R.string.notification_empty) } != null }

        // Staff publish the job, and the replacement tells its owner.
        admin("POST", "/jobs/${job.jobId}/approve", "")
        // The push comes after the approval, so the reload it causes can fetch the new
        // notification.
        push()
        TestServer.waitUntil { findShown(main.window.decorView, TextView::class.java) { it.text.contains(job.title) } != null }
    }

    @Test
    fun aPushMessageBadgesTheSeekersBell() {
        val seekerAccount = Scenarios.signUp()
        val seeker = StartApp.launch()
        var bell: TextView? = null
        TestServer.waitUntil { bell = find(seeker.window.decorView, ToolbarBadgeButton::class.java) { it.isShown }?.findViewById(R.id.badgeTextView); bell != null }
        // Three notifications are sent but only one push follows, so a badge reading 3 must take
        // its count from the fetched notifications and not from the number of pushes.
        repeat(3) { admin("POST", "/users/${seekerAccount.userId}/notify", "message=Hello+$it&route=jobseeker/applied_jobs") }
        push()
        TestServer.waitUntil { bell!!.isShown && bell!!.text.toString() == "3" }
    }
}
