/*
 * Robolectric tests open the job detail screen through its createIntent factory, against the
 * shared test server, using jobs posted by helpers borrowed from the job list test. One test
 * checks the fetched title and wage, and checks that tracking reaches the job daemon. The other
 * walks from the report menu item through the reason list and the report form, then confirms that
 * staff can see the report. Screens are built through Screens.Opened so that the After hook can
 * destroy each one the test opened.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import com.selvedor.part.Screens.clickShown
import com.selvedor.part.Screens.shown
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import org.junit.After
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.bean
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.postJob
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job detail (save, share) and reporting the job, opened as the list and deep link open it.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * Collects every activity built by open, so that destroy can tear them all down.
     */
    private val opened = Screens.Opened()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = opened.open(type, intent)

    /** Their pending requests end with them, not in the next test. */
    @After
    fun destroy() {
        opened.destroyAll()
    }

    @Test
    fun theDetailShowsTheFetchedJobAndSavesIt() {
        val title = title()
        val jobId = postJob(title)
        val detail = open(JobDetailActivity::class.java, JobDetailActivity.createIntent(RuntimeEnvironment.getApplication(), jobId, "test"))

        shown(detail.window.decorView, title)
        // Only the presence of 180 in the wage text is checked, so the formatting around the
        // number can vary.
        assertTrue(detail.findViewById<TextView>(R.id.wageTextView).text.contains("180"))
        detail.findViewById<android.view.View>(R.id.trackButton).performClick()
        // Tracking finishes asynchronously, so the test waits until the job daemon reports the job
        // as tracked.
        TestServer.waitUntil { bean.jobDaemon.isTracked(jobId) }
    }

    @Test
    fun aReportSentFromTheDetailReachesStaffAndClosesBothReportScreens() {
        val jobId = postJob(title())
        val detail = open(JobDetailActivity::class.java, JobDetailActivity.createIntent(RuntimeEnvironment.getApplication(), jobId, "test"))
        clickShown(detail.window.decorView, detail.getString(R.string.job_report))

        // Each following screen is built from the intent the previous one started, so the report
        // flow runs without a real activity stack.
        val list = open(ReportListActivity::class.java, shadowOf(detail).nextStartedActivity)
        // The first reason the server offers is used, and it is clicked by its displayed name.
        val reason = TestServer.await(bean.accountDaemon.fetchReportList()).first().name
        clickShown(list.window.decorView, reason)
        val report = open(ReportActivity::class.java, shadowOf(list).nextStartedActivity)
        report.findViewById<EditText>(R.id.descEditText).setText("Asks for a deposit")
        report.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.report, 0)

        // Both the report form and the reason list must finish after sending. The staff listing
        // must then contain both the job id and the typed description.
        TestServer.waitUntil { report.isFinishing && list.isFinishing }
        val reports = admin("GET", "/reports", null)
        assertTrue(reports, reports.contains(jobId) && reports.contains("Asks for a deposit"))
    }
}
