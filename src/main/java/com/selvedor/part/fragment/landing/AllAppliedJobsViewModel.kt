/*
 * Loads the signed-in user's applied job candidates page by page, 30 per request, into
 * AllAppliedJobsState for a Mavericks screen. fetchNextPage starts a request, and the execute
 * reducer folds each Async update into the state through getJobs, getCurrentPage and
 * getCanLoadMore. The first page replaces the list and later pages append to it. reloadAppliedJobs
 * cancels the running request and starts again from page 1, and clearAll empties everything
 * without fetching. The companion factory takes the ApiService and Context from the hosting
 * activity's bean.
 */
package com.selvedor.part.fragment.landing

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.view.viewmodel.JobCandidateViewModel
import io.reactivex.disposables.Disposable

class AllAppliedJobsViewModel(initialState: AllAppliedJobsState,
                              private val apiService: ApiService,
                              private val context: Context) : BaseMvRxViewModel<AllAppliedJobsState>(initialState) {

    /**
     * Holds the running request so reloadAppliedJobs can dispose it; this is the only place it is
     * read.
     */
    @Volatile
    private var fetchDisposable: Disposable? = null

    init {
        fetchNextPage()
    }

    /**
     * Asks for page currentPage + 1; with currentPage 2, page 3 is requested. The Loading guard
     * stops a second request while one is still running.
     */
    fun fetchNextPage() = withState { state ->
        if (state.fetchJobsRequest is Loading) {
            // We are already loading!
            return@withState
        }

        // execute runs the reducer first with Loading and then with Success or Fail, and `this` is
        // the state at that moment, so the helpers below see the latest list and page.
        fetchDisposable = apiService.fetchAppliedJobCandidates(state.currentPage + 1, 30).execute { async ->
            copy(jobs = getJobs(async, this),
                    currentPage = getCurrentPage(async, this),
                    canLoadMore = getCanLoadMore(async) ?: this.canLoadMore,
                    fetchJobsRequest = async)
        }
    }

    private fun getJobs(async: Async<List<JobCandidate>>,
                        state: AllAppliedJobsState): List<JobCandidateViewModel> {
        return when (async) {
            is Success -> {
                // currentPage 0 marks the first page, which replaces any list left from before a
                // reload; otherwise the new page is appended to the jobs already shown.
                if (state.currentPage == 0)
                    async().map { JobCandidateViewModel.create(it, context) }
                else
                    state.jobs + async().map { JobCandidateViewModel.create(it, context) }
            }
            else -> {
                // Loading and Fail keep the current list, so the rows stay visible during a fetch
                // or after an error.
                state.jobs
            }
        }
    }

    /**
     * The page count goes up only on Success, so after a failure the next call asks for the same
     * page again.
     */
    private fun getCurrentPage(async: Async<List<JobCandidate>>, state: AllAppliedJobsState): Int {
        return when (async) {
            is Success -> state.currentPage + 1
            else -> state.currentPage
        }
    }

    /**
     * Returns null when the Async has no value, as with the Loading emitted at request start, and
     * the caller then keeps the previous canLoadMore. A full page of 30 means more may follow, and
     * 12 means the end was reached.
     */
    private fun getCanLoadMore(async: Async<List<JobCandidate>>): Boolean? {
        val jobs = async() ?: return null
        return jobs.size >= 30
    }

    fun reloadAppliedJobs() {
        // Disposing and then resetting fetchJobsRequest to Uninitialized makes sure the Loading
        // guard in fetchNextPage does not block the new request.
        fetchDisposable?.dispose()
        setState {
            // jobs are left untouched, so the old rows stay on screen until page 1 arrives and
            // replaces them.
            copy(currentPage = 0,
                    canLoadMore = false,
                    fetchJobsRequest = Uninitialized)
        }
        // Wrapped in withState so it runs after the queued reset, and fetchNextPage reads
        // currentPage 0 and requests page 1.
        withState { fetchNextPage() }
    }

    /**
     * Unlike reloadAppliedJobs, this starts no request and leaves any running request alone.
     */
    fun clearAll() {
        setState {
            copy(currentPage = 0,
                    canLoadMore=false,
                    fetchJobsRequest = Uninitialized,
                    jobs = emptyList())
        }
    }

    companion object : MavericksViewModelFactory<AllAppliedJobsViewModel, AllAppliedJobsState> {

        override fun create(viewModelContext: ViewModelContext, state: AllAppliedJobsState): AllAppliedJobsViewModel? {
            // Requires the hosting activity to be a BaseAppCompatActivity, since the cast fails
            // otherwise.
            val bean = (viewModelContext.activity as BaseAppCompatActivity).bean()
            val apiService = bean.apiService
            val context = bean.accountDaemon.context()
            return AllAppliedJobsViewModel(state, apiService, context)
        }
    }
}
