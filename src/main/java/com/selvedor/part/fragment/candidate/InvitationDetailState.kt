/*
 * Holds the invitation detail screen's state: vendor flag, invitation id, an optional ready-made
 * row model and the fetch status, which starts Uninitialized when built from navigation arguments.
 */
package com.selvedor.part.fragment.candidate

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

data class InvitationDetailState(
    val isVendor: Boolean,
    val invitationId: String,
    val invitationViewModel: JobInvitationViewModel?,
    val fetchRequest: Async<JobInvitation> = Uninitialized
) : MvRxState {
    constructor(args: InvitationDetailStateArgs) : this(args.isVendor, args.invitationId, args.invitationViewModel)
}
