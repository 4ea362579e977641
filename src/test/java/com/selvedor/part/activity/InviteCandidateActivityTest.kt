/*
 * Robolectric tests drive the invite screen that opens from a hiring job's candidate list, against
 * the shared test server. openInvitePage launches the app, taps the job and then its Invite
 * button, and builds each started screen in turn. fillAndSend picks the interview type, accepts
 * the date and time dialogs, and fills the remaining fields by their on-screen order. Each test
 * then checks the result either through the server's active meetings and a toast, or through the
 * refusal dialog the server's answer brings up.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.RadioButton
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CandidateListActivityTest.Hiring
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.candidate.InviteCandidateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Inviting a candidate to a meeting, from the candidate list's invite button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InviteCandidateActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun anInterviewIsSentAtTheEarliestTimeThePickerAllows() {
        val hiring = Hiring.withCandidate("Erin")
        val invite = openInvitePage(hiring)
        val before = System.currentTimeMillis()

        fillAndSend(invite)

        // A finishing screen is the sign that the send went through, so the toast and the server's
        // meeting are read only after that.
        waitUntil { invite.isFinishing }
        assertEquals("Invitation sent.", ShadowToast.getTextOfLatestToast())
        // single() fails the test unless the server reports exactly one active meeting.
        val sent = await(PartApplication.getBean().apiService.fetchActiveMeetings().toObservable()).single()
        assertEquals("interview", sent.meetType)
        // In production the earliest meeting is five hours from now.
        val earliest = before + InviteCandidateFragment.MINIMAL_INVITATION_INTERVAL_HOUR * 3_600_000
        // Hours become milliseconds at 3,600,000 each, and the check accepts from one minute
        // before that instant to ten minutes after it. For example, with a 2-hour interval and
        // before = 0, the window runs from 7,140,000 up to 7,800,000 ms, exclusive.
        assertTrue(sent.meetAt.time >= earliest - 60_000)
        assertTrue(sent.meetAt.time < earliest + 10 * 60_000)
    }

    @Test
    fun inviteARejectedCandidateShowsTheServersRefusal() {
        val hiring = Hiring.withCandidate("Faye")
        val invite = openInvitePage(hiring)
        val bean = PartApplication.getBean()
        // The candidate is rejected through the API after the invite page is already open, so the
        // page still offers someone the server will now refuse.
        val candidate = await(bean.apiService.fetchCandidates(hiring.job.jobId)).single()
        await(bean.jobDaemon.rejectJobCandidate(hiring.job.jobId, candidate.id))

        fillAndSend(invite)

        // The wait needs both a showing latest dialog and the expected text inside it, and the
        // screen must then still be open.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && findVisibleText(ShadowDialog.getLatestDialog().window!!.decorView, "這位應徵者已被婉拒") != null }
        assertTrue(!invite.isFinishing)
    }

    /**
     * Each step waits for the text it will click to be visible before clicking it. Hiring.follow
     * builds the activity that the previous screen started.
     */
    private fun openInvitePage(hiring: Hiring): InviteCandidateActivity {
        val main = com.selvedor.part.StartApp.launch()
        waitUntil { findVisibleText(main.window.decorView, hiring.job.title) != null }
        click(findVisibleText(main.window.decorView, hiring.job.title)!!)
        val list = Hiring.follow(main)
        waitUntil { findVisibleText(list.window.decorView, "Invite") != null }
        click(findVisibleText(list.window.decorView, "Invite")!!)
        val invite = Hiring.follow(list) as InviteCandidateActivity
        waitUntil { findVisibleText(invite.window.decorView, "Send invitation") != null }
        return invite
    }

    private fun fillAndSend(invite: InviteCandidateActivity) {
        val root = invite.window.decorView
        click(findVisibleText(root, "Interview")!! as RadioButton)
        // Fields come back depth-first in view order: index 0 opens the date picker, and indexes 1
        // and 2 take the note and the place.
        val fields = editTexts(root)
        click(fields[0])
        // The date picker, then the time picker, each accepted as it opens.
        repeat(2) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // An always-true wait only lets pending main-thread work run, so the next picker is
            // open before the next round reads the latest dialog.
            waitUntil { true }
        }
        fields[1].setText("Bring your resume")
        fields[2].setText("Taipei 101")
        click(findVisibleText(root, "Send invitation")!!)
    }

    /**
     * Recurses through view groups in child order and yields an empty list for any other kind of
     * view.
     */
    private fun editTexts(view: android.view.View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
