/*
 * Drives the apply flow from the job detail screen. The apply button opens pages for the resume,
 * the question and the summary. Each page is advanced with the positive button of its control bar,
 * and the applied candidate is then read back from the API. Other tests check that the pages
 * return after Back, that a logged-out visitor gets a dialog instead of the pages, and that a
 * seeker without a resume is sent from the resume page to the profile. The Seeker object holds the
 * helpers these tests share. Its employerEmail is set by postReviewedJob and read by
 * SeekerAfterApplyTest when it logs the employer back in.
 */
package com.selvedor.part.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.preview.QuestionFragment
import com.selvedor.part.fragment.preview.ResumeFragment
import com.selvedor.part.fragment.preview.SummaryFragment
import com.selvedor.part.model.Account
import com.selvedor.part.model.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A seeker applies from the job detail through the resume, question and summary pages.
 */
@RunWith(RobolectricTestRunner::class)
class SeekerApplyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun appliesThroughResumeQuestionAndSummaryAndCannotApplyTwice() {
        // Posting the job with a question adds the question page between the resume and summary
        // pages.
        val job = Seeker.postReviewedJob("Can you work weekends?")
        Seeker.signUpWithResume()
        val detail = Seeker.openDetail(job)

        detail.findViewById<View>(R.id.applyButton).performClick()
        waitUntil { true }
        Seeker.positive(Seeker.page(detail, ResumeFragment::class.java))
        // The job asks a question: an empty answer stays on the question page.
        val question = Seeker.page(detail, QuestionFragment::class.java)
        Seeker.positive(question)
        // An empty answer only raises a toast, so the same question view is still the one used on
        // the next two lines.
        assertEquals(detail.getString(R.string.resume_answer_cannot_be_empty), ShadowToast.getTextOfLatestToast())
        question.findViewById<TextView>(R.id.answerEditText).text = "Yes, both days"
        Seeker.positive(question)
        Seeker.positive(Seeker.page(detail, SummaryFragment::class.java))

        // A disabled apply button marks the apply as accepted.
        waitUntil { !detail.findViewById<View>(R.id.applyButton).isEnabled }
        // single() requires exactly one applied candidate, which holds for a seeker who signed up
        // in this test.
        val applied = await(Seeker.bean.apiService.fetchAppliedJobCandidates(0, 30)).single()
        assertEquals(job.jobId, applied.job!!.jobId)
        assertEquals("Yes, both days", applied.applyAnswer)

        // A second apply event on the applied job is refused on the screen.
        Seeker.bean.postRxEvent(com.selvedor.part.event.ClickApplyJobEvent("again"))
        waitUntil { true }
        assertEquals(detail.getString(R.string.job_already_apply), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
    }

    @Test
    fun closingAndReopeningTheApplyPagesShowsThemAgain() {
        val job = Seeker.postReviewedJob(null)
        Seeker.signUpWithResume()
        val detail = Seeker.openDetail(job)
        detail.findViewById<View>(R.id.applyButton).performClick()
        waitUntil { true }
        Seeker.page(detail, ResumeFragment::class.java)
        // Back closes the apply pages. The second click must build them again, and the wait checks
        // that the resume page is shown.
        detail.onBackPressed()
        waitUntil { true }

        detail.findViewById<View>(R.id.applyButton).performClick()
        waitUntil { true }
        waitUntil { Seeker.page(detail, ResumeFragment::class.java).isShown }
    }

    @Test
    fun applyAsksToLogInThenAnIncompleteResumeLeadsToTheProfile() {
        val job = Seeker.postReviewedJob(null)
        await(Seeker.bean.accountDaemon.logOut())
        val detail = Seeker.openDetail(job)
        detail.findViewById<View>(R.id.applyButton).performClick()
        waitUntil { true }
        assertNotNull(ShadowDialog.getLatestDialog())
        // Searched through nested fragments too: no resume page was created, because the login
        // dialog came up instead.
        assertFalse(Seeker.all(detail.supportFragmentManager.fragments).any { it is ResumeFragment })
        ShadowDialog.getLatestDialog().dismiss()

        // signUp without completeResume leaves the resume incomplete. The resume page's positive
        // button then shows a dialog whose positive action starts the profile screen.
        Seeker.signUp()
        detail.findViewById<View>(R.id.applyButton).performClick()
        waitUntil { true }
        Seeker.positive(Seeker.page(detail, ResumeFragment::class.java))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}

/**
 * What the seeker tests share: accounts, a reviewed job and the apply pages (views are found and clicked with Screens).
 */
object Seeker {
    /**
     * A getter, so each read returns the bean the application currently holds rather than a value
     * kept from the first access.
     */
    val bean get() = PartApplication.getBean()
    /**
     * Empty until postReviewedJob runs; afterwards it holds the email of the employer whose
     * session that call leaves logged in.
     */
    var employerEmail = ""

    fun signUp(): Account = Scenarios.signUp()

    fun signUpWithResume(): Account {
        val account = signUp()
        bean.pref.workingExperienceHintEnable.set(false)
        Scenarios.completeResume()
        return account
    }

    /** An employer posts a job (with an optional question) that staff approve; the employer stays logged in. */
    fun postReviewedJob(question: String?): Job {
        val job = Scenarios.postReviewedJob(question = question)
        // Read right after posting, while the employer is still the logged-in account.
        employerEmail = bean.accountDaemon.getAccount()!!.email
        return job
    }

    fun openDetail(job: Job): JobDetailActivity {
        val intent = JobDetailActivity.createIntent(RuntimeEnvironment.getApplication(), job.jobId, "test")
        val detail = Robolectric.buildActivity(JobDetailActivity::class.java, intent).setup().get()
        // The wait also ends for a logged-out visitor, whose apply button is not required to
        // become enabled.
        waitUntil { detail.findViewById<View>(R.id.applyButton).isEnabled || !bean.accountDaemon.isLoggedIn() }
        return detail
    }

    /** The view of the resumed page of that class in the apply pager. */
    fun page(activity: FragmentActivity, type: Class<*>): View {
        // The wait requires a matching fragment with a view. The return then takes the first
        // match, so the lookup depends on that first match being the one with the view.
        waitUntil { all(activity.supportFragmentManager.fragments).any { type.isInstance(it) && it.view != null } }
        return all(activity.supportFragmentManager.fragments).first { type.isInstance(it) }.requireView()
    }

    /** The fragments and, nested, their children's: the apply pages live in the preview's child manager. */
    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    fun positive(page: View) {
        // The button is looked up inside this page's control bar, so a same-id button on another
        // page is not the one clicked.
        page.findViewById<View>(R.id.controlBar).findViewById<View>(R.id.positiveButton).performClick()
        waitUntil { true }
    }
}
