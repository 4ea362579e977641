/*
 * Holds the immutable MvRx state for active invitations: header flags, three invitation lists and
 * the async status of two fetches, all starting empty or Uninitialized until a request runs or the
 * state is copied.
 */
package com.selvedor.part.fragment.candidate

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

data class ActiveInvitationState(
    val tutorialHeaderShow: Boolean = false,
    val forceHeaderClose: Boolean = false,
    val confirmedInvitations: List<JobInvitationViewModel> = emptyList(),
    val waitingInvitations: List<JobInvitationViewModel> = emptyList(),
    val notAnnotatedInvitations: List<JobInvitationViewModel> = emptyList(),
    val fetchListRequest: Async<List<JobInvitation>> = Uninitialized,
    val fetchNotAnnotatedRequest: Async<List<JobInvitation>> = Uninitialized,
) : MvRxState
