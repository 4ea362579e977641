/*
 * Loads applied job candidates into AppliedJobsState as soon as the view model is built, and maps
 * each one to a JobCandidateViewModel using a context taken from accountDaemon. The factory gets
 * ApiService and that context from the hosting activity's bean. fetchAppliedJobs records the
 * request status and, on success, the mapped list; clearAll resets both.
 */
package com.selvedor.part.fragment.viewmodel

import android.content.Context
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.view.viewmodel.JobCandidateViewModel

class AppliedJobsViewModel(
    initialState: AppliedJobsState,
    private val apiService: ApiService,
    private val context: Context
) : BaseMvRxViewModel<AppliedJobsState>(initialState) {

    companion object : MavericksViewModelFactory<AppliedJobsViewModel, AppliedJobsState> {
        override fun create(viewModelContext: ViewModelContext, state: AppliedJobsState): AppliedJobsViewModel {
            // The host must be a BaseAppCompatActivity, because any other activity makes this cast
            // throw ClassCastException.
            val activity = viewModelContext.activity as BaseAppCompatActivity
            val bean = activity.bean()
            val apiService = bean.apiService
            val context: Context = bean.accountDaemon.context()
            return AppliedJobsViewModel(state, apiService, context)
        }
    }

    init {
        fetchAppliedJobs()
    }

    fun fetchAppliedJobs() {
        // Uses the fixed arguments 0 and 30, so each call replaces the list instead of appending a
        // further page.
        apiService.fetchAppliedJobCandidates(0, 30)
            .execute {
                copy(
                    jobs = getJobs(it, jobs),
                    fetchJobsRequest = it
                )
            }
    }

    private fun getJobs(
        request: Async<List<JobCandidate>>,
        currentJobs: List<JobCandidateViewModel>
    ) = if (request is Success) {
        // On Success the fetched list fully replaces jobs, while during Loading or after Fail the
        // previous jobs stay as they were.
        val newJobs = request().map {
            JobCandidateViewModel.create(it, context)
        }
        newJobs
    } else {
        currentJobs
    }

    fun clearAll() {
        setState {
            copy(
                jobs = emptyList(),
                fetchJobsRequest = Uninitialized
            )
        }
    }
}
