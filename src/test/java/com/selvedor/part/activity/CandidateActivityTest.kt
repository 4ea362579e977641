/*
 * Tests the employer's view of one candidate's resume: calling her, e-mailing her, opening her
 * photo and rejecting her. Each test first builds a job with one applicant through
 * Hiring.withCandidate, which leaves the employer logged in with vendor mode on. openResume
 * launches the app, opens the candidates tab and the named candidate. chooseFromLink fires the
 * link's ClickableSpan, picks an option in the MaterialDialog that follows, and returns the intent
 * the resume screen started, read from its Robolectric shadow instead of being run.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import android.Manifest
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CandidateListActivityTest.Hiring
import com.github.chrisbanes.photoview.PhotoView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A candidate's resume, with the call, the e-mail and the full-size photo.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Must run before the application is created, so the app's server roots point at the
            // replacement.
            TestServer.start()
        }
    }

    @Test
    fun theResumeCallsTheCandidateAndShowsHerPhoto() {
        Hiring.withCandidate("Cora")
        // Grants the call permission up front; with it the call option is expected to produce a
        // direct ACTION_CALL intent for the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val resume = openResume("Cora")

        val call = chooseFromLink(resume, "0987654321", "Call")
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0987654321", call.dataString)

        // Tapping the avatar should start SinglePhotoActivity, which Hiring.follow builds from the
        // started intent.
        resume.findViewById<android.view.View>(R.id.avatarImageView).performClick()
        val photo = Hiring.follow(resume) as SinglePhotoActivity
        assertNotNull(photo.findViewById<PhotoView>(R.id.iv_photo))
    }

    @Test
    fun theResumeEmailsTheCandidate() {
        val hiring = Hiring.withCandidate("Sara")
        val resume = openResume("Sara")
        // The email is waited for separately, since openResume only waits for the name.
        waitUntil { findVisibleText(resume.window.decorView, hiring.seekerEmail) != null }

        val chooser = chooseFromLink(resume, hiring.seekerEmail, "Send email")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent is wrapped in a chooser, so the send intent with its recipient is read
        // from EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf(hiring.seekerEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun aRejectedCandidateCannotBeRejectedAgain() {
        Hiring.withCandidate("Dora")
        var resume = openResume("Dora")
        resume.findViewById<android.view.View>(R.id.rejectButton).performClick()
        Hiring.confirmDialog()
        // Confirming the rejection closes the resume; reopening it through a fresh launch reloads
        // the candidate, whose reject button must now be disabled.
        waitUntil { resume.isFinishing }

        resume = openResume("Dora")
        assertFalse(resume.findViewById<android.view.View>(R.id.rejectButton).isEnabled)
    }

    /** From the employer main screen's candidates tab. */
    private fun openResume(name: String): CandidateActivity {
        // Each call relaunches the app; it lands on the employer main screen because withCandidate
        // set vendor mode.
        val main = StartApp.launch()
        main.findViewById<android.view.View>(R.id.tab_candidate_list).performClick()
        waitUntil { findVisibleText(main.window.decorView, name) != null }
        click(findVisibleText(main.window.decorView, name)!!)
        val resume = Hiring.follow(main) as CandidateActivity
        waitUntil { findVisibleText(resume.window.decorView, name) != null }
        return resume
    }

    /** Taps the link span on the text, as a finger on it would, picks the option and returns the started intent. */
    private fun chooseFromLink(resume: CandidateActivity, text: String, option: String): Intent {
        val link = findVisibleText(resume.window.decorView, text) as TextView
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java).single().onClick(link)
        val options = ShadowDialog.getLatestDialog() as MaterialDialog
        waitUntil { findVisibleText(options.window!!.decorView, option) != null }
        click(findVisibleText(options.window!!.decorView, option)!!)
        waitUntil { shadowOf(resume).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the shadow's queue, after the peek has
        // confirmed one is there.
        return shadowOf(resume).nextStartedActivity
    }
}
