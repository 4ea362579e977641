/*
 * MvRx state for a seeker's active invitations, split into confirmed and waiting presentation
 * lists, plus the async fetch of raw JobInvitation data.
 */
package com.selvedor.part.fragment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

data class SeekerActiveInvitationState(
    val confirmedInvitations: List<JobInvitationViewModel> = emptyList(),
    val waitingInvitations: List<JobInvitationViewModel> = emptyList(),
    val fetchListRequest: Async<List<JobInvitation>> = Uninitialized
    ) : MvRxState
