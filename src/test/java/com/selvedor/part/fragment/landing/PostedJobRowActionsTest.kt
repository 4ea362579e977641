/*
 * Tests the actions offered on a posted job's row and on its candidate page, driving each from the
 * UI and then checking the backend through the API service. The companion's helpers build each
 * test's starting state in layers: draft creates a job, submitted grants a quota of one and sends
 * the draft for review, and published approves it and fetches it again. PostJobGatesTest reuses
 * these helpers too. A test finds the job's row with mainWithRow, waits for the button label that
 * matches the job's state, clicks and confirms, then polls the server until the job's flag
 * changes.
 */
package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.mainWithRow
import com.selvedor.part.Screens.findShown
import com.selvedor.part.Screens.shows
import com.selvedor.part.Screens.latestDialogOrNull
import com.selvedor.part.Screens.started
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.DialogAction
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.CandidateListActivity
import com.selvedor.part.activity.PostJobActivity
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.Account
import com.selvedor.part.model.Company
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Row actions of the posted jobs: unfulfil, cancel review, copy, and share from the job's
 * candidate page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PostedJobRowActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }

        val bean get() = PartApplication.getBean()

        /** A signed-up employer, with a profile name and a verified phone when asked, in employer mode. */
        fun employer(name: String? = "Boss", phone: Boolean = true): Account {
            // The e-mail address takes System.nanoTime, so repeated sign-ups on the same server
            // get different addresses.
            val account = await(bean.accountDaemon.signUp("boss${System.nanoTime()}@mail.example", "secret123", "secret123"))
            if (name != null) await(bean.accountDaemon.updateProfileName(name))
            if (phone) {
                // The remainder lies between 0 and 89999998, so the suffix lies between 10000000
                // and 99999998: always eight digits, giving a ten-digit number that starts with
                // 09.
                val number = "09" + (10000000 + (System.nanoTime() % 89999999)).toString()
                await(bean.accountDaemon.savePhoneAndSendVerifyCode(PhoneNumberUtil.getInstance().parse(number, "TW")))
                // The SMS log may hold several codes for this phone; the last match is taken as
                // the newest one.
                val code = Regex("\"code\":\"(\\d+)\"").findAll(admin("GET", "/sms?phone=$number", null)).last().groupValues[1]
                await(bean.accountDaemon.validatePhone(code))
            }
            // Switching on vendor mode makes the next launch open the employer screens.
            bean.pref.vendorMode.set(true)
            return account
        }

        fun draft(title: String, company: Company? = null): Job {
            // The job takes the first category the API returns; work from home is set, so no
            // address is needed.
            val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).first()
            return await(bean.jobDaemon.createJob(JobDto(title = title, jobDescription = "Make coffee",
                    term = Job.ShortTerm, workingPeriod = "Mornings", workingDate = "Weekdays", payWageMethod = "Monthly",
                    hourlyWage = 180.0, workFromHome = true, category = category, company = company)))
        }

        fun submitted(title: String, account: Account): Job {
            val job = draft(title)
            admin("POST", "/users/${account.userId}/grant", "job_posting_quota=1")
            return await(bean.accountDaemon.submitJobForReviewWithPostingQuota(job, ""))
        }

        /**
         * After approval the job is fetched again, so the returned Job carries the server's
         * published state and not the submitted copy.
         */
        fun published(title: String, account: Account): Job {
            val job = submitted(title, account)
            admin("POST", "/jobs/${job.jobId}/approve", "")
            return await(bean.apiService.fetchPostedJob(job.jobId))
        }

        fun menu(activity: Activity, item: Int) {
            // The item is triggered on the first shown toolbar that has it, not on a toolbar
            // looked up by id.
            findShown(activity.window.decorView, Toolbar::class.java) { it.menu.findItem(item) != null }!!.menu.performIdentifierAction(item, 0)
        }

        /**
         * Fails the test with the missing text if no shown field holds it, instead of returning
         * null.
         */
        fun field(root: View, text: String): EditText = findShown(root, EditText::class.java) { it.text.toString() == text }
                ?: throw AssertionError("no field showing $text")
    }

    @Test
    fun aFulfilledJobIsSetBackToUnfulfilled() {
        val job = published("Guide ${System.nanoTime()}", employer())
        await(bean.jobDaemon.setJobToFulfil(job))
        val (main, row) = mainWithRow(job.title)
        // The unfulfil label shows only once the row reflects the fulfilled state set through the
        // job daemon.
        TestServer.waitUntil { shows(row, main.getString(R.string.job_action_button_set_unfulfil)) }

        row.findViewById<View>(R.id.primaryButton).performClick()
        latestDialogOrNull()!!.getActionButton(DialogAction.POSITIVE).performClick()

        // Each poll fetches the job again, until the server reports it as not fulfilled.
        TestServer.waitUntil { !await(bean.apiService.fetchPostedJob(job.jobId)).isFulfil }
    }

    @Test
    fun aReviewIsCancelledFromItsRowAndTheJobIsADraftAgain() {
        val job = submitted("Baker ${System.nanoTime()}", employer())
        val (main, row) = mainWithRow(job.title)
        // A job that has been submitted but not approved offers cancel review as its primary
        // action.
        TestServer.waitUntil { shows(row, main.getString(R.string.job_action_button_cancel_review)) }

        row.findViewById<View>(R.id.primaryButton).performClick()
        latestDialogOrNull()!!.getActionButton(DialogAction.POSITIVE).performClick()

        TestServer.waitUntil { await(bean.apiService.fetchPostedJob(job.jobId)).isDraft }
    }

    @Test
    fun aCopiedJobOpensTheFormFilledAndIsSavedAsANewDraft() {
        val job = published("Porter ${System.nanoTime()}", employer())
        val (main, row) = mainWithRow(job.title)
        TestServer.waitUntil { shows(row, main.getString(R.string.job_action_button_copy_job)) }

        // On a published job, the secondary button is the copy action.
        row.findViewById<View>(R.id.secondaryButton).performClick()
        val form = started(main, PostJobActivity::class.java)
        // A null dialog makes this false, so the wait ends only after a dialog has appeared and
        // then stopped showing.
        TestServer.waitUntil { latestDialogOrNull()?.isShowing == false }
        assertEquals(form.getString(R.string.post_job_copy_job_hint), ShadowToast.getTextOfLatestToast())
        // Finding a field that already shows the original title proves that the form opened
        // pre-filled.
        field(form.window.decorView, job.title)
        menu(form, R.id.post_job_submit)
        TestServer.waitUntil { latestDialogOrNull()?.titleView?.text.toString() == form.getString(R.string.post_job_create_job_success) }
        // The success dialog is dismissed with its negative button, and the draft list is then
        // read from the job daemon.
        latestDialogOrNull()!!.getActionButton(DialogAction.NEGATIVE).performClick()

        // single fails if no draft, or more than one draft, has this title, so exactly one copy
        // must have been saved.
        val copy = await(bean.jobDaemon.fetchDraftJobs()).single { it.job.title == job.title }.job
        assertFalse(copy.jobId == job.jobId)
        assertEquals(job.workingPeriod, copy.workingPeriod)
        // Saving the copy must leave the original job's published state as it was.
        assertEquals(job.isPublished, await(bean.apiService.fetchPostedJob(job.jobId)).isPublished)
    }

    @Test
    fun theJobsLinkIsCopiedFromItsCandidatePage() {
        val job = published("Runner ${System.nanoTime()}", employer())
        val (main, row) = mainWithRow(job.title)

        row.performClick()
        val candidates = started(main, CandidateListActivity::class.java)
        val toolbar = candidates.findViewById<Toolbar>(R.id.toolbar)
        // The share item becomes visible only after the candidate page has loaded the job, so the
        // test waits for it before using it.
        TestServer.waitUntil { toolbar.menu.findItem(R.id.share).isVisible }
        toolbar.menu.performIdentifierAction(R.id.share, 0)
        TestServer.waitUntil { latestDialogOrNull()?.isShowing == true }
        // The first entry in the share dialog's list is tapped, and the clipboard must then hold
        // the job's app link.
        latestDialogOrNull()!!.recyclerView.getChildAt(0).performClick()

        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(job.worknowAppURL.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
