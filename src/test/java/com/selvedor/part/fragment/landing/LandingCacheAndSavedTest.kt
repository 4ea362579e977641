package com.selvedor.part.fragment.landing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.app.PartApplication
import com.selvedor.part.Screens.find
import com.selvedor.part.Screens.shown
import com.selvedor.part.presenter.view.JobViewItem
import com.selvedor.part.presenter.view.TrackedJobViewItem
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout
import com.selvedor.part.view.viewmodel.JobViewModel
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A later launch lists the jobs cached by the run before, then the backend's page;
 * the saved-jobs tab's pull-to-refresh shows what the server has now.
 */
@RunWith(RobolectricTestRunner::class)
class LandingCacheAndSavedTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private val bean get() = PartApplication.getBean()

    /** Posts a work-from-home job; staff approve it unless [approve] is false. Logged out after; the job's id and its employer's e-mail. */
    private fun postJob(title: String, approve: Boolean): Pair<String, String> {
        val employer = Scenarios.employer()
        admin("POST", "/users/${employer.userId}/grant", "job_posting_quota=1")
        val draft = Scenarios.draft(title)
        await(bean.accountDaemon.submitJobForReviewWithPostingQuota(draft, ""))
        if (approve) admin("POST", "/jobs/${draft.jobId}/approve", "")
        await(bean.accountDaemon.logOut())
        return draft.jobId to employer.email
    }

    /** Every state of the landing view model, from when the landing fragment's view is created. */
    private fun recordLandingStates(): List<LandingJobState> {
        val states = Collections.synchronizedList(mutableListOf<LandingJobState>())
        val watcher = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is JobListFragment) GlobalScope.launch(Dispatchers.Unconfined) { f.jobViewModel.stateFlow.collect { states += it } }
            }
        }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(watcher, true)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        return states
    }

    private fun jobIds(state: LandingJobState) = state.allItems.filterIsInstance<JobViewModel>().map { it.jobId }

    @Test
    fun aLaterLaunchShowsTheCachedJobsBeforeTheBackendsPage() {
        val cached = postJob("Florist ${System.nanoTime()}", approve = true).first
        val later = postJob("Gardener ${System.nanoTime()}", approve = false).first

        // The first run fetches the page from the network and caches it.
        StartApp.launch()
        waitUntil { bean.pref.getFilterSettings() != null && await(bean.jobManager.loadCacheJobs().toObservable()).any { it.jobId == cached } }
        val cache = await(bean.jobManager.loadCacheJobs().toObservable()).map { it.jobId }

        // Published between the runs (staff approve it): the cache doesn't have it, the backend does.
        admin("POST", "/jobs/$later/approve", "")

        val states = recordLandingStates()
        val main = StartApp.launch() as FragmentActivity
        waitUntil { synchronized(states) { states.any { it.fetchJobsRequest is Success && later in jobIds(it) } } }

        val seen = synchronized(states) { states.toList() }
        val fromCache = seen.indexOfFirst { it.loadFromCacheRequest is Success && jobIds(it).isNotEmpty() }
        val fromNetwork = seen.indexOfFirst { later in jobIds(it) }
        assertTrue("cached jobs shown: $fromCache", fromCache >= 0)
        // Shown before the network page arrives, as the cache holds them, and without the later job.
        assertFalse(seen[fromCache].fetchJobsRequest is Success)
        assertEquals(cache, jobIds(seen[fromCache]))
        assertTrue(fromCache < fromNetwork)
        // The list asked the network for page 0 only after the cache was shown.
        assertTrue(seen.indexOfFirst { it.fetchJobsRequest is Loading } > fromCache)
        assertEquals(later, jobIds(seen[fromNetwork]).first())
        // And the screen lists it.
        shown(main.window.decorView, (seen[fromNetwork].allItems.first { it is JobViewModel } as JobViewModel).title)
    }

    /** Drags down over the view, as a finger pulling the list to refresh. */
    private fun pullDown(view: SwipeRefreshLayout) {
        val x = view.width / 2f
        val top = view.height / 8f
        val start = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, top, 0))
        for (i in 1..20) view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, top + i * 40f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x, top + 800f, 0))
        // The pull starts the spinner's move to its place, and the refresh at that animation's end.
        // View animations advance as the window draws, which it doesn't here: end it as it would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("pulled far enough to refresh", view.isRefreshing)
        val atPlace = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (atPlace.get(view) as Animation.AnimationListener).onAnimationEnd(null)
    }

    private fun titleColor(row: TrackedJobViewItem, title: String) =
            find(row, TextView::class.java) { title.contentEquals(it.text) }!!.currentTextColor

    @Test
    fun aSavedJobTheEmployerMarksFilledShowsFilledAfterARefresh() {
        val title = "Baker ${System.nanoTime()}"
        val (jobId, employer) = postJob(title, approve = true)
        val main = StartApp.launch() as FragmentActivity

        val row = shown(main.window.decorView, title).let { var v: View = it; while (v !is JobViewItem) v = v.parent as View; v }
        val save = row.findViewById<View>(R.id.trackButton)
        assertTrue("the row's save button shows", save.isShown && save.width > 0 && save.height > 0)
        save.performClick()
        waitUntil { bean.jobDaemon.isTracked(jobId) }
        main.findViewById<View>(R.id.tab_tracked).performClick()
        val open = ContextCompat.getColor(main, R.color.title_color)
        val filled = ContextCompat.getColor(main, R.color.light_gray)
        var saved: TrackedJobViewItem? = null
        waitUntil {
            saved = find(main.window.decorView, TrackedJobViewItem::class.java) { find(it, TextView::class.java) { t -> title.contentEquals(t.text) } != null }
            saved != null
        }
        assertEquals(open, titleColor(saved!!, title))

        // The employer, signed in elsewhere, marks it filled through the API.
        val employerToken = await(bean.apiService.logIn(employer, "secret123")).authToken!!
        val request = Request.Builder().url("${TestServer.start().endPoint}/api/v1/account/jobs/${jobId}/fulfil.json")
                .header("Authentication-Token", employerToken).patch(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
        // The tab still shows the saved copy.
        waitUntil { true }
        assertEquals(open, titleColor(saved!!, title))

        val tab = main.supportFragmentManager.fragments.filterIsInstance<TrackedJobListFragment>().single()
        waitUntil { tab.trackedJobs.isNotEmpty() }
        val refresh = tab.requireView().findViewById<WorknowSwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pullDown(refresh)
        waitUntil {
            saved = find(tab.requireView(), TrackedJobViewItem::class.java) { find(it, TextView::class.java) { t -> title.contentEquals(t.text) } != null }
            saved != null && titleColor(saved!!, title) == filled
        }
        assertTrue(await(bean.jobManager.listTrackedJobs()).single { it.jobId == jobId }.isFulfil)
        assertTrue(bean.jobDaemon.isTracked(jobId))
    }
}
