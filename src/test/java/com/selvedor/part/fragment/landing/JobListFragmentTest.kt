/*
 * Runs the landing screen in seeker mode against the test server. The companion's postJob has an
 * employer post a job that staff approve through Scenarios, then logs out so the launch shows the
 * seeker's list. title uses nanoTime so each test's row can be told apart from jobs other tests
 * posted. One test opens a job and expects JobDetailActivity and a read mark, both in memory and
 * stored. The other saves a job from its row, finds it in the saved tab, then selects it, deletes
 * it from the toolbar and confirms the dialog.
 */
package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.clickShown
import com.selvedor.part.Screens.find
import com.selvedor.part.Screens.shown
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.JobDetailActivity
import com.selvedor.part.app.Bean
import com.selvedor.part.app.PartApplication
import com.selvedor.part.presenter.view.JobViewItem
import com.selvedor.part.presenter.view.TrackedJobViewItem
import android.widget.CheckBox
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The landing job list and saving jobs, from the start in seeker mode.
 */
@RunWith(RobolectricTestRunner::class)
class JobListFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }

        /**
         * A getter, so each use reads the current application's graph.
         */
        val bean: Bean get() = PartApplication.getBean()

        /** An employer posts a work-from-home job (so every region lists it), staff approve it; logged out after. */
        fun postJob(title: String): String {
            val job = Scenarios.postReviewedJob(title, "Make coffee, see https://cafe.example")
            await(bean.accountDaemon.logOut())
            return job.jobId
        }

        fun title() = "Barista ${System.nanoTime()}"
    }

    @Test
    fun aPostedJobIsListedAndOpensMarkedRead() {
        val title = title()
        val jobId = postJob(title)
        val main = StartApp.launch()

        clickShown(main.window.decorView, title)

        // nextStartedActivity takes the intent the tap recorded.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, opened.component!!.className)
        // The in-memory set and, written after it, the stored record.
        TestServer.waitUntil { bean.jobManager.isRead(jobId) && await(bean.jobManager.listReadJobIds().toObservable()).contains(jobId) }
    }

    @Test
    fun aJobSavedInTheListIsInTheSavedTabUntilDeletedThere() {
        val title = title()
        val jobId = postJob(title)
        val main: Activity = StartApp.launch()

        // Climbs from the title's text view through its parents to the enclosing JobViewItem row.
        val row = shown(main.window.decorView, title).let { var v: View = it; while (v !is JobViewItem) v = v.parent as View; v }
        val save = row.findViewById<View>(R.id.trackButton)
        // isShown alone doesn't prove the button has a size, so its width and height are checked
        // too.
        assertTrue("the row's save button shows", save.isShown && save.width > 0 && save.height > 0)
        save.performClick()
        assertTrue(save.isSelected)
        TestServer.waitUntil { bean.jobDaemon.isTracked(jobId) }

        main.findViewById<View>(R.id.tab_tracked).performClick()
        var savedRow: TrackedJobViewItem? = null
        // The saved tab fills in the background, so the search is repeated until a row with this
        // title appears.
        TestServer.waitUntil {
            savedRow = find(main.window.decorView, TrackedJobViewItem::class.java) { find(it, TextView::class.java) { t -> title.contentEquals(t.text) } != null }
            savedRow != null
        }
        find(savedRow!!, CheckBox::class.java) { true }!!.performClick()
        // The `!!` fails the test unless some toolbar shows its delete item after the row is
        // selected.
        find(main.window.decorView, Toolbar::class.java) { it.menu.findItem(R.id.delete_selection)?.isVisible == true }!!
                .menu.performIdentifierAction(R.id.delete_selection, 0)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        TestServer.waitUntil { !bean.jobDaemon.isTracked(jobId) }
        // Checks the stored list as well as the daemon's in-memory state.
        assertFalse(await(bean.jobManager.listTrackedJobs()).any { it.jobId == jobId })
    }
}
