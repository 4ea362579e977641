/*
 * Tests the employer's candidate list for one job and holds the Hiring fixture that the other
 * candidate tests share. Hiring.withCandidate builds the scenario through the app's own daemons
 * against the backend replacement. An employer posts a reviewed job, and a new seeker signs up,
 * completes a resume, takes the given name and applies for it. The employer then logs back in with
 * vendor mode on. The tests launch the app, tap the job's title on the main screen and follow into
 * CandidateListActivity, waiting on visible texts because server answers reach the views only as
 * the main looper runs.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.selvedor.part.Scenarios
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.R
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.candidate.RejectedCandidatesFragment
import com.selvedor.part.model.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The candidates of one job, reached from the employer's posted-job list.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateListActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun aPostedJobRowOpensItsCandidatesAndOneIsRejected() {
        val hiring = Hiring.withCandidate("Alice")
        val main = StartApp.launch()
        waitUntil { findVisibleText(main.window.decorView, hiring.job.title) != null }
        click(findVisibleText(main.window.decorView, hiring.job.title)!!)
        val list = Hiring.follow(main) as CandidateListActivity
        waitUntil { findVisibleText(list.window.decorView, "Alice") != null }

        // Clicks the first visible Reject button; with a single candidate it is Alice's.
        click(findVisibleText(list.window.decorView, "Reject", Button::class.java)!!)
        Hiring.confirmDialog()
        // After confirmation the button's label turns to Rejected; the server's candidate status
        // is then checked as well.
        waitUntil { findVisibleText(list.window.decorView, "Rejected", Button::class.java) != null }
        assertEquals("rejected", Hiring.candidateStatus(hiring))
        assertFalse(findVisibleText(list.window.decorView, "Rejected", Button::class.java)!!.isEnabled)

        // The Rejected tab lists her, without its empty hint.
        click(findVisibleText(list.findViewById(R.id.tabLayout), "Rejected")!!)
        // single() requires exactly one rejected-candidates fragment, and requireView throws if
        // its view has not been created yet.
        val rejected = list.supportFragmentManager.fragments.filterIsInstance<RejectedCandidatesFragment>().single().requireView()
        waitUntil { findVisibleText(rejected, "Alice") != null }
        assertNull(findVisibleText(rejected, list.getString(R.string.candidate_no_rejected)))
    }

    @Test
    fun copyingAJobWithoutAProfileNameKeepsTheScreenOpenForTheNameDialog() {
        val hiring = Hiring.withCandidate("Alice")
        // withCandidate ends logged in as the employer, so this empties the employer's own profile
        // name before the screen opens.
        await(PartApplication.getBean().accountDaemon.updateProfileName(""))
        val main = StartApp.launch()
        waitUntil { findVisibleText(main.window.decorView, hiring.job.title) != null }
        click(findVisibleText(main.window.decorView, hiring.job.title)!!)
        val list = Hiring.follow(main) as CandidateListActivity
        val copy = list.getString(R.string.job_action_button_copy_job)
        waitUntil { findVisibleText(list.window.decorView, copy, Button::class.java) != null }

        click(findVisibleText(list.window.decorView, copy, Button::class.java)!!)
        assertEquals(list.getString(R.string.post_job_need_name_title), Screens.latestDialog().titleView.text.toString())
        // The copy action must show the name dialog, and the list must stay open behind it.
        assertFalse(list.isFinishing)
    }

    /**
     * An employer with a published job and a seeker who applied for it; the employer is logged in
     * in employer mode at the end.
     */
    class Hiring(val job: Job, val employerEmail: String, val seekerEmail: String) {
        companion object {
            private val bean get() = PartApplication.getBean()

            fun withCandidate(seekerName: String): Hiring {
                // The account logged in right after postReviewedJob is taken as the employer; its
                // email is kept for logging back in once the seeker has applied.
                val job = Scenarios.postReviewedJob()
                val employer = bean.accountDaemon.getAccount()!!
                await(bean.accountDaemon.logOut())

                // A second account is signed up as the seeker, so the employer and the applicant
                // are different users.
                val seeker = Scenarios.signUp()
                Scenarios.completeResume()
                await(bean.accountDaemon.updateProfileName(seekerName))
                await(bean.jobDaemon.applyJob(job, ""))
                await(bean.accountDaemon.logOut())

                await(bean.accountDaemon.logIn(employer.email, "secret123"))
                // Vendor mode makes StartApp.launch follow the app to the employer main screen.
                bean.pref.vendorMode.set(true)
                return Hiring(job, employer.email, seeker.email)
            }

            fun candidateStatus(hiring: Hiring): String =
                    await(bean.apiService.fetchCandidates(hiring.job.jobId)).single().status.toString()

            /** Builds the activity that the given one started last. */
            fun follow(from: Activity): Activity {
                // Takes the intent off the shadow's queue; when none was started, the platform
                // null fails the non-null Intent type at once.
                val next: Intent = shadowOf(from).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<out Activity>
                return Robolectric.buildActivity(type, next).setup().get()
            }

            fun confirmDialog() {
                // Confirms whatever dialog was shown last, such as the reject confirmation or the
                // job-filled confirmation.
                Screens.latestDialog().getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick()
            }
        }
    }
}
