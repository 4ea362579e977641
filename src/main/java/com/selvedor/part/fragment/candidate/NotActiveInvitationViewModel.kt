/*
 * Loads not-active job invitations in pages of 30 and keeps them as JobInvitationViewModel items
 * in Mavericks state. The first fetch starts at construction. Each fetch asks for the page after
 * currentPage, and its reducer folds the Async result into the page counters and the list. refresh
 * resets the counters and fetches again, and clearAll empties the state.
 */
package com.selvedor.part.fragment.candidate

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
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

class NotActiveInvitationViewModel(
  initialState: PagingInvitationState,
  private val apiService: ApiService,
  private val context: Context
) : BaseMvRxViewModel<PagingInvitationState>(initialState) {

  init {
    // The first page is requested as soon as the view model is created.
    fetchNextPage()
  }

  fun fetchNextPage() = withState { state ->
    // Skip while a page request is already in flight
    if (state.fetchListRequest is Loading) {
      return@withState
    }

    // After refresh or clearAll, currentPage is 0, so this asks for page 1 with 30 items.
    val response = apiService.fetchNotActiveMeetings(state.currentPage + 1, 30)

    response.execute {
      // The reducer runs for each Async emission, Loading included, with this as the state at that
      // moment.
      return@execute copy(
        canLoadMore = getCanLoadMore(it),
        currentPage = getNextPage(it),
        invitations = getInvitationList(this, it),
        fetchListRequest = it
      )
    }
  }


  fun refresh() {
    setState {
      copy(canLoadMore = false, currentPage = 0)
    }
    // withState runs after the queued setState, so fetchNextPage sees currentPage 0. If a request
    // is still Loading, the counters are reset but no fetch follows.
    withState {
      fetchNextPage()
    }
  }


  internal fun getInvitationList(
    state: PagingInvitationState,
    it: Async<List<JobInvitation>>
  ): List<JobInvitationViewModel> {
    // A null value (Loading or failure) keeps the current list. Otherwise, currentPage 0 replaces
    // the list and any later page appends to it.
    return it()?.let { invitations ->
      if (state.currentPage == 0) {
        invitations.map { JobInvitationViewModel.create(context, true, it) }
      } else
        state.invitations + invitations.map { JobInvitationViewModel.create(context, true, it) }
    } ?: state.invitations
  }


  fun clearAll() = setState {
    copy(
      canLoadMore = false,
      currentPage = 0,
      invitations = emptyList(),
      fetchListRequest = Uninitialized,
      annotationRequest = Uninitialized
    )
  }

  private fun updateInvitation(
    state: PagingInvitationState,
    result: JobInvitation
  ): List<JobInvitationViewModel> {
    return state.invitations.upsert(
      JobInvitationViewModel.create(context, true, result)
    ) {
      // Existing entries are matched to the result by invitation id.
      it.jobInvitation.id == result.id
    }
  }

  fun updateAnnotatedInvitation(jobInvitation: JobInvitation) = setState {
    copy(invitations = updateInvitation(this, jobInvitation))
  }

  companion object :
    MavericksViewModelFactory<NotActiveInvitationViewModel, PagingInvitationState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: PagingInvitationState
    ): NotActiveInvitationViewModel {
      // The cast requires the host activity to be a BaseAppCompatActivity.
      val activity = viewModelContext.activity as BaseAppCompatActivity
      val bean = activity.bean()
      val apiService = bean.apiService
      val context = bean.accountDaemon.context()

      return NotActiveInvitationViewModel(state, apiService, context)
    }
  }
}
