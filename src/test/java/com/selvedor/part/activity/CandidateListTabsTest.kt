/*
 * Tests other ways into a job's candidate list and what the list offers: a deep link,
 * CandidateListActivity.createIntent, the applied and rejected tabs, the chat button and the
 * filled action. Each test starts from Hiring.withCandidate, which leaves the employer logged in
 * with one applicant. Some tests add more server state through the daemons before opening the
 * list. The open and page helpers wait for views and fragments to appear, because the list and its
 * pages fill in only as the main looper delivers server answers.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CandidateListActivityTest.Hiring
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.candidate.AppliedCandidatesFragment
import com.selvedor.part.fragment.candidate.RejectedCandidatesFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A job's candidates reached from the app's link, the applied and rejected tabs, and the
 * chat button and job actions of the candidate list.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateListTabsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private val bean get() = PartApplication.getBean()

    @Test
    fun theLinkToAJobsCandidatesOpensThem() {
        val hiring = Hiring.withCandidate("Nora")
        // The link carries the job id, and DeeplinkActivity is built with it as the system would
        // start it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("selvedorpart://account/jobs/${hiring.job.jobId}/candidates"))
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        val main = Hiring.follow(deeplink)
        // The main screen starts the list only after it has loaded, so the wait comes before
        // following it.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val list = Hiring.follow(main) as CandidateListActivity
        waitUntil { findVisibleText(list.window.decorView, "Nora") != null }
    }

    @Test
    fun theAppliedAndRejectedTabsSplitTheCandidates() {
        val hiring = Hiring.withCandidate("Olga")
        // A second seeker applies, so the job has two candidates, and the employer logs back in to
        // reject one of them.
        await(bean.accountDaemon.logOut())
        Scenarios.signUp()
        Scenarios.completeResume()
        await(bean.jobDaemon.applyJob(hiring.job, ""))
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(hiring.employerEmail, "secret123"))
        // The predicate picks Olga out of the two candidates by profile name; single() fails
        // unless exactly one matches.
        val olga = await(bean.apiService.fetchCandidates(hiring.job.jobId)).single { it.user.profile.name == "Olga" }
        await(bean.jobDaemon.rejectJobCandidate(hiring.job.jobId, olga.id))

        val list = open(hiring)
        click(findVisibleText(list.window.decorView, "Applied")!!)
        val applied = page(list, AppliedCandidatesFragment::class.java)
        // The remaining applicant is expected to show as Seeker; each tab must list only its own
        // candidate.
        waitUntil { findVisibleText(applied, "Seeker") != null }
        assertNull(findVisibleText(applied, "Olga"))

        click(findVisibleText(list.window.decorView, "Rejected")!!)
        val rejected = page(list, RejectedCandidatesFragment::class.java)
        waitUntil { findVisibleText(rejected, "Olga") != null }
        assertNull(findVisibleText(rejected, "Seeker"))
    }

    @Test
    fun theChatButtonStartsAConversationWithTheCandidate() {
        val hiring = Hiring.withCandidate("Pia")
        val list = open(hiring)

        list.findViewById<View>(R.id.chatButton).performClick()
        // The chat button is expected to open an input dialog; the typed text is sent on
        // confirming it.
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.inputEditText!!.setText("Hello Pia")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()

        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val chat = Hiring.follow(list) as ChatActivity
        // The chat screen must show the message that was just sent.
        waitUntil { findVisibleText(chat.window.decorView, "Hello Pia") != null }
    }

    @Test
    fun theJobIsMarkedFilledFromTheListsHeader() {
        val hiring = Hiring.withCandidate("Rita")
        val list = open(hiring)
        val fill = list.getString(R.string.job_action_button_set_fulfil)
        waitUntil { findVisibleText(list.window.decorView, fill) != null }

        click(findVisibleText(list.window.decorView, fill)!!)
        Hiring.confirmDialog()

        // The header's label flips to the unfilled action, and the server's copy of the job must
        // report it filled.
        waitUntil { findVisibleText(list.window.decorView, list.getString(R.string.job_action_button_set_unfulfil)) != null }
        assertTrue(await(bean.apiService.fetchJob(hiring.job.jobId)).isFulfil)
    }

    /** The list as the app opens it for a job id (from a notification or a link). */
    private fun open(hiring: Hiring): CandidateListActivity {
        // Opens the list straight from createIntent with only the job id, so the title must come
        // from the server.
        val list = Robolectric.buildActivity(CandidateListActivity::class.java,
                CandidateListActivity.createIntent(RuntimeEnvironment.getApplication(), hiring.job.jobId)).setup().get()
        // Waits for both the job title and the chat button, since they may not appear at the same
        // time.
        waitUntil { findVisibleText(list.window.decorView, hiring.job.title) != null && list.findViewById<View>(R.id.chatButton) != null }
        return list
    }

    private fun page(list: CandidateListActivity, type: Class<out Fragment>): View {
        // The lambda searches the fragment manager afresh on every call, because the page's
        // fragment and view exist only after the tab has loaded.
        val found = { list.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view }
        waitUntil { found() != null }
        return found()!!
    }
}
