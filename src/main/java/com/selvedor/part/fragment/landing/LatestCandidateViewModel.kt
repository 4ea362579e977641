/*
 * Loads the latest job candidates page by page through ApiService and keeps them, wrapped as
 * CandidateViewModel, in LatestCandidateState. fetchNextPage asks for the page after currentPage,
 * and its execute reducer combines getCurrentPage, getCanLoadMore and getCandidates so that paging
 * advances and items are added only on Success. reloadAll and clearAll reset paging. The update
 * methods rebuild single list entries, matched by candidate id, after changes made elsewhere.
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
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.view.viewmodel.CandidateViewModel
import java.util.Date

class LatestCandidateViewModel(initialState: LatestCandidateState, private val apiService: ApiService, val context: Context)
    : BaseMvRxViewModel<LatestCandidateState>(initialState) {

    companion object : MavericksViewModelFactory<LatestCandidateViewModel, LatestCandidateState> {
        override fun create(viewModelContext: ViewModelContext, state: LatestCandidateState): LatestCandidateViewModel {
            // The cast means this view model can only be created from a BaseAppCompatActivity
            // host.
            val activity = viewModelContext.activity as BaseAppCompatActivity
            val bean = activity.bean()
            val apiService = bean.apiService
            val context = bean.accountDaemon.context()
            return LatestCandidateViewModel(state, apiService, context)
        }
    }

    fun fetchNextPage() {
        withState { state ->
            if (state.fetchCandidatesRequest is Loading) return@withState
            val page = state.currentPage + 1
            val pageSize = 30
            val observable = apiService.fetchLatestCandidates(page, pageSize)
            // The reducer runs for each Async emission, Loading then Success or Fail, and receives
            // the state as it is at that moment.
            observable.execute {
                copy(
                        currentPage = getCurrentPage(it, this),
                        canLoadMore = getCanLoadMore(it) ?: canLoadMore,
                        candidates = getCandidates(it, this),
                        fetchCandidatesRequest = it
                )
            }
        }
    }

    internal fun getCurrentPage(jobs: Async<List<JobCandidate>>, state: LatestCandidateState): Int {
        if (jobs is Success) {
            // The page counter advances only when the request succeeds, so a failed page is
            // requested again next time.
            return state.currentPage + 1
        } else {
            return state.currentPage
        }
    }

    internal fun getCanLoadMore(candidates: Async<List<JobCandidate>>): Boolean? {
        // A full page means more may follow: 30 items gives true, 12 gives false; Loading or Fail
        // without a value gives null.
        return candidates.invoke()?.let { it.size >= 30 }
    }

    internal fun getCandidates(async: Async<List<JobCandidate>>, state: LatestCandidateState): List<CandidateViewModel>? {
        return if (async is Success) {
            val now = Date()
            var i = async.invoke().map { CandidateViewModel.create(it, now, context) }
            // With currentPage still 0 at this point, the first page replaces the list; later
            // pages are appended to it.
            if (state.currentPage != 0) {//next page
                i = state.candidates!! + i
            }
            i
        } else {
            state.candidates
        }
    }

    fun reloadAll() {
        // This reset is queued before the withState below, so the fetch reads currentPage 0 and
        // requests page 1.
        setState { copy(currentPage = 0, canLoadMore = false) }
        withState { fetchNextPage() }
    }

    fun clearAll() {
        // Resetting the request to Uninitialized lets fetchNextPage start again even if a fetch
        // was loading.
        setState { copy(currentPage = 0, canLoadMore = false, candidates = null, fetchCandidatesRequest = Uninitialized) }
    }

    fun updateCandidateToRejected(jobCandidate: JobCandidate) {
        setState {
            val candidates = candidates?.map {
                if (jobCandidate.id == it.candidateId) {
                    // Only the status is copied from the argument; all other fields keep the
                    // stored candidate's values.
                    CandidateViewModel.create(it.jobCandidate.updateStatus(jobCandidate.status), Date(), context)
                } else it
            }
            // If there is no list yet, the state is left as it was.
            copy(candidates = candidates ?: this.candidates)
        }
    }

    fun updateCandidate(jobCandidate: JobCandidate) {
        setState {
            val candidates = candidates?.map {
                if (jobCandidate.id == it.candidateId) {
                    // When the incoming candidate has no job, the stored job is kept so the entry
                    // does not lose it.
                    if (jobCandidate.job == null && it.jobCandidate.job != null) {
                        CandidateViewModel.create(jobCandidate.updateJob(it.jobCandidate.job), Date(), context)
                    } else {
                        CandidateViewModel.create(jobCandidate, Date(), context)
                    }
                } else it
            }
            copy(candidates = candidates ?: this.candidates)
        }
    }

    fun updateCandidateByInvitation(invitation: JobInvitation) {
        setState {
            val candidates = candidates?.map {
                if (invitation.jobCandidateId == it.candidateId) {
                    var candidate: JobCandidate
                    // An invitation that is neither waiting for a response nor confirmed clears
                    // the active meeting id; any other invitation becomes the active one.
                    if (!invitation.isWaitingResponse && !invitation.isCandidateConfirmed) {
                        candidate = it.jobCandidate.updateActiveMeetingInvitationId(null)
                    } else {
                        candidate = it.jobCandidate.updateActiveMeetingInvitationId(invitation.id)
                    }
                    CandidateViewModel.create(candidate, Date(), context)
                } else it
            }
            copy(candidates = candidates ?: this.candidates)
        }
    }

    fun updateIsLoggedIn(loggedIn: Boolean) {
        setState { copy(isLoggedIn = loggedIn) }
    }
}
