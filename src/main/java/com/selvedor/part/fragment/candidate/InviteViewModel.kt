/*
 * Drives the invite form: the setters record the meeting date and type in state, and
 * inviteCandidate validates the form and sends the invitation. Validation combines the date and
 * type already in state with the address and description passed in, and it stores per-field
 * warnings instead of calling the API when any of them is missing. A successful request publishes
 * an event carrying the returned invitation. The request's Async status is kept in state, so a
 * repeat call while it is Loading is ignored.
 */
package com.selvedor.part.fragment.candidate

import android.content.Context
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.app.PartUI
import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.app.subject.EventPublishSubject
import com.selvedor.part.event.InviteCandidateSuccessEvent
import com.selvedor.part.model.request.InviteMeetingParams
import com.selvedor.part.retrofit.ApiService
import io.reactivex.Single
import java.util.Date

class InviteViewModel (
    initialState: InviteCandidateState,
    val eventPublisher: EventPublishSubject<BaseRxEvent>,
    val apiService: ApiService,
    private val context: Context
) : BaseMvRxViewModel<InviteCandidateState>(initialState){

    companion object : MavericksViewModelFactory<InviteViewModel, InviteCandidateState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: InviteCandidateState
        ): InviteViewModel {

            // Dependencies come from the hosting activity's bean, so the fragment must be hosted
            // in a BaseAppCompatActivity.
            val activity = viewModelContext.activity<BaseAppCompatActivity>()
            val bean = activity.bean()
            val eventPublishSubject = bean.eventPublishSubject
            val apiService = bean.apiService
            val context = bean.accountDaemon.context()

            return InviteViewModel(
                state,
                eventPublishSubject,
                apiService,
                context
            )
        }
    }

    fun inviteCandidate(inviteAddress : String, inviteDesc: String){
        withState { s ->
            // prevent multi-click
            if (s.inviteRequest is Loading){
                return@withState
            }

            val hint = getFormHint(inviteAddress, inviteDesc, s)
            if (hint.anyWarning()){
                setState { copy(formHint = hint) }
                return@withState
            } // else go through.

            // The non-null assertion on inviteDate holds because the hint check above returns
            // early on a null date.
            val inviteSingle = Single.fromCallable {
                val params = InviteMeetingParams.create(
                    s.inviteDate!!,
                    s.meetingType,
                    inviteAddress,
                    inviteDesc
                ).getApiParams()
                params
            }.flatMap { inviteParams -> apiService.inviteForMeeting(s.candidateViewModel.jobCandidate.id,
                inviteParams) }
            .doOnSuccess {
                // as inviting successful,
                // publish event with invitation as param.
                eventPublisher.onNext(InviteCandidateSuccessEvent(it))
            }

            // execute subscribes and writes Loading, then Success or Fail, into inviteRequest;
            // that Loading value is what the guard at the top checks.
            inviteSingle.execute {copy(inviteRequest = it)}
        }
    }

    /**
     * Example: an empty address with a date and type set yields a hint with only addressWarning
     * true.
     */
    private fun getFormHint(
        inviteAddress : String,
        inviteDesc: String,
        s: InviteCandidateState
    ): InviteFormHint {
        val addressWarning = inviteAddress.isEmpty()
        val descWarning = inviteDesc.isEmpty()
        val dateWarning = s.inviteDate == null
        val typeWarning = s.meetingType.isEmpty()
        return InviteFormHint(
            typeWarning,
            dateWarning,
            descWarning,
            addressWarning
        )
    }

    fun updateMeetingDate(it: Date) {
        setState {
            copy(inviteDate = it, inviteDateString = PartUI.getInviteDateString(it))
        }
    }

    fun updateMeetingType(type : String){
        // Only the exact strings "working" and "interview" check a radio button; any other type
        // leaves both unchecked.
        setState { copy(meetingType = type,
            workingRadioButtonChecked = type == "working",
            interviewRadioButtonChecked = type == "interview"
        ) }
    }

}
