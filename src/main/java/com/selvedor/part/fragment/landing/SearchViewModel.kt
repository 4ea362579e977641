/*
 * Keeps job search state in MvRx: search terms, filter settings, paged job results and saved
 * search records. When the terms or filters in state change, the paging resets and the first page
 * is fetched again. Each page result passes through three helpers that set the job list, the
 * load-more flag and the next page number. Read and track actions go through JobManager, then
 * rebuild the job view models so their flags match what is stored; track changes also publish an
 * event on the shared subject.
 */
package com.selvedor.part.fragment.landing

import android.content.Context
import android.text.TextUtils
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.app.manager.JobManager
import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.app.subject.EventPublishSubject
import com.selvedor.part.event.TrackedIdsUpdatedEvent
import com.selvedor.part.model.FilterSettings
import com.selvedor.part.model.Job
import com.selvedor.part.model.LocationData
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.util.update
import com.selvedor.part.view.viewmodel.JobViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date

class SearchViewModel(
    initialState: SearchState,
    private val apiService: ApiService,
    private val jobManager: JobManager,
    private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
    private val context: Context
): BaseMvRxViewModel<SearchState>(initialState) {

    // The page request in flight; a clear disposes it, so its answer cannot land in the cleared
    // state, and the new search is not dropped as a call made while Loading.
    private var searchJobsDisposable: Disposable? = null

    /**
     * Each time the selected property changes, paging starts again from page 0 with the current
     * terms and filters.
     */
    init {
        selectSubscribe(SearchState::searchTerms) {
            clearAndReloadJobs()
        }

        selectSubscribe(SearchState::filterSettings) {
            clearAndReloadJobs()
        }
    }

    fun clearAndSearchJobs(term: String) {
        searchJobsDisposable?.dispose()
        // Resetting nextPage to 0 and jobs to null means the next result replaces the list rather
        // than being appended to it.
        setState { copy(searchTerms = term, loadMore = false, nextPage = 0, jobs = null, searchJobsRequest = Uninitialized) }
        fetchNextPage()
    }

    fun clearAndReloadJobs() {
        searchJobsDisposable?.dispose()
        setState { copy(loadMore = false, nextPage = 0, jobs = null, searchJobsRequest = Uninitialized) }
        fetchNextPage()
    }

    /**
     * Does nothing while a request is Loading or when the terms are empty. Otherwise the search
     * record is saved first, and the page request is chained after it through flatMap.
     */
    fun fetchNextPage() {
        withState { state ->
            if (state.searchJobsRequest is Loading) {
                return@withState
            }

            val searchParams = if (TextUtils.isEmpty(state.searchTerms)) {
                return@withState //It should not be null
            } else {
                jobManager.saveSearchRecord(state.searchTerms!!)
            }

            // The filter settings build the request from the terms, the current nextPage and
            // PAGE_SIZE, all read from the captured state.
            searchJobsDisposable = searchParams.flatMap {
                apiService.fetchJobsWithParams(
                    state.filterSettings.getParams(state.searchTerms, state.nextPage, PAGE_SIZE)
                )
            }.execute {
                // This reducer runs for Loading, Success and Fail, but only Success changes jobs,
                // loadMore and nextPage. For example, with nextPage 0 and 30 jobs returned, the
                // list is replaced, loadMore becomes true and nextPage becomes 1.
                copy(
                    searchJobsRequest = it,
                    jobs = processSearchResult(it, this),
                    loadMore = getCanLoadMore(it, this),
                    nextPage = getNextPage(it, this),
                )
            }
        }
    }

    private fun getCanLoadMore(it: Async<List<Job>>, state: SearchState): Boolean {
        // A full page means more may follow: 30 results give true and 12 give false.
        return if (it is Success) it.invoke().size >= PAGE_SIZE else state.loadMore
    }

    private fun getNextPage(it: Async<List<Job>>, state: SearchState): Int {
        return if (it is Success) state.nextPage + 1 else state.nextPage
    }

    private fun processSearchResult(
        it: Async<List<Job>>,
        state: SearchState
    ): List<JobViewModel>? {
        return if (it is Success) {
            // Page 0 replaces the list; later pages are appended to the jobs already held.
            if (state.nextPage == 0) {
                it().convertToViewModels(state.filterSettings, Date())
            } else {
                state.jobs!! + it().convertToViewModels(state.filterSettings, Date())
            }
        } else {
            state.jobs
        }
    }

    private fun List<Job>.convertToViewModels(
        filterSettings: FilterSettings,
        now: Date
    ): List<JobViewModel> {
        // Computed once per page, not once per job.
        val isListType = 2 == filterSettings.listType

        return map {
            JobViewModel.create(
                it,
                filterSettings.getLocation(),
                jobManager.isTracked(it.jobId),
                jobManager.isRead(it.jobId),
                isListType,
                now,
                context
            )
        }
    }

    /**
     * Re-reads the tracked flag for every held job; nothing happens when no jobs are held.
     */
    fun updateTrackState() {
        withState {
            it.jobs?.let {
                updateJobTrackStatus(it)
                    .execute {
                        // While Loading, or on Fail, it() is null, so the current jobs are kept.
                        copy(jobs = it() ?: jobs)
                    }
            }
        }
    }

    private fun updateJobTrackStatus(jobs: List<JobViewModel>): Single<List<JobViewModel>> {
        // fromCallable defers the JobManager lookups until execute subscribes.
        return Single.fromCallable {
            jobs.map {
                it.copy(isTracked = jobManager.isTracked(it.jobId))
            }
        }
    }

    fun updateFilter(filterSettings: FilterSettings) {
        setState {
            copy(filterSettings = filterSettings)
        }
    }

    /**
     * A pending filter, when given, is used as the base instead of the current one; the
     * description is replaced only when the data carries one.
     */
    fun updateFilterLocation(data: LocationData, pending: FilterSettings?) {
        setState {
            with((pending ?: filterSettings).updateLocation(data.location)) {
                copy(
                    filterSettings = if (data.locationDesc != null) {
                        updateLocationDesc(data.locationDesc)
                    } else {
                        this
                    }
                )
            }
        }
    }

    fun rollbackToRegion() {
        setState {
            copy(
                filterSettings = filterSettings.updateListType(1)
            )
        }
    }

    fun updateJobToRead(jobId: String) {
        // If the job is already read, no store write or list rebuild is made.
        if (jobManager.isRead(jobId)) {
            return //There is no need to act
        }

        withState { state ->
            jobManager
                .readJob(jobId)
                .flatMap {
                    processReadJob(jobId, state)
                }?.execute {
                    copy(jobs = it() ?: jobs)
                }
        }
    }

    /**
     * Returns null when no jobs are held. Otherwise it rebuilds the list with the matching job
     * marked read, or keeps the same list when no job has that id.
     */
    private fun processReadJob(jobId: String, state: SearchState): Single<List<JobViewModel>>? {
        return if (state.jobs == null) {
            null
        } else {
            Single.fromCallable {
                state.jobs.find {
                    it.jobId == jobId
                }?.let {
                    state.jobs.update(it.updateToRead(true)) { it.jobId == jobId }
                } ?: state.jobs
            }
        }
    }

    /**
     * Removes or saves the job depending on its current tracked status. In both cases it then
     * publishes TrackedIdsUpdatedEvent and refreshes the tracked flags of the job list captured
     * when the call began.
     */
    fun toggleTrackJob(job: Job) {
        withState { state ->
            if (jobManager.isTracked(job.jobId)) {
                jobManager.removeTrackedJobById(job.jobId)
                    .flatMapSingle {
                        postEvent(TrackedIdsUpdatedEvent())
                        updateJobTrackStatus(state.jobs!!)
                    }
                    .execute {
                        copy(jobs = it() ?: jobs)
                    }

            } else {
                jobManager.saveTrackedJobs(
                    listOf(job)
                ).flatMapSingle {
                    postEvent(TrackedIdsUpdatedEvent())
                    updateJobTrackStatus(state.jobs!!)
                }.execute {
                    copy(jobs = it() ?: jobs)
                }
            }
        }
    }

    private fun postEvent(event: BaseRxEvent) {
        eventPublishSubject.onNext(event)
    }

    /**
     * A result without a value leaves the current records in place.
     */
    fun listRecords() {
        jobManager.listSearchRecords()
            .execute {
                copy(records = it() ?: records)
            }
    }

    /**
     * Only the records held in state are cleared; JobManager is not called.
     */
    fun clearRecord() {
        setState {
            copy(records = emptyList())
        }
    }

    companion object : MavericksViewModelFactory<SearchViewModel, SearchState> {
        /**
         * Used both as the page size requested and as the threshold for loadMore.
         */
        const val PAGE_SIZE = 30

        override fun create(viewModelContext: ViewModelContext, state: SearchState): SearchViewModel {
            // All dependencies come from the bean of the hosting activity.
            val bean = viewModelContext.activity<BaseAppCompatActivity>().bean()
            return SearchViewModel(
                state,
                bean.apiService,
                bean.jobManager,
                bean.eventPublishSubject,
                bean.context
            )
        }
    }
}
