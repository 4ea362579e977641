/*
 * Tests of the seeker's invitation detail screen and of the completed and not-active tabs of the
 * invitation list. invitation() builds a real invitation: a reviewed job is posted, a seeker with
 * a resume applies, the employer invites that candidate, and the seeker logs back in. The tests
 * then accept or reject the invitation on the detail screen, confirm in the dialog, wait until the
 * server reports the new state, and look for the meeting address in the matching tab. The test
 * server's clock is advanced so that an accepted meeting counts as having taken place.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.Seeker.bean
import com.selvedor.part.fragment.candidate.SeekerCompletedInvitationListFragment
import com.selvedor.part.fragment.candidate.SeekerNotActiveInvitationListFragment
import com.selvedor.part.model.JobInvitation
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The seeker's invitation detail (accept, reject) and the completed and not-active tabs of
 * the invitation list.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationDetailActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /** An employer invites a seeker who applied; the seeker is logged in again. */
    private fun invitation(meetAt: OffsetDateTime): JobInvitation {
        // Seeker.postReviewedJob(null) posts the job under Seeker.employerEmail, the account the
        // invitation is sent from below.
        val job = Seeker.postReviewedJob(null)
        val seeker = Seeker.signUpWithResume()
        await(bean.jobDaemon.applyJob(job, ""))
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(Seeker.employerEmail, "secret123"))
        // The job has exactly one applicant here, so single() gives that seeker's candidate
        // record.
        val candidate = await(bean.apiService.fetchCandidates(job.jobId)).single()
        val invitation = await(bean.apiService.inviteForMeeting(candidate.id, mapOf("meet_type" to "interview",
                "meet_at" to meetAt.toString(), "meet_address" to "Taipei 101 ${job.jobId}")).toObservable())
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(seeker.email, "secret123"))
        return invitation
    }

    private fun openDetail(invitation: JobInvitation): FragmentActivity {
        val detail = Robolectric.buildActivity(InvitationDetailActivity::class.java,
                InvitationDetailActivity.createIntent(RuntimeEnvironment.getApplication(), false, invitation.id)).setup().get()
        // The detail counts as loaded once the cancel button shows, and both tests act on that
        // screen.
        waitUntil { detail.findViewById<View>(R.id.cancelButton)?.isShown == true }
        return detail
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
    }

    /**
     * position picks the tab: 1 is the completed list and 2 is the not-active list. After the
     * looper runs, the top-level fragments and their direct child fragments are searched for the
     * first one of the given type.
     */
    private fun openTab(position: Int, type: Class<out Fragment>): View {
        val list = Robolectric.buildActivity(SeekerMyInvitationActivity::class.java,
                SeekerMyInvitationActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        waitUntil { true }
        return list.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .first { type.isInstance(it) }.requireView()
    }

    @Test
    fun aSeekerRejectsFromTheDetailAndTheInvitationMovesToNotActive() {
        // The meeting is two days away, so it has not taken place when it is rejected.
        val invitation = invitation(OffsetDateTime.now().plusDays(2))
        val detail = openDetail(invitation)

        detail.findViewById<View>(R.id.cancelButton).performClick()
        // Lets the confirmation dialog show before confirm() presses its positive button.
        waitUntil { true }
        confirm()
        // Polls the server until it records the rejection.
        waitUntil { await(bean.apiService.fetchSeekerInvitation(invitation.id).toObservable()).isCandidateRejected }
        // Once the invitation is rejected, the cancel button no longer shows.
        waitUntil { detail.findViewById<View>(R.id.cancelButton)?.isShown != true }

        val tab = openTab(2, SeekerNotActiveInvitationListFragment::class.java)
        waitUntil { Screens.findText(tab, invitation.meetAddress, partial = true) != null }
    }

    @Test
    fun anAcceptedMeetingThatTookPlaceIsListedAsCompleted() {
        // The meeting is two minutes away, so advancing the clock by 3 minutes below puts it in
        // the past.
        val invitation = invitation(OffsetDateTime.now().plusMinutes(2))
        val detail = openDetail(invitation)

        detail.findViewById<View>(R.id.acceptButton).performClick()
        waitUntil { true }
        confirm()
        waitUntil { await(bean.apiService.fetchSeekerInvitation(invitation.id).toObservable()).isCandidateConfirmed }
        // Once the invitation is accepted, the accept button hides, but cancel stays available.
        waitUntil { !detail.findViewById<View>(R.id.acceptButton).isShown }
        assertTrue(detail.findViewById<View>(R.id.cancelButton).isShown)

        // The meeting time passes on the replacement's clock.
        admin("POST", "/clock/advance", "minutes=3")
        // The invitation is checked right after the clock moves, with no waiting.
        assertTrue(await(bean.apiService.fetchSeekerInvitation(invitation.id).toObservable()).isCompleted)
        val tab = openTab(1, SeekerCompletedInvitationListFragment::class.java)
        waitUntil { Screens.findText(tab, invitation.meetAddress, partial = true) != null }
        // The completed tab must not show its empty-list text.
        assertEquals(null, Screens.findText(tab, detail.getString(R.string.invitation_empty_completed_list)))
    }
}
