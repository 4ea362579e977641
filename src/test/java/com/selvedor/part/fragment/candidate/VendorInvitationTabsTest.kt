package com.selvedor.part.fragment.candidate

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CandidateListActivityTest.Hiring
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.model.request.InviteMeetingParams
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Instant
import java.util.Date

/**
 * Each of the employer's three invitation tabs lists its own invitations; a finished meeting
 * is marked show-up or no-show; which actions the employer's and the seeker's invitation pages
 * offer for each status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VendorInvitationTabsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private val bean get() = PartApplication.getBean()

    @Test
    fun eachTabListsItsOwnInvitations() {
        val hiring = Hiring.withCandidate("Jill")
        await(bean.apiService.employerCancelMeeting(invite(hiring, "Old Town").id).toObservable())
        finished(hiring, "Riverside")
        invite(hiring, "Harbor")

        val main = openInvitations()
        val active = page<VendorActiveInvitationListFragment>(main)
        // A finished meeting waits in the active tab, below those to come, until it is marked.
        waitUntil { findVisibleText(active, "Address: Harbor") != null && findVisibleText(active, "Address: Riverside") != null }
        assertNull(findVisibleText(active, "Address: Old Town"))

        click(findVisibleText(main.window.decorView, "Completed")!!)
        val completed = page<VendorCompletedInvitationListFragment>(main)
        waitUntil { findVisibleText(completed, "Address: Riverside") != null }
        assertNull(findVisibleText(completed, "Address: Harbor"))
        assertNull(findVisibleText(completed, "Address: Old Town"))

        click(findVisibleText(main.window.decorView, "Inactive")!!)
        val inactive = page<VendorNotActiveInvitationListFragment>(main)
        waitUntil { findVisibleText(inactive, "Address: Old Town") != null }
        assertNull(findVisibleText(inactive, "Address: Harbor"))
        assertNull(findVisibleText(inactive, "Address: Riverside"))
    }

    @Test
    fun aFinishedMeetingIsMarkedShowUpInTheActiveTab() {
        val hiring = Hiring.withCandidate("Kate")
        val invitation = finished(hiring, "Riverside")
        val active = page<VendorActiveInvitationListFragment>(openInvitations())
        waitUntil { findVisibleText(active, "Showed up") != null }

        click(findVisibleText(active, "Showed up")!!)

        waitUntil { annotation(invitation) == "show_up" }
    }

    @Test
    fun aFinishedMeetingIsMarkedNoShowInTheCompletedTabAfterConfirming() {
        val hiring = Hiring.withCandidate("Lena")
        val invitation = finished(hiring, "Riverside")
        val main = openInvitations()
        waitUntil { findVisibleText(main.window.decorView, "Completed") != null }
        click(findVisibleText(main.window.decorView, "Completed")!!)
        val completed = page<VendorCompletedInvitationListFragment>(main)
        waitUntil { findVisibleText(completed, "No-show") != null }

        click(findVisibleText(completed, "No-show")!!)
        assertNull(annotation(invitation))
        Hiring.confirmDialog()

        waitUntil { annotation(invitation) == "no_show" }
    }

    /** The actions each side's invitation page offers, by status (the replacement allows the same changes). */
    @Test
    fun theActionsEachSideMayTakeFollowTheStatus() {
        val invitation = invite(Hiring.withCandidate("Mona"), "Harbor")
        val context = RuntimeEnvironment.getApplication()
        // The replacement sets the deadline to mark a meeting when it finishes.
        fun state(status: String) = invitation.copy(status = status,
                annotationExpiredAt = if (status == "completed") Date(System.currentTimeMillis() + 86_400_000) else null)
        fun employer(status: String) = JobInvitationViewModel.create(context, true, state(status))
        fun seeker(status: String) = JobInvitationViewModel.create(context, false, state(status))

        // The employer cancels a meeting still to come, and marks a finished one.
        for (status in listOf("waiting_response", "candidate_confirmed")) {
            assertEquals("Cancel invitation", employer(status).negativeButtonTitle)
            assertTrue(employer(status).isNegativeButtonVisible)
            assertFalse(employer(status).isAnnotationButtonsVisible)
        }
        assertFalse(employer("completed").isNegativeButtonVisible)
        assertTrue(employer("completed").isAnnotationButtonsVisible)
        // The seeker accepts or rejects an open invitation, and cancels an accepted one.
        assertTrue(seeker("waiting_response").isAcceptButtonVisible)
        assertEquals(context.getString(R.string.invitation_reject_meeting), seeker("waiting_response").negativeButtonTitle)
        assertFalse(seeker("candidate_confirmed").isAcceptButtonVisible)
        assertEquals("Cancel invitation", seeker("candidate_confirmed").negativeButtonTitle)
        // Nobody changes an invitation that has ended.
        for (status in listOf("employer_canceled", "candidate_not_respond", "candidate_canceled", "candidate_rejected")) {
            for (side in listOf(employer(status), seeker(status))) {
                assertFalse(side.isNegativeButtonVisible || side.isAcceptButtonVisible || side.isAnnotationButtonsVisible)
            }
        }
        // A mark outside a finished meeting is refused.
        assertTrue(runCatching { await(bean.apiService.patchMeetingStatus(invitation.id, "show_up").toObservable()) }.isFailure)
    }

    private fun invite(hiring: Hiring, address: String, at: Date = Date(serverNow().toEpochMilli() + 86_400_000)): JobInvitation {
        val candidate = await(bean.apiService.fetchCandidates(hiring.job.jobId)).single()
        val params = InviteMeetingParams.create(at, "interview", address, "Bring your resume")
        return await(bean.apiService.inviteForMeeting(candidate.id, params.getApiParams()).toObservable())
    }

    /**
     * A meeting the seeker accepted and that has taken place. The app sends the time to the minute,
     * so it is set a minute or so ahead of the replacement's clock; the seeker accepts; then that
     * clock is moved just past it (the app's reads the mark deadline, a week on, as open).
     */
    private fun finished(hiring: Hiring, address: String): JobInvitation {
        val invitation = invite(hiring, address, Date(serverNow().toEpochMilli() + 90_000))
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(hiring.seekerEmail, "secret123"))
        await(bean.apiService.acceptMeeting(invitation.id).toObservable())
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(hiring.employerEmail, "secret123"))
        admin("POST", "/clock/advance", "seconds=${invitation.meetAt.time / 1000 - serverNow().epochSecond + 1}")
        assertTrue(await(bean.apiService.fetchVendorInvitation(invitation.id).toObservable()).isCompleted)
        return invitation
    }

    private fun serverNow(): Instant =
            Instant.parse(Regex("\"now\":\"([^\"]+)\"").find(admin("GET", "/clock", null))!!.groupValues[1])

    private fun annotation(invitation: JobInvitation): String? =
            await(bean.apiService.fetchVendorInvitation(invitation.id).toObservable()).employerAnnotation

    private fun openInvitations(): Activity {
        val main = StartApp.launch()
        main.findViewById<View>(R.id.tab_invitation_management).performClick()
        waitUntil { true }
        return main
    }

    /** The view of the invitation list page of this type, once it is made. */
    private inline fun <reified T : Fragment> page(main: Activity): View = page(main as FragmentActivity, T::class.java)

    private fun page(main: FragmentActivity, type: Class<out Fragment>): View {
        val found = { all(main.supportFragmentManager.fragments).firstOrNull { type.isInstance(it) }?.view }
        waitUntil { found() != null }
        return found()!!
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
