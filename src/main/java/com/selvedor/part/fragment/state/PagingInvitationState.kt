/*
 * MvRx state for paging job invitations: the page counter, a flag for whether more can load, the
 * displayed rows, and the status of both the list fetch and a single-invitation request.
 */
package com.selvedor.part.fragment.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

/**
 * The defaults mean page 0 with nothing more to load.
 */
data class PagingInvitationState(val canLoadMore: Boolean = false,
                                 val currentPage: Int = 0,
                                 val invitations: List<JobInvitationViewModel> = emptyList(),
                                 val fetchListRequest: Async<List<JobInvitation>> = Uninitialized,
                                 val annotationRequest: Async<JobInvitation> = Uninitialized) : MvRxState
