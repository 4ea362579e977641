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
 * E6: a candidate's resume, with the call and the full-size photo.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun theResumeCallsTheCandidateAndShowsHerPhoto() {
        Hiring.withCandidate("Cora")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val resume = openResume("Cora")

        // The number is a link span, as a tap on it would run.
        val number = findVisibleText(resume.window.decorView, "0987654321") as TextView
        (number.text as Spanned).getSpans(0, number.length(), ClickableSpan::class.java).single().onClick(number)
        val options = ShadowDialog.getLatestDialog() as MaterialDialog
        waitUntil { findVisibleText(options.window!!.decorView, "Call") != null }
        click(findVisibleText(options.window!!.decorView, "Call")!!)
        waitUntil { shadowOf(resume).peekNextStartedActivity() != null }
        val call = shadowOf(resume).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0987654321", call.dataString)

        resume.findViewById<android.view.View>(R.id.avatarImageView).performClick()
        val photo = Hiring.follow(resume) as SinglePhotoActivity
        assertNotNull(photo.findViewById<PhotoView>(R.id.iv_photo))
    }

    @Test
    fun aRejectedCandidateCannotBeRejectedAgain() {
        Hiring.withCandidate("Dora")
        var resume = openResume("Dora")
        resume.findViewById<android.view.View>(R.id.rejectButton).performClick()
        Hiring.confirmDialog()
        waitUntil { resume.isFinishing }

        resume = openResume("Dora")
        assertFalse(resume.findViewById<android.view.View>(R.id.rejectButton).isEnabled)
    }

    /** From the employer main screen's candidates tab. */
    private fun openResume(name: String): CandidateActivity {
        val main = StartApp.launch()
        main.findViewById<android.view.View>(R.id.tab_candidate_list).performClick()
        waitUntil { findVisibleText(main.window.decorView, name) != null }
        click(findVisibleText(main.window.decorView, name)!!)
        val resume = Hiring.follow(main) as CandidateActivity
        waitUntil { findVisibleText(resume.window.decorView, name) != null }
        return resume
    }
}
