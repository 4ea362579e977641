/*
 * Pages through the vendor's completed meetings 30 at a time and keeps them as
 * JobInvitationViewModel rows in PagingInvitationState. The factory takes the API service and
 * context from the hosting activity's bean, and init asks for the first page at once. Each
 * response goes through one execute reducer that stores the request, merges rows and moves the
 * page counters on; refresh, clearAll and single-row updates edit the same state.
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
import com.selvedor.part.fragment.state.PagingInvitationState
import com.selvedor.part.fragment.state.getCanLoadMore
import com.selvedor.part.fragment.state.getNextPage
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.util.upsert

class CompletedInvitationViewModel(
    initialState: PagingInvitationState,
    private val apiService: ApiService,
    private val context: Context
) : BaseMvRxViewModel<PagingInvitationState>(initialState) {

    companion object : MavericksViewModelFactory<CompletedInvitationViewModel, PagingInvitationState> {
        override fun create(viewModelContext: ViewModelContext, state: PagingInvitationState): CompletedInvitationViewModel {
            val bean = (viewModelContext.activity as BaseAppCompatActivity).bean()
            return CompletedInvitationViewModel(state, bean.apiService, bean.accountDaemon.context())
        }
    }

    init {
        fetchNextPage()
    }

    fun fetchNextPage() = withState { state ->
        if (state.fetchListRequest is Loading) {
            return@withState
        }
        apiService.vendorCompletedMeetings(state.currentPage + 1, 30).execute {
            // execute calls this reducer for Loading and again for the final result, and the page
            // counters come from getNextPage and getCanLoadMore on that result.
            copy(
                fetchListRequest = it,
                invitations = getInvitationList(state.copy(invitations = invitations), it),
                currentPage = getNextPage(it),
                canLoadMore = getCanLoadMore(it)
            )
        }
    }

    fun refresh() {
        // With currentPage back at 0, the next successful page replaces the list instead of being
        // appended to it.
        setState { copy(currentPage = 0, canLoadMore = false) }
        withState { fetchNextPage() }
    }

    /**
     * currentPage here comes from the snapshot taken when the fetch started, so with currentPage 2
     * and 60 rows a 30-row success gives 90 rows, and any non-success result keeps the list as it
     * is.
     */
    internal fun getInvitationList(state: PagingInvitationState, it: Async<List<JobInvitation>>): List<JobInvitationViewModel> {
        val list = if (it is Success) {
            val page = it().map { JobInvitationViewModel.create(context, true, it) }
            if (state.currentPage == 0) page else state.invitations + page
        } else {
            state.invitations
        }
        return list
    }

    /**
     * Rebuilds the row for result and upserts it into the list, matching rows by invitation id.
     */
    private fun updateInvitation(state: PagingInvitationState, result: JobInvitation): List<JobInvitationViewModel> {
        return state.invitations.upsert(
            JobInvitationViewModel.create(context, true, result),
            finder = { it.jobInvitation.id == result.id }
        )
    }

    fun clearAll() {
        // Positional arguments follow PagingInvitationState's constructor order, so reordering its
        // fields changes what this resets.
        setState { copy(false, 0, emptyList(), Uninitialized, Uninitialized) }
    }

    fun updateAnnotatedInvitation(jobInvitation: JobInvitation) {
        setState { copy(invitations = updateInvitation(this, jobInvitation)) }
    }
}
