/*
 * Loads one job invitation into Mavericks state for the detail screen. On creation it fetches only
 * when no view model came with the initial state, and the isVendor flag picks the vendor or the
 * seeker endpoint. Each async update stores the request as fetchRequest and rebuilds the view
 * model once the request has a value. updateInvitation swaps the view model in directly, without a
 * request. The factory takes ApiService and a context from the hosting activity.
 */
package com.selvedor.part.fragment.candidate

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.retrofit.ApiService

class InvitationDetailViewModel(
    initialState: InvitationDetailState,
    private val apiService: ApiService,
    private val context: Context
) : BaseMvRxViewModel<InvitationDetailState>(initialState) {

    init {
        withState {
            // A view model passed in through the arguments is shown as is, and no network call is
            // made.
            if (it.invitationViewModel == null) fetchInvitation()
        }
    }

    private fun fetchInvitation() {
        withState { state ->
            if (state.isVendor) {
                // execute calls this reducer at each request stage, so the stored fetchRequest
                // moves from Loading to its result while the view model changes only when a value
                // exists.
                apiService.fetchVendorInvitation(state.invitationId).execute {
                    copy(
                        invitationViewModel = getJobInvitationViewModel(it, this),
                        fetchRequest = it
                    )
                }
            } else {
                apiService.fetchSeekerInvitation(state.invitationId).execute {
                    copy(
                        invitationViewModel = getJobInvitationViewModel(it, this),
                        fetchRequest = it
                    )
                }
            }
        }
    }

    // keeps the current view model until the request has produced a value
    private fun getJobInvitationViewModel(
        it: Async<JobInvitation>,
        state: InvitationDetailState
    ): JobInvitationViewModel? {
        return if (it.invoke() != null)
            createJobInvitationViewModel(it.invoke()!!, state)
        else state.invitationViewModel
    }

    private fun createJobInvitationViewModel(
        it: JobInvitation,
        state: InvitationDetailState
    ): JobInvitationViewModel {
        // The view model is built from the isVendor flag in the current state, so vendor and
        // seeker screens format the same invitation differently.
        return JobInvitationViewModel.create(context, state.isVendor, it)
    }

    fun updateInvitation(jobInvitation: JobInvitation) {
        // setState leaves fetchRequest untouched, so an earlier fetch result stays in state beside
        // the new view model.
        setState {
            copy(invitationViewModel = createJobInvitationViewModel(jobInvitation, this))
        }
    }

    companion object: MavericksViewModelFactory<InvitationDetailViewModel, InvitationDetailState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: InvitationDetailState
        ): InvitationDetailViewModel {

            // The cast throws if the hosting activity is not a BaseAppCompatActivity.
            val bean = (viewModelContext.activity as BaseAppCompatActivity).bean()
            val apiService = bean.apiService
            val context = bean.accountDaemon.context()
            return InvitationDetailViewModel(state, apiService, context)
        }

    }
}
