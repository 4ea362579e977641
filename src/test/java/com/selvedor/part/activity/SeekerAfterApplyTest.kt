/*
 * Exercises what a seeker sees after applying to a job: the applied tab of the main screen with
 * its link to all applied jobs, the deep link that selects that tab, and the interview invitation
 * list. On that list an invitation is declined, or accepted and then cancelled. Each test builds
 * its data through the test server. An employer posts a reviewed job and a newly signed-up seeker
 * with a resume applies to it. For invitations, the test then logs the employer in to invite the
 * candidate and logs the seeker back in. Outcomes are checked on screen and by fetching the
 * invitation again from the API.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import android.content.Intent
import android.net.Uri
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.roughike.bottombar.BottomBar
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.Seeker.bean
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobInvitation
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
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
 * Applied jobs and interview invitations, from the seeker main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SeekerAfterApplyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * Posts a job without a question and applies to it with an empty second argument as a fresh
     * seeker. It returns the job and that seeker's email so a later step can log in as them again.
     * The seeker is left logged in.
     */
    private fun appliedJob(): Pair<Job, String> {
        val job = Seeker.postReviewedJob(null)
        val seeker = Seeker.signUpWithResume()
        await(bean.jobDaemon.applyJob(job, ""))
        return job to seeker.email
    }

    @Test
    fun theAppliedTabListsTheJobAndOpensItsDetailAndAllApplied() {
        val (job, _) = appliedJob()
        val main = StartApp.launch()
        // Position 2 is the applied tab. The lookup is a lambda so each call searches the fragment
        // manager afresh, which lets the wait below retry until the RecentAppliedJobsFragment has
        // been added and has a view.
        main.findViewById<BottomBar>(R.id.bottomBar).selectTabAtPosition(2)
        val tab = { (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                .first { it is com.selvedor.part.fragment.landing.RecentAppliedJobsFragment }.requireView() }
        waitUntil { Screens.findText(tab(), job.title) != null }

        Screens.tapText(tab(), job.title)
        // Robolectric only records the started intent, so the main screen and its tab stay in
        // place for the see-all check that follows.
        assertEquals(AppliedJobDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNotNull(Screens.findText(tab(), main.getString(R.string.applied_see_all)))

        val all = Robolectric.buildActivity(AllAppliedJobsActivity::class.java, AllAppliedJobsActivity.createIntent(main)).setup().get()
        waitUntil { Screens.findText(Screens.root(all), job.title) != null }
    }

    @Test
    fun theAppliedLinkSelectsTheAppliedTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("selvedorpart://jobs/applied"))
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        // The intent the deep link screen started is handed to a newly built seeker main screen,
        // which must end with tab 2 selected.
        val main = Robolectric.buildActivity(SeekerMainActivity::class.java, shadowOf(deeplink).nextStartedActivity).setup().get()
        waitUntil { main.findViewById<BottomBar>(R.id.bottomBar).currentTabPosition == 2 }
    }

    /** The employer invites the applied seeker to an interview; the seeker, logged in again, opens the invitation list. */
    private fun invitedSeekersList(): Pair<JobInvitation, SeekerMyInvitationActivity> {
        val (job, seekerEmail) = appliedJob()
        await(bean.accountDaemon.logOut())
        // Switches to the employer that Seeker.postReviewedJob recorded, using the same password
        // as the seeker. single() requires the job to have exactly one candidate: the seeker who
        // just applied.
        await(bean.accountDaemon.logIn(Seeker.employerEmail, "secret123"))
        val candidate = await(bean.apiService.fetchCandidates(job.jobId)).single()
        // The meeting is an interview set two days after now, with an address that the detail test
        // later finds on screen.
        val invitation = await(bean.apiService.inviteForMeeting(candidate.id, mapOf("meet_type" to "interview",
                "meet_at" to OffsetDateTime.now().plusDays(2).toString(), "meet_address" to "Taipei 101")).toObservable())
        await(bean.accountDaemon.logOut())
        // The seeker logs back in before the list opens, so the list loads this seeker's
        // invitations.
        await(bean.accountDaemon.logIn(seekerEmail, "secret123"))

        val list = Robolectric.buildActivity(SeekerMyInvitationActivity::class.java,
                SeekerMyInvitationActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
        // The list counts as loaded once the accept label appears, meaning the invitation row is
        // shown.
        waitUntil { Screens.findText(Screens.root(list), list.getString(R.string.invitation_accept_meeting)) != null }
        return invitation to list
    }

    @Test
    fun aSeekerDeclinesAnInvitationFromTheListAndIsToldSo() {
        val (invitation, list) = invitedSeekersList()
        Screens.tapText(Screens.root(list), list.getString(R.string.invitation_reject_meeting))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Each poll fetches the invitation from the API again, so the wait ends only when the
        // server has recorded the rejection.
        waitUntil { await(bean.apiService.fetchSeekerInvitation(invitation.id).toObservable()).isCandidateRejected }
        waitUntil { ShadowToast.getTextOfLatestToast() == list.getString(R.string.invitation_reject_meeting_success) }
    }

    @Test
    fun aSeekerAcceptsThenCancelsAnInvitationFromTheList() {
        val (invitation, list) = invitedSeekersList()
        Screens.tapText(Screens.root(list), list.getString(R.string.invitation_accept_meeting))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        waitUntil { await(bean.apiService.fetchSeekerInvitation(invitation.id).toObservable()).isCandidateConfirmed }

        val detail = Robolectric.buildActivity(InvitationDetailActivity::class.java,
                InvitationDetailActivity.createIntent(list, false, invitation.id)).setup().get()
        // partial = true matches the address inside a longer text.
        waitUntil { Screens.findText(Screens.root(detail), "Taipei 101", partial = true) != null }

        // The safe call lets the wait poll while the cancel button does not exist yet; it ends
        // when the button is on screen.
        waitUntil { list.findViewById<View>(R.id.cancelButton)?.isShown == true }
        list.findViewById<View>(R.id.cancelButton).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        waitUntil { await(bean.apiService.fetchSeekerInvitation(invitation.id).toObservable()).isCandidateCanceled }
    }
}

