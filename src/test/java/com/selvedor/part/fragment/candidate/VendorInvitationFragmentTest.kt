/*
 * Exercises the employer's invitations tab against the test server. Hiring.withCandidate sets up a
 * job with an applicant, and invite creates a meeting a day ahead straight through the API.
 * openDetail launches the main screen, opens the tab, taps the invitation's address line and
 * follows to InvitationDetailActivity. One test cancels from the detail and checks the server
 * status. Another has the seeker reject the invitation first and expects no cancel action. The
 * last opens the tutorial from the tab's hint and expects six pages. The API acts for the
 * logged-in account, so acting as the seeker means logging out and in.
 */
package com.selvedor.part.fragment.candidate

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CandidateListActivityTest.Hiring
import com.selvedor.part.activity.EmployerInvitationTutorialActivity
import com.selvedor.part.activity.InvitationDetailActivity
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.request.InviteMeetingParams
import com.selvedor.part.model.JobInvitation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The employer's invitations tab, an invitation's detail and cancelling it; the tutorial
 * reached from the tab's hint.
 */
@RunWith(RobolectricTestRunner::class)
class VendorInvitationFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * A getter, so every use reads the application's current graph.
     */
    private val bean get() = PartApplication.getBean()

    @Test
    fun anActiveInvitationIsOpenedAndCancelledByTheEmployer() {
        val hiring = Hiring.withCandidate("Gina")
        val invitation = invite(hiring)
        val detail = openDetail()
        // A meeting still to come can't be marked yet.
        assertNull(findVisibleText(detail.window.decorView, "Canceled"))

        // Cancelling asks for confirmation, which Hiring.confirmDialog accepts.
        click(findVisibleText(detail.window.decorView, "Cancel invitation")!!)
        Hiring.confirmDialog()

        waitUntil { findVisibleText(detail.window.decorView, "Cancel invitation") == null }
        // The cancel button vanishing is not enough. The server's record must now read
        // "employer_canceled".
        assertEquals("employer_canceled", await(bean.apiService.fetchVendorInvitation(invitation.id).toObservable()).status)
    }

    @Test
    fun anInvitationTheSeekerRejectedCanNoLongerBeCancelled() {
        val hiring = Hiring.withCandidate("Hana")
        val invitation = invite(hiring)
        // The seeker rejects through the API, then the employer's session is restored before
        // launching.
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(hiring.seekerEmail, "secret123"))
        await(bean.apiService.seekerRejectMeeting(invitation.id).toObservable())
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(hiring.employerEmail, "secret123"))

        val main = StartApp.launch()
        main.findViewById<android.view.View>(R.id.tab_invitation_management).performClick()
        // A rejected invitation is listed under the Inactive tab, so that tab is opened first.
        waitUntil { findVisibleText(main.window.decorView, "Inactive") != null }
        click(findVisibleText(main.window.decorView, "Inactive")!!)
        waitUntil { findVisibleText(main.window.decorView, ADDRESS) != null }
        click(findVisibleText(main.window.decorView, ADDRESS)!!)
        val detail = Hiring.follow(main) as InvitationDetailActivity
        waitUntil { findVisibleText(detail.window.decorView, "Hana") != null }
        // The detail has loaded once the seeker's name shows. By then, a missing cancel button
        // means none is offered.
        assertNull(findVisibleText(detail.window.decorView, "Cancel invitation"))
    }

    @Test
    fun theTutorialHintOpensTheTutorial() {
        Hiring.withCandidate("Iris")
        val main = StartApp.launch()
        main.findViewById<android.view.View>(R.id.tab_invitation_management).performClick()
        waitUntil { findVisibleText(main.window.decorView, "How invitations work") != null }

        click(findVisibleText(main.window.decorView, "How invitations work")!!)
        val tutorial = Hiring.follow(main) as EmployerInvitationTutorialActivity
        val pages = tutorial.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The tutorial is done once its adapter holds six pages.
        waitUntil { pages.adapter?.itemCount == 6 }
    }

    private fun invite(hiring: Hiring): JobInvitation {
        // single() fails the test unless the job has exactly one candidate.
        val candidate = await(bean.apiService.fetchCandidates(hiring.job.jobId)).single()
        // 86,400,000 ms is 24 hours, so the meeting is still to come.
        val params = InviteMeetingParams.create(Date(System.currentTimeMillis() + 86_400_000), "interview", "Taipei 101", "Bring your resume")
        return await(bean.apiService.inviteForMeeting(candidate.id, params.getApiParams()).toObservable())
    }

    /** The address line of the invitation's row, a part of the row that opens its detail. */
    private val ADDRESS = "Address: Taipei 101"

    /**
     * Returns only once the cancel button shows, so callers can act on the detail at once.
     */
    private fun openDetail(): InvitationDetailActivity {
        val main = StartApp.launch()
        main.findViewById<android.view.View>(R.id.tab_invitation_management).performClick()
        waitUntil { findVisibleText(main.window.decorView, ADDRESS) != null }
        click(findVisibleText(main.window.decorView, ADDRESS)!!)
        val detail = Hiring.follow(main) as InvitationDetailActivity
        waitUntil { findVisibleText(detail.window.decorView, "Cancel invitation") != null }
        return detail
    }
}
