package com.selvedor.part.activity

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * E6: the candidate's e-mail address on her resume opens a mail app's chooser addressed to her.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateEmailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun theResumeEmailsTheCandidate() {
        val hiring = Hiring.withCandidate("Sara")
        val main = StartApp.launch()
        main.findViewById<android.view.View>(R.id.tab_candidate_list).performClick()
        waitUntil { findVisibleText(main.window.decorView, "Sara") != null }
        click(findVisibleText(main.window.decorView, "Sara")!!)
        val resume = Hiring.follow(main) as CandidateActivity
        waitUntil { findVisibleText(resume.window.decorView, hiring.seekerEmail) != null }

        // The address is a link span, as a tap on it would run.
        val address = findVisibleText(resume.window.decorView, hiring.seekerEmail) as TextView
        (address.text as Spanned).getSpans(0, address.length(), ClickableSpan::class.java).single().onClick(address)
        val options = ShadowDialog.getLatestDialog() as MaterialDialog
        waitUntil { findVisibleText(options.window!!.decorView, "Send email") != null }
        click(findVisibleText(options.window!!.decorView, "Send email")!!)

        waitUntil { shadowOf(resume).peekNextStartedActivity() != null }
        val chooser = shadowOf(resume).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf(hiring.seekerEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
