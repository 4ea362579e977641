/*
 * Holds the invite form's screen state: the chosen date and meeting type, the text and radio flags
 * derived from them, per-field warnings, and the async status of the invite request.
 */
package com.selvedor.part.fragment.candidate

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.view.viewmodel.CandidateViewModel
import java.util.Date

data class InviteCandidateState(
    val candidateViewModel: CandidateViewModel,
    val inviteDate : Date? = null,
    val meetingType : String = "",

    // for message textview
    val inviteDateString : String = "",

    // for radio buttons
    val workingRadioButtonChecked : Boolean = false,
    val interviewRadioButtonChecked: Boolean = false,

    // warning setting
    val formHint: InviteFormHint = InviteFormHint(),
    val inviteRequest : Async<JobInvitation> = Uninitialized
) : MvRxState{
    /**
     * Built from the fragment arguments, so every other field starts at its default.
     */
    constructor(args : InviteCandidateFragmentArgs) :
            this(args.candidateViewModel)
}
