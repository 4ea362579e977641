/*
 * Checks that the employer main screen's candidate tab lists an applicant by name and that tapping
 * the name opens the resume screen.
 */
package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CandidateActivity
import com.selvedor.part.activity.CandidateListActivityTest.Hiring
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The latest candidates of all the employer's jobs, tab 1 of the employer main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LatestCandidateListFragmentTest {

    /**
     * Starts the test server once, before any test in this class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun theCandidatesTabListsTheApplicantAndOpensHerResume() {
        Hiring.withCandidate("Bella")
        val main = StartApp.launch()
        main.findViewById<android.view.View>(R.id.tab_candidate_list).performClick()
        // The list fills asynchronously, so the test polls until the name is visible before
        // tapping it.
        waitUntil { findVisibleText(main.window.decorView, "Bella") != null }

        click(findVisibleText(main.window.decorView, "Bella")!!)
        // Hiring.follow is given the main activity, and the activity it returns must be a
        // CandidateActivity.
        val resume = Hiring.follow(main)
        assertEquals(CandidateActivity::class.java, resume.javaClass)
    }
}
