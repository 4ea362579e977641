package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.find
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CompanyDetailActivity
import com.selvedor.part.activity.CompanyDetailActivityTest
import com.selvedor.part.app.PartApplication
import com.selvedor.part.presenter.model.FeaturedCompanyViewModel
import com.selvedor.part.presenter.view.FeaturedCompanyViewItem
import com.selvedor.part.presenter.view.LoadMoreView
import com.selvedor.part.view.viewmodel.JobViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.selvedor.part.Screens.systemFix
import com.selvedor.part.Screens.firstDistanceFromSystem

/**
 * The landing job list: featured companies, paging, the distance filter with a system
 * location (LocationPresenter and LocationService), which with the first run's region reaches
 * this device's record.
 */
@RunWith(RobolectricTestRunner::class)
class LandingJobFeedTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private val bean get() = PartApplication.getBean()

    private fun landing(main: FragmentActivity): JobListFragment {
        var fragment: JobListFragment? = null
        waitUntil { fragment = main.supportFragmentManager.fragments.filterIsInstance<JobListFragment>().firstOrNull(); fragment != null }
        return fragment!!
    }

    /** This device's record on the backend replacement. */
    private fun device(): String {
        val id = bean.deviceManager.installationID
        return Regex("\\{[^{}]*\"device_id\":\"$id\"[^{}]*\\}").find(admin("GET", "/devices", null))?.value ?: ""
    }

    private fun state(fragment: JobListFragment): LandingJobState = withState(fragment.jobViewModel) { it }

    private fun jobIds(fragment: JobListFragment) = state(fragment).allItems.filterIsInstance<JobViewModel>().map { it.jobId }

    private fun relayout(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
    }

    /** Posts work-from-home jobs under one employer, each approved by staff unless [approve] is false; logged out after. */
    private fun postJobs(count: Int, prefix: String, approve: Boolean = true): List<String> {
        val employer = Scenarios.employer()
        admin("POST", "/users/${employer.userId}/grant", "job_posting_quota=$count")
        val ids = (0 until count).map { i ->
            val draft = Scenarios.draft("$prefix $i")
            await(bean.accountDaemon.submitJobForReviewWithPostingQuota(draft, ""))
            if (approve) admin("POST", "/jobs/${draft.jobId}/approve", "")
            draft.jobId
        }
        await(bean.accountDaemon.logOut())
        return ids
    }

    @Test
    fun aFeaturedCompanyOnALaterLaunchOpensItsPageWithItsJobs() {
        // The carousel shows only with three featured companies or more (FeaturedCompanyViewModel).
        val jobs = (0 until 3).associate {
            val company = "Tea House ${System.nanoTime()}"
            company to "Tea maker ${System.nanoTime()}".also { title -> CompanyDetailActivityTest.postCompanyJob(company, title) }
        }
        // The first run saves the filter (regions and categories fetched); featured companies are
        // fetched when the view model sees page 0 start, which on a later launch follows the cache.
        landing(StartApp.launch() as FragmentActivity)
        waitUntil { bean.pref.getFilterSettings() != null }

        val main = StartApp.launch() as FragmentActivity
        val fragment = landing(main)
        waitUntil { state(fragment).allItems.any { it is FeaturedCompanyViewModel && it.isVisible } }

        var shown: TextView? = null
        var position = 0
        waitUntil {
            shown = find(main.window.decorView, FeaturedCompanyViewItem::class.java) { it.isShown && find(it, TextView::class.java) { t -> t.text.toString() in jobs.keys } != null }
                    ?.let { find(it, TextView::class.java) { t -> t.text.toString() in jobs.keys } }
            val list = main.findViewById<RecyclerView>(R.id.recyclerView)
            if (shown == null) relayout(list, position++ % list.adapter!!.itemCount)
            shown != null
        }
        var view: View = shown!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(CompanyDetailActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(CompanyDetailActivity::class.java, next).setup().get()
        // The page lists the jobs fetched by the company's user id.
        CompanyDetailActivityTest.click(page.window.decorView, jobs.getValue(shown!!.text.toString()))
    }

    @Test
    fun theLoadMoreRowFetchesTheNextPageWithoutRepeatsUntilAShortPage() {
        postJobs(LandingViewModel.PAGE_SIZE + 1, "Waiter ${System.nanoTime()}")
        val newer = postJobs(1, "Cook ${System.nanoTime()}", approve = false).single()
        val main = StartApp.launch() as FragmentActivity
        val fragment = landing(main)
        waitUntil { state(fragment).nextPage == 1 && state(fragment).fetchJobsRequest is Success }
        val filter = state(fragment).filterSettings!!
        assertEquals("1", filter.getParams(0, LandingViewModel.PAGE_SIZE)["page"])
        assertEquals("2", filter.getParams(1, LandingViewModel.PAGE_SIZE)["page"])
        val listed = mutableListOf<String>()
        do {
            val page = await(bean.apiService.fetchJobsWithParams(filter.getParams(listed.size / 100, 100))).map { it.jobId }
            listed += page
        } while (page.size == 100)
        assertTrue(listed.size > LandingViewModel.PAGE_SIZE)
        assertEquals(LandingViewModel.PAGE_SIZE, jobIds(fragment).size)
        assertTrue(state(fragment).loadMore)

        // A job published now (staff approve it) moves every later one a place down, so the next
        // page starts with the last job already shown.
        admin("POST", "/jobs/$newer/approve", "")

        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil {
            // Scrolled to the end, the load-more row comes into view and asks for the next page, until a short one.
            if (state(fragment).loadMore) relayout(list, list.adapter!!.itemCount - 1)
            !state(fragment).loadMore && state(fragment).fetchJobsRequest is Success
        }
        val ids = jobIds(fragment)
        assertEquals(ids.distinct(), ids)
        assertEquals(listed, ids)
        assertFalse(newer in ids)
        // A page shorter than PAGE_SIZE ends paging: no load-more row.
        waitUntil { find(main.window.decorView, LoadMoreView::class.java) { true } == null }
    }

    @Test
    fun aDistanceWithTheSystemLocationListsByDistanceIsSavedAndReachesTheDevice() {
        systemFix()
        val main = StartApp.launch() as FragmentActivity
        val fragment = landing(main)
        waitUntil { bean.jobDaemon.isReadyToShow && state(fragment).fetchJobsRequest is Success }
        // The first run's region reaches this device's record.
        waitUntil { device().contains("\"region\":\"") }

        firstDistanceFromSystem(main)

        waitUntil { state(fragment).filterSettings?.hasLocation() == true && state(fragment).fetchJobsRequest is Success }
        val params = state(fragment).filterSettings!!.getParams(0, LandingViewModel.PAGE_SIZE)
        assertEquals("25.033", params["lat"])
        assertEquals("121.565", params["lng"])
        assertEquals("1000", params["distance"])
        assertFalse(params.containsKey("region"))
        // Saved, so a later launch lists by distance too.
        waitUntil { bean.pref.getFilterSettings()?.getParams(0, LandingViewModel.PAGE_SIZE) == params }
        // So does the location.
        waitUntil { device().contains("\"lat\":\"25.033\"") && device().contains("\"lng\":\"121.565\"") }
    }
}
