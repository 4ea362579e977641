/*
 * Keeps the state for a candidate invitation screen, filling confirmed, waiting and not-annotated
 * invitation lists from two API calls and wrapping each entry as a JobInvitationViewModel. Both
 * fetches start at construction and again through fetchAll, and each one skips if its own request
 * is still Loading. The execute reducers run on every Async emission, so the list helpers keep the
 * previous list until a Success arrives. Callers can then clear everything, patch single
 * invitations by id, or close the tutorial header for good.
 */
package com.selvedor.part.fragment.candidate

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.app.subject.EventPublishSubject
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.util.update
import com.selvedor.part.util.upsert

/**
 * The context is passed to every JobInvitationViewModel.create call made here.
 */
class VendorInvitationViewModel(
        initialState: ActiveInvitationState,
        private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
        private val apiService: ApiService,
        private val context: Context
) : BaseMvRxViewModel<ActiveInvitationState>(initialState) {

    /**
     * Both requests are started at once, so state already carries Loading statuses before any UI
     * reads it.
     */
    init {
        fetchList()
        fetchNotAnnotateList()
    }

    /**
     * A call made while the previous request is Loading is dropped; Uninitialized, Success and
     * Fail all let a new request start.
     */
    private fun fetchNotAnnotateList() =
            withState { state ->
                when (state.fetchNotAnnotatedRequest) {
                    is Loading -> Unit
                    else -> {
                        // The reducer runs with the current state as this, so the list and its
                        // request status change together in one copy.
                        apiService
                                .fetchNotAnnotatedList()
                                .execute { async ->
                                    copy(
                                            notAnnotatedInvitations = convertToViewModel(async, this),
                                            fetchNotAnnotatedRequest = async
                                    )
                                }
                    }
                }
            }

    private fun fetchList() {
        withState { state ->
            when (state.fetchListRequest) {
                is Loading -> Unit
                else -> {
                    // One response feeds three fields: the header flag and the two filtered lists.
                    apiService.fetchActiveMeetings()
                            .execute { async ->
                                copy(
                                        tutorialHeaderShow = getTutorialHeaderShow(async, this),
                                        confirmedInvitations = getConfirmedInvitations(async, this),
                                        waitingInvitations = getWaitingInvitations(async, this),
                                        fetchListRequest = async
                                )
                            }

                }
            }
        }
    }

    /**
     * Example: forceHeaderClose true gives false whatever arrives; Success with an empty list
     * gives true; Success with three items gives false; Loading or Fail keeps the current flag.
     */
    internal fun getTutorialHeaderShow(it: Async<List<JobInvitation>>, state: ActiveInvitationState): Boolean {
        return when {
            state.forceHeaderClose -> false
            else -> when (it) {
                is Success -> it().isEmpty()
                else -> state.tutorialHeaderShow
            }
        }
    }

    private fun updateConfirmedInvitationList(state: ActiveInvitationState, updatedInvitation: JobInvitation): List<JobInvitationViewModel> {
        // Entries are matched by invitation id, and the replacement is built fresh from the
        // updated invitation.
        return state.confirmedInvitations.update(JobInvitationViewModel.create(context, true, updatedInvitation)) { it.jobInvitation.id == updatedInvitation.id }
    }

    private fun updateWaitingInvitationList(state: ActiveInvitationState, updatedInvitation: JobInvitation): List<JobInvitationViewModel> {
        return state.waitingInvitations.update(JobInvitationViewModel.create(context, true, updatedInvitation)) { it.jobInvitation.id == updatedInvitation.id }
    }

    internal fun getWaitingInvitations(async: Async<List<JobInvitation>>, state: ActiveInvitationState): List<JobInvitationViewModel> {
        // For any non-Success value, including the Loading emitted first, this keeps the list from
        // the state passed in.
        val series = if (async is Success) async() else return state.waitingInvitations

        // Only invitations passing isWaitingResponse are kept, and each is wrapped in list order.
        return series.asSequence()
                .filter(JobInvitation::isWaitingResponse)
                .map { JobInvitationViewModel.create(context, true, it) }
                .toList()
    }

    internal fun getConfirmedInvitations(async: Async<List<JobInvitation>>, state: ActiveInvitationState): List<JobInvitationViewModel> {
        // Same fallback as the waiting list: anything but Success returns the current confirmed
        // list.
        val series = if (async is Success) async() else return state.confirmedInvitations

        return series.asSequence()
                .filter(JobInvitation::isCandidateConfirmed)
                .map { JobInvitationViewModel.create(context, true, it) }
                .toList()
    }

    internal fun convertToViewModel(async: Async<List<JobInvitation>>, state: ActiveInvitationState): List<JobInvitationViewModel> {
        // No filter is applied here, so every invitation in the response is wrapped.
        val series = if (async is Success) async() else return state.notAnnotatedInvitations

        return series.asSequence()
                .map { JobInvitationViewModel.create(context, true, it) }
                .toList()
    }

    /**
     * Resetting both statuses to Uninitialized lets the next fetch pass its Loading guard; the
     * tutorial flags are left alone, so a closed header stays closed.
     */
    fun clearAll() {
        setState {
            copy(
                    confirmedInvitations = emptyList(),
                    waitingInvitations = emptyList(),
                    notAnnotatedInvitations = emptyList(),
                    fetchListRequest = Uninitialized,
                    fetchNotAnnotatedRequest = Uninitialized
            )
        }
    }

    /**
     * Each fetch checks its own guard, so one may start while the other is skipped.
     */
    fun fetchAll() {
        fetchList()
        fetchNotAnnotateList()
    }

    companion object : MavericksViewModelFactory<VendorInvitationViewModel, ActiveInvitationState> {

        override fun create(
                viewModelContext: ViewModelContext,
                state: ActiveInvitationState) =
                with((viewModelContext.activity as BaseAppCompatActivity).bean()) {
                    VendorInvitationViewModel(
                            state,
                            this.eventPublishSubject,
                            apiService,
                            this.accountDaemon.context())
                }
    }

    private fun updateNotAnnotatedInvitations(state: ActiveInvitationState, result: JobInvitation): List<JobInvitationViewModel> {
        // Matched by id through upsert, unlike the update used for the confirmed and waiting
        // lists.
        return state.notAnnotatedInvitations.upsert(JobInvitationViewModel.create(context, true, result)) {
            it.jobInvitation.id == result.id
        }
    }

    fun closeTutorialHint() {
        // Setting forceHeaderClose makes getTutorialHeaderShow return false on every later fetch.
        setState { copy(tutorialHeaderShow = false, forceHeaderClose = true) }
    }

    /**
     * The same invitation is applied to both lists in one state change.
     */
    fun updateInvitation(jobInvitation: JobInvitation) {
        setState {
            copy(
                    confirmedInvitations = updateConfirmedInvitationList(this, jobInvitation),
                    waitingInvitations = updateWaitingInvitationList(this, jobInvitation)
            )
        }
    }

    /**
     * Only the not-annotated list changes; the confirmed and waiting lists are kept as they are.
     */
    fun updateAnnotatedStatus(jobInvitation: JobInvitation) {
        setState {
            copy(
                    notAnnotatedInvitations = updateNotAnnotatedInvitations(this, jobInvitation)
            )
        }
    }
}
