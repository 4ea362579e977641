/*
 * Drives the landing screen through Robolectric against the TestServer. The tests click the
 * category and region buttons, pick items in the dialogs those buttons open, and then wait on the
 * FilterSettings saved in bean.pref, on the job view model's state or on the button labels. Every
 * test first goes through launch, which holds back its clicks until the landing is ready. The
 * server is started once for the whole class.
 */
package com.selvedor.part.presenter

import com.selvedor.part.Screens.dialogFragment
import com.selvedor.part.Screens.clickShown
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.afollestad.materialdialogs.MaterialDialog
import com.cunoraz.tagview.TagView
import com.selvedor.part.R
import com.selvedor.part.Screens
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.SetMyLocationActivity
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.bean
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.postJob
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.title
import com.selvedor.part.view.viewmodel.JobViewModel
import com.selvedor.part.model.FilterSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The landing filters: a category chosen in its dialog is saved and labels the button; a distance
 * without a location asks for one (from the map), and cancelling it or denying the location
 * permission goes back to the region.
 */
@RunWith(RobolectricTestRunner::class)
class JobFilterPresenterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once before any test in the class; the tests rely on it for categories and
            // job listings.
            TestServer.start()
        }
    }

    /**
     * The filter buttons drop clicks until the landing hands its saved filter to the filter
     * presenter, which then labels the region button.
     */
    private fun launch(): FragmentActivity {
        val main = StartApp.launch() as FragmentActivity
        val region = main.findViewById<View>(R.id.regionButton).findViewById<TextView>(R.id.titleTextView)
        // Both conditions must hold: the job daemon is ready, and the region label no longer shows
        // the post_job_city string.
        TestServer.waitUntil { bean.jobDaemon.isReadyToShow && region.text.toString() != main.getString(R.string.post_job_city) }
        return main
    }

    @Test
    fun aChosenCategoryIsSavedAndShown() {
        val main = launch()
        val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).last()

        main.findViewById<View>(R.id.categoryButton).performClick()
        clickShown(dialogFragment(main, "CategorySelectionDialogFragment"), category.name)

        // The choice is saved asynchronously, so the test polls pref for the chosen id before it
        // reads the button label.
        TestServer.waitUntil { bean.pref.getFilterSettings()?.selectedCategory?.categoryId == category.categoryId }
        assertEquals(category.name, main.findViewById<View>(R.id.categoryButton).findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun aCategoryChosenWhileTheLastOneLoadsListsOnlyItsOwnJobs() {
        val title = title()
        // A job with a fresh title is posted, so the last check can tell whether that job turns up
        // in the list.
        postJob(title)
        val (first, last) = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).let { it.first() to it.last() }
        val main = launch()
        val viewModel = Screens.landing(main).jobViewModel
        fun choose(name: String) {
            main.findViewById<View>(R.id.categoryButton).performClick()
            clickShown(dialogFragment(main, "CategorySelectionDialogFragment"), name)
        }

        // The first category's page stays loading while the replacement holds back its answers.
        TestServer.holdingAnswers {
            choose(first.name)
            // The test waits until the first category is in the view model's state and its fetch
            // is still Loading, so the second choice arrives while that request is open.
            TestServer.waitUntil { withState(viewModel) { it.filterSettings?.selectedCategory?.categoryId == first.categoryId && it.fetchJobsRequest is Loading } }
            choose(last.name)
            // Before any answer is released, the state must already show the last category with an
            // empty item list.
            TestServer.waitUntil { withState(viewModel) { it.filterSettings?.selectedCategory?.categoryId == last.categoryId && it.allItems.isEmpty() } }
        }

        // After holdingAnswers returns, the test waits for the current fetch to succeed.
        TestServer.waitUntil { withState(viewModel) { it.fetchJobsRequest is Success } }
        // The first category's answer, were it still awaited, comes within this time.
        Thread.sleep(500)
        TestServer.waitUntil { true }
        // The test fails if any listed job has the posted title, which would mean a late answer
        // for the first choice reached the list.
        assertTrue(withState(viewModel) { it.allItems.none { (it as? JobViewModel)?.title == title } })
    }

    @Test
    fun aDistanceWithoutALocationAsksForOneAndCancellingKeepsTheRegion() {
        val main = launch()
        val regionLabel = main.findViewById<View>(R.id.regionButton).findViewById<TextView>(R.id.titleTextView)
        val region = regionLabel.text.toString()

        main.findViewById<View>(R.id.regionButton).performClick()
        val tags = dialogFragment(main, "RegionSelectionDialogFragment").findViewById<TagView>(R.id.distanceTagGroupView)
        // Clicks the first distance tag. With no location known, this opens the ask dialog, which
        // is read next as the latest dialog.
        clickShown(tags, tags.tags[0].text)
        val ask = ShadowDialog.getLatestDialog() as MaterialDialog
        // Cancelling the ask must leave both the button label and the saved list type at region.
        ask.cancel()
        TestServer.waitUntil { true }
        assertEquals(region, regionLabel.text.toString())
        assertEquals(FilterSettings.LIST_TYPE_REGION, bean.pref.getFilterSettings()!!.listType)

        main.findViewById<View>(R.id.regionButton).performClick()
        val again = dialogFragment(main, "RegionSelectionDialogFragment").findViewById<TagView>(R.id.distanceTagGroupView)
        clickShown(again, again.tags[0].text)
        // On the second try the test picks the option to take the location from the map, and
        // SetMyLocationActivity must be started.
        clickShown(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.filter_get_location_from_map))
        assertEquals(SetMyLocationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDistanceWhoseLocationPermissionIsDeniedGoesBackToTheRegionForLaterChoices() {
        val main = launch()
        val regionLabel = Screens.regionLabel(main)
        val region = regionLabel.text.toString()
        Screens.firstDistanceWithSystemLocation(main)
        Screens.denyLocation(main)
        // The label is polled because the fall-back to the region comes some time after the
        // denial.
        TestServer.waitUntil { regionLabel.text.toString() == region }

        // A category chosen next lists by region, and is saved so for the next launch.
        val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).last()
        main.findViewById<View>(R.id.categoryButton).performClick()
        clickShown(dialogFragment(main, "CategorySelectionDialogFragment"), category.name)
        TestServer.waitUntil { bean.pref.getFilterSettings()?.selectedCategory?.categoryId == category.categoryId }
        // The saved list type must still be region after this category choice, not the distance
        // that was refused.
        assertEquals(FilterSettings.LIST_TYPE_REGION, bean.pref.getFilterSettings()!!.listType)
    }
}
