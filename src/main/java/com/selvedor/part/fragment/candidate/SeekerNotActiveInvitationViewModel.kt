/*
 * Loads the seeker's not-active job invitations page by page into MvRx state and turns each
 * response into display view models. The first fetch starts on construction, and refresh resets
 * paging before fetching again. Each request's Async result goes into fetchListRequest, and the
 * paging fields are derived from it.
 */
package com.selvedor.part.fragment.candidate

import android.content.Context
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.fragment.state.PagingInvitationState
import com.selvedor.part.fragment.state.getCanLoadMore
import com.selvedor.part.fragment.state.getNextPage
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.retrofit.ApiService

class SeekerNotActiveInvitationViewModel(
    initialState: PagingInvitationState,
    private val apiService: ApiService,
    private val context: Context
) : BaseMvRxViewModel<PagingInvitationState>(initialState) {

    init {
        fetchNextPage()
    }

    private fun fetchNextPage(): Unit = withState{

        // Calls made while a request is in flight, including one from refresh, are dropped, so no
        // duplicate request is sent.
        if (it.fetchListRequest is Loading ) return@withState
         // Requests page currentPage + 1 with 30 items, so right after a refresh sets currentPage
         // to 0 this asks for page 1.
         apiService.fetchSeekerNotActiveMeetings(it.currentPage + 1, 30).execute { state ->
                copy(
                    currentPage = getNextPage(state),
                    canLoadMore = getCanLoadMore(state),
                    invitations = state.updateList(invitations),
                    fetchListRequest = state
                )
         }
    }

    /**
     * On Success the list is replaced by the mapped response rather than appended to; on Loading
     * or Fail the previous list stays.
     */
    private fun Async<List<JobInvitation>>.updateList(invitations: List<JobInvitationViewModel>): List<JobInvitationViewModel> {
        return if (this is Success) {
            getInvitationList(this())
        } else invitations
    }

    fun refresh(){
        setState { copy(canLoadMore = false, currentPage = 0) }
        // The reset is queued first, so the fetch reads currentPage as 0.
        withState { fetchNextPage() }
    }

    private fun getInvitationList(jobInvitations: List<JobInvitation>?): List<JobInvitationViewModel> {

        return jobInvitations
            ?.map{ JobInvitationViewModel.create(context, false, it) }
            ?: emptyList()
    }

    companion object : MavericksViewModelFactory<SeekerNotActiveInvitationViewModel, PagingInvitationState> {
        override fun create(viewModelContext: ViewModelContext, state: PagingInvitationState): SeekerNotActiveInvitationViewModel {
                // The cast throws if the hosting activity is not a BaseAppCompatActivity.
                val activity = viewModelContext.activity as BaseAppCompatActivity
                val bean = activity.bean()
                val apiService = bean.apiService
                val context = bean.accountDaemon.context()
                return SeekerNotActiveInvitationViewModel(state, apiService, context)
        }
    }
}
