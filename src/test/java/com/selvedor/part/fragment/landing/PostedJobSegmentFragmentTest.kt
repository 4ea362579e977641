/*
 * Exercises the employer's posted-jobs list under Robolectric against the test server: opening the
 * post form, submitting a draft for review, deleting, marking a job fulfilled, sticking it to the
 * top, and the pricing pages offered when a quota is missing. The companion helpers build each
 * starting state through the app's bean and through staff calls made with admin, such as granting
 * quota and approving a job. Each test then opens the main screen with the job's row through
 * mainWithRow, presses a row button, confirms the latest dialog, and polls the server with
 * waitUntil until the job's state has changed. A System.nanoTime suffix keeps each test's job
 * title distinct on the shared server, which startServer starts once for the class.
 */
package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.dialogFragment
import com.selvedor.part.Screens.mainWithRow
import com.selvedor.part.Screens.findShown
import com.selvedor.part.Screens.shows
import com.selvedor.part.Screens.latestDialog
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.PostJobActivity
import com.selvedor.part.activity.PremiumPricingTableViewActivity
import com.selvedor.part.activity.StickTopPricingTableViewActivity
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.Account
import com.selvedor.part.model.Job
import com.selvedor.part.presenter.view.PostedJobItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Posted jobs and their row actions, the premium page, sticking a job to the top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PostedJobSegmentFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }

        /**
         * This is a getter rather than a stored value, so each use asks PartApplication again: the
         * companion lives for the whole class, while Robolectric sets up a new application for
         * each test.
         */
        private val bean get() = PartApplication.getBean()

        /** A signed-up employer with a profile name and a verified phone, in employer mode. */
        fun employer(): Account {
            val account = Scenarios.employer()
            // Every caller launches the app after this call, so the saved employer mode is already
            // in place when the main screen starts.
            bean.pref.vendorMode.set(true)
            return account
        }

        fun draft(title: String): Job = Scenarios.draft(title)

        /** A job submitted with quota and approved by staff. */
        fun published(title: String, account: Account): Job {
            val job = draft(title)
            // Without this one posting quota the submit would take the premium-page path tested
            // below instead of reaching review.
            admin("POST", "/users/${account.userId}/grant", "job_posting_quota=1")
            await(bean.accountDaemon.submitJobForReviewWithPostingQuota(job, ""))
            admin("POST", "/jobs/${job.jobId}/approve", "")
            // The job is fetched again so that the returned Job carries the approved state rather
            // than the fields of the draft.
            return await(bean.apiService.fetchPostedJob(job.jobId))
        }

        /**
         * Both hints are compared with the string resource: a plain EditText answers through
         * getHint, while a field inside an input layout answers only through its private mHint,
         * read by ownHint. When no field matches, the test fails with the missing hint's text.
         */
        fun editTextWithHint(root: View, hint: Int): EditText =
            findShown(root, EditText::class.java) { it.hint?.toString() == root.context.getString(hint) || ownHint(it) == root.context.getString(hint) }
                ?: throw AssertionError("no field " + root.context.getString(hint))

        /** The hint set on the field itself, which a TextInputEditText's getHint hides behind its layout's. */
        private fun ownHint(view: TextView): String? =
            TextView::class.java.getDeclaredField("mHint").apply { isAccessible = true }.get(view)?.toString()

        fun click(root: View, text: Int) {
            // Buttons are TextViews, so the first shown view whose text equals the label is taken
            // as the button.
            val view = findShown(root, TextView::class.java) { it.text.toString() == root.context.getString(text) }
                ?: throw AssertionError("no button " + root.context.getString(text))
            view.performClick()
        }

        fun webViewLoads(activity: Activity, path: String) {
            // The `!!` fails the test if the activity shows no WebView, and the poll then waits
            // until Robolectric's shadow reports a loaded URL that contains the path.
            val webView = findShown(activity.window.decorView, WebView::class.java) { true }!!
            TestServer.waitUntil { shadowOf(webView).lastLoadedUrl?.contains(path) == true }
        }
    }

    @Test
    fun theFabOpensTheFormForANewJob() {
        employer()
        val main = StartApp.launch() as FragmentActivity
        main.findViewById<View>(R.id.postJobFAB).performClick()

        // nextStartedActivity only reads the intent the click produced; the form itself is never
        // started.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PostJobActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aDraftIsSubmittedForReviewFromItsRow() {
        val account = employer()
        val job = draft("Cashier ${System.nanoTime()}")
        // The quota is granted before the list opens, so the submit goes to review rather than to
        // the premium page.
        admin("POST", "/users/${account.userId}/grant", "job_posting_quota=1")
        val (main, row) = mainWithRow(job.title)

        row.findViewById<View>(R.id.secondaryButton).performClick()
        val dialog = dialogFragment(main, "SubmitJobWithCommentDialogFragment")
        // The comment contains the title, so the staff listing of pending jobs can be matched
        // against this job alone.
        editTextWithHint(dialog, R.string.post_job_submit_for_review_with_comment).setText("New menu for ${job.title}")
        click(dialog, R.string.posted_job_submit_for_review)

        TestServer.waitUntil { await(bean.apiService.fetchPostedJob(job.jobId)).isPendingReview }
        // Staff see the comment with the job they review.
        assertTrue(admin("GET", "/jobs?status=pending_review", null).contains("New menu for ${job.title}"))
    }

    @Test
    fun submittingWithoutPostingQuotaOffersThePremiumPage() {
        employer()
        val job = draft("Cook ${System.nanoTime()}")
        val (main, row) = mainWithRow(job.title)

        row.findViewById<View>(R.id.secondaryButton).performClick()
        click(dialogFragment(main, "SubmitJobWithCommentDialogFragment"), R.string.posted_job_submit_for_review)
        // The first half of the condition is null-safe, so the poll simply waits while no dialog
        // has been recorded, until the newest one shows the premium text.
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialog().contentView?.text.toString() == main.getString(R.string.post_job_premium_desc) }
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(PremiumPricingTableViewActivity::class.java.name, next.component!!.className)
        // The refused submit leaves the job a draft on the server.
        assertTrue(await(bean.apiService.fetchPostedJob(job.jobId)).isDraft)
        // Robolectric does not start the intent itself, so the pricing activity is built from it
        // and set up, and its page must load the subscriptions intro with a multipass token
        // parameter.
        webViewLoads(Robolectric.buildActivity(PremiumPricingTableViewActivity::class.java, next).setup().get(),
                "/employer/subscriptions/intro?multipass_token=")
    }

    @Test
    fun aDraftIsDeletedFromItsRow() {
        employer()
        val job = draft("Waiter ${System.nanoTime()}")
        val (main, row) = mainWithRow(job.title)

        row.findViewById<View>(R.id.tertiaryButton).performClick()
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()

        // The row counts as gone once no shown PostedJobItemView carries the title.
        TestServer.waitUntil { findShown(main.window.decorView, PostedJobItemView::class.java) { shows(it, job.title) } == null }
        assertTrue(await(bean.jobDaemon.fetchDraftJobs()).none { it.job.jobId == job.jobId })
    }

    @Test
    fun aJobTheServerRefusesToDeleteStaysInItsList() {
        val account = employer()
        val job = draft("Porter ${System.nanoTime()}")
        val (main, row) = mainWithRow(job.title)
        // Sent for review from another device after the list loaded: the server no longer deletes it.
        admin("POST", "/users/${account.userId}/grant", "job_posting_quota=1")
        // The submit goes straight through apiService, so the loaded row still offers the draft's
        // delete button.
        await(bean.apiService.submitForReview(job.jobId, ""))

        row.findViewById<View>(R.id.tertiaryButton).performClick()
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()

        // The dialog must show the exact message the server's refusal carries.
        TestServer.waitUntil { latestDialog().contentView?.text.toString() == "只有草稿或退件的工作可以刪除" }
        assertTrue(findShown(main.window.decorView, PostedJobItemView::class.java) { shows(it, job.title) } != null)
        assertTrue(await(bean.apiService.fetchPostedJob(job.jobId)).isPendingReview)
    }

    @Test
    fun aPublishedJobIsSetToFulfilled() {
        val job = published("Guide ${System.nanoTime()}", employer())
        val (_, row) = mainWithRow(job.title)

        // On a published job's row, primaryButton followed by the confirmation marks the job
        // fulfilled.
        row.findViewById<View>(R.id.primaryButton).performClick()
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()

        TestServer.waitUntil { await(bean.apiService.fetchPostedJob(job.jobId)).isFulfil }
    }

    @Test
    fun aPublishedJobIsStuckToTheTopWithQuota() {
        val account = employer()
        val job = published("Driver ${System.nanoTime()}", account)
        // The stick-top quota is granted after publishing and before the list opens, so the
        // confirmation spends it rather than opening the pricing page.
        admin("POST", "/users/${account.userId}/grant", "stick_top_quota=1")
        val (_, row) = mainWithRow(job.title)

        row.findViewById<View>(R.id.stickToTopButton).performClick()
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()

        TestServer.waitUntil { await(bean.apiService.fetchPostedJob(job.jobId)).stickToTopUntil != null }
    }

    @Test
    fun stickingWithoutQuotaOffersTheStickTopPricingPage() {
        val job = published("Tutor ${System.nanoTime()}", employer())
        val (main, row) = mainWithRow(job.title)

        row.findViewById<View>(R.id.stickToTopButton).performClick()
        // This confirms the stick-to-top question, which the server refuses because no stick-top
        // quota was granted.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        // The dialog that follows is recognised by its not-enough-quota title, and its positive
        // button leads to the pricing page.
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialog().titleView.text.toString() == main.getString(R.string.stick_top_not_enough_quota_title) }
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(StickTopPricingTableViewActivity::class.java.name, next.component!!.className)
        // This pricing page must load the stick-tops intro with a multipass token parameter.
        webViewLoads(Robolectric.buildActivity(StickTopPricingTableViewActivity::class.java, next).setup().get(),
                "/employer/stick_tops/intro?multipass_token=")
    }
}
