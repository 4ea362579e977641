/*
 * Exercises the search screen against the test server: results and their recorded history, a
 * search made while an earlier one still loads, and the distance filter with a system location or
 * with the location permission denied. openSearch launches the app, waits until the landing has
 * saved filterSettings, presses the search view and builds SearchActivity from the started intent,
 * so each test begins from the saved filter. Jobs are titled and posted through
 * JobListFragmentTest's companion helpers, and the search view model's state is read with MvRx's
 * withState.
 */
package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.shown
import com.selvedor.part.Screens
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.selvedor.part.R
import com.selvedor.part.app.PartApplication
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.SearchActivity
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.bean
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.postJob
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.selvedor.part.StartApp
import android.view.View
import android.widget.TextView
import com.selvedor.part.presenter.view.JobViewItem
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.withState
import com.selvedor.part.Screens.systemFix
import com.selvedor.part.Screens.firstDistanceFromSystem

/**
 * Search with history: a search finds the job and is recorded, newest first; the profile's row clears it.
 * The search page's own filter takes a distance whose location comes from the system, and goes back
 * to the region when the location permission is denied.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private fun openSearch(): FragmentActivity {
        val main = StartApp.launch()
        // The landing's first run saves the filter that the search screen starts from.
        TestServer.waitUntil { PartApplication.getBean().pref.filterSettings != null }
        main.findViewById<View>(R.id.searchView).performClick()
        // The click only records an intent, so the search activity is built from it and set up
        // through resume here.
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun searchesFindTheJobAndAreRecordedNewestFirstUntilCleared() {
        val title = title()
        postJob(title)
        val search = openSearch()
        val field = search.findViewById<EditText>(R.id.searchEditText)

        // A term that matches nothing goes first: it checks the no-jobs message, and it enters the
        // history before the title does.
        field.setText("nothing like it")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shown(search.window.decorView, search.getString(R.string.error_no_jobs))
        field.setText(title)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // contentEquals compares the title with a TextView's CharSequence text, and the poll ends
        // once any JobViewItem holds such a text.
        TestServer.waitUntil { Screens.find(search.window.decorView, JobViewItem::class.java) { Screens.find(it, TextView::class.java) { t -> title.contentEquals(t.text) } != null } != null }

        // Only the two newest records are compared, and the title, searched second, comes first.
        assertEquals(listOf(title, "nothing like it"), await(bean.jobManager.listSearchRecords()).take(2))
        // The clear is turned into an Observable so that await can wait for it to finish.
        await(bean.jobDaemon.clearSearchRecords().toObservable())
        assertTrue(await(bean.jobManager.listSearchRecords()).isEmpty())
    }

    @Test
    fun aSearchMadeWhileThePreviousOneLoadsListsOnlyItsOwnJobs() {
        val first = title()
        postJob(first)
        val second = title()
        postJob(second)
        val search = openSearch()
        // single() fails the test unless exactly one SearchFragment is attached.
        val viewModel = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().searchViewModel
        val field = search.findViewById<EditText>(R.id.searchEditText)
        val lists = { t: String -> Screens.find(search.window.decorView, JobViewItem::class.java) { Screens.find(it, TextView::class.java) { v -> t.contentEquals(v.text) } != null } != null }

        // The first search stays loading while the replacement holds back its answers.
        TestServer.holdingAnswers {
            field.setText(first)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The second search starts only once the first request is Loading, so it truly
            // overlaps the held first answer.
            TestServer.waitUntil { withState(viewModel) { it.searchJobsRequest is Loading } }
            field.setText(second)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The hold ends only after the state takes the second term, so both answers arrive
            // after the replacement.
            TestServer.waitUntil { withState(viewModel) { it.searchTerms == second } }
        }

        TestServer.waitUntil { lists(second) }
        // The first search's late answer must not have put its own job into the list.
        assertTrue(!lists(first))
    }

    @Test
    fun aDistanceWithTheSystemLocationSearchesByDistance() {
        systemFix()
        val search = openSearch()
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()

        firstDistanceFromSystem(search)

        // The distance chosen before the location came stays: the search lists by distance around the fix.
        TestServer.waitUntil { withState(fragment.searchViewModel) { it.filterSettings.hasLocation() } }
        // With a distance and a location the parameters carry distance and lat, and no region.
        val params = withState(fragment.searchViewModel) { it.filterSettings.getParams(0, 20) }
        assertEquals("1000", params["distance"])
        assertEquals("25.033", params["lat"])
        assertTrue(!params.containsKey("region"))
    }

    @Test
    fun aDistanceWhoseLocationPermissionIsDeniedGoesBackToTheRegion() {
        val search = openSearch()
        val regionLabel = Screens.regionLabel(search)
        // The region text is saved before the distance replaces it, so the poll below can compare
        // against it.
        val region = regionLabel.text.toString()

        Screens.firstDistanceWithSystemLocation(search)
        Screens.denyLocation(search)

        // Denying the permission must bring the label back to exactly the saved region text.
        TestServer.waitUntil { regionLabel.text.toString() == region }
    }
}
