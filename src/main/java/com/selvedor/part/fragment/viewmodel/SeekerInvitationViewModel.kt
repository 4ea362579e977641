/*
 * Holds a seeker's active job invitations in two lists, confirmed and waiting for a response.
 * Creating the view model starts a fetch of active meetings. On success the result is filtered
 * into the two lists; Loading or failure keeps the lists already in state. Later, single
 * invitations are merged in by id without a refetch. The factory takes the API service and context
 * from the hosting activity.
 */
package com.selvedor.part.fragment.viewmodel

import android.content.Context
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.app.daemon.abtesting.ABTestingRemoteConfig
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.util.update
import com.selvedor.part.util.upsert

class SeekerInvitationViewModel(
    initialState: SeekerActiveInvitationState, private val apiService: ApiService, private val context: Context
) : BaseMvRxViewModel<SeekerActiveInvitationState>(initialState) {

    init {
        fetchList()
    }

    fun fetchList() {
        withState {
            // Skips the call while a request is already in flight, so repeated calls do not start
            // duplicate fetches.
            if (it.fetchListRequest is Loading) return@withState

            val request = apiService.fetchSeekerActiveMeetings()
            // execute reduces each Async emission into state: first Loading, then Success or Fail.
            // Both lists are recomputed from that emission, and fetchListRequest records it.
            request.execute { async: Async<List<JobInvitation>> ->
                copy(
                    getConfirmedInvitations(async, this),
                    getWaitingInvitations(async, this),
                    fetchListRequest = async
                )
            }
        }
    }

    fun clearAll() {
        // Resetting the request to Uninitialized, not leaving it Loading, keeps the guard in
        // fetchList from blocking the next fetch.
        setState { copy(listOf(), listOf(), fetchListRequest = Uninitialized) }
    }

    fun getConfirmedInvitations(
        async: Async<List<JobInvitation>>, state: SeekerActiveInvitationState
    ): List<JobInvitationViewModel> {
        // Only a Success replaces the list. For example, a Loading emission returns the stored
        // confirmedInvitations unchanged.
        return if (async is Success) {
            async().asSequence().filter { it.isCandidateConfirmed }
                .map { it.createInvitationViewModel() }.toList()
        } else {
            state.confirmedInvitations
        }
    }

    private fun JobInvitation.createInvitationViewModel(): JobInvitationViewModel {
        // Unlike the update paths below, this passes the remote config instance to create.
        return JobInvitationViewModel.create(
            context, false, this, ABTestingRemoteConfig.getInstance()
        )
    }

    fun getWaitingInvitations(
        async: Async<List<JobInvitation>>, state: SeekerActiveInvitationState
    ): List<JobInvitationViewModel> {
        return if (async is Success) {
            async().asSequence().filter { it.isWaitingResponse }
                .map { it.createInvitationViewModel() }.toList()
        } else {
            state.waitingInvitations
        }
    }

    fun updateInvitation(jobInvitation: JobInvitation) {
        setState {
            copy(
                updateConfirmedInvitations(jobInvitation, this),
                updateWaitingInvitations(jobInvitation, this)
            )
        }
    }

    private fun updateConfirmedInvitations(
        jobInvitation: JobInvitation, state: SeekerActiveInvitationState
    ): List<JobInvitationViewModel> {
        // Confirmed invitations go through upsert and others through update, both matched by id.
        // An invitation that has just become confirmed can therefore enter this list, while
        // updateWaitingInvitations drops the same id.
        return if (jobInvitation.isCandidateConfirmed) {
            state.confirmedInvitations.upsert(
                JobInvitationViewModel.create(context, false, jobInvitation)
            ) { it.jobInvitation.id == jobInvitation.id }
        } else {
            state.confirmedInvitations.update(JobInvitationViewModel.create(context, false, jobInvitation)) {
                it.jobInvitation.id == jobInvitation.id
            }
        }
    }

    private fun updateWaitingInvitations(
        jobInvitation: JobInvitation, state: SeekerActiveInvitationState
    ): List<JobInvitationViewModel> {
        // Paired with updateConfirmedInvitations inside one setState, so a confirmed id leaves the
        // waiting list in the same state change that places it in the confirmed list.
        return if (jobInvitation.isCandidateConfirmed) {
            // A confirmed invitation no longer waits for a response
            state.waitingInvitations.filter { it.jobInvitation.id != jobInvitation.id }
        } else {
            state.waitingInvitations.update(JobInvitationViewModel.create(context, false, jobInvitation)) {
                it.jobInvitation.id == jobInvitation.id
            }
        }
    }

    companion object : MavericksViewModelFactory<SeekerInvitationViewModel, SeekerActiveInvitationState> {
        override fun create(
            viewModelContext: ViewModelContext, state: SeekerActiveInvitationState
        ): SeekerInvitationViewModel? {
            // The cast requires the host activity to be a BaseAppCompatActivity. Its bean supplies
            // the API service and the account daemon's context.
            val activity = viewModelContext.activity as BaseAppCompatActivity
            val bean = activity.bean()
            val apiService = bean.apiService
            val daemon = bean.accountDaemon
            return SeekerInvitationViewModel(state, apiService, daemon.context())
        }

    }
}
