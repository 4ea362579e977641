/*
 * Loads a seeker's completed meetings from the API, 30 per page, and keeps them in state as
 * JobInvitationViewModel items. Creating the view model fetches the first page, and refresh resets
 * paging and fetches again. Each response sets the Loading flag, the paging fields and the list
 * together, and no new fetch starts while one is Loading.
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

class SeekerCompletedInvitationViewModel(
        initialState: PagingInvitationState,
        private val apiService: ApiService,
        private val context: Context
) : BaseMvRxViewModel<PagingInvitationState>(initialState) {

    /**
     * On Success the list is rebuilt from that response alone; Loading or a failure keeps the
     * current list.
     */
    fun updateList(it: Async<List<JobInvitation>>, invitations: List<JobInvitationViewModel>): List<JobInvitationViewModel> {
        return if (it is Success) getInvitationList(it()) else invitations
    }

    private fun fetchNextPage() = withState {
        // Already loading, don't allow another fetch
        if (it.fetchListRequest is Loading) {
            return@withState
        }

        // With currentPage 0 this asks for page 1; execute runs the reducer first with Loading,
        // then with the result.
        apiService.fetchSeekerCompletedMeetings(it.currentPage + 1, 30).execute {
                copy(
                    canLoadMore = getCanLoadMore(it),
                    currentPage = getNextPage(it),
                    invitations = updateList(it, invitations),
                    fetchListRequest = it
                )
        }
    }

    fun refresh() {
        // This reset is queued before the fetch below reads state, so the fetch sees page 0 and
        // asks for page 1.
        setState {
            copy(currentPage = 0, canLoadMore = false)
        }
        withState { fetchNextPage() }
    }

    private fun getInvitationList(it: List<JobInvitation>?): List<JobInvitationViewModel> =
            (it?.map { JobInvitationViewModel.create(context, false, it) }) ?: emptyList()

    init {
        fetchNextPage()
    }

    companion object : MavericksViewModelFactory<SeekerCompletedInvitationViewModel, PagingInvitationState> {

        override fun initialState(viewModelContext: ViewModelContext): PagingInvitationState? {
            return super.initialState(viewModelContext)
        }

        override fun create(viewModelContext: ViewModelContext, state: PagingInvitationState): SeekerCompletedInvitationViewModel? {
            // The cast throws if the host activity is not a BaseAppCompatActivity.
            val activity = viewModelContext.activity as BaseAppCompatActivity
            val bean = activity.bean()
            return SeekerCompletedInvitationViewModel(state, bean.apiService, bean.accountDaemon.context())
        }
    }

}
