/*
 * Shows a job seeker's active invitations as an Epoxy list with a confirmed section followed by a
 * waiting section, rendered from SeekerInvitationViewModel state through MvRx. Pulling to refresh
 * calls fetchList, and invalidate turns the spinner off once the fetch request is no longer
 * Loading. Row clicks and buttons go to invitationPresenter or to helpers inherited from
 * BaseInvitationFragment. The accept, reject and cancel success callbacks write the returned
 * JobInvitation back with updateInvitation before showing a toast.
 */
package com.selvedor.part.fragment.candidate

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.fragment.landing.BaseInvitationFragment
import com.selvedor.part.fragment.viewmodel.SeekerActiveInvitationState
import com.selvedor.part.fragment.viewmodel.SeekerInvitationViewModel
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.view.AppliedHeaderViewModel_
import com.selvedor.part.presenter.view.EmptySectionViewModel_
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.RequestLoadingViewModel_
import com.selvedor.part.presenter.view.SeekerInvitationElementViewModel_
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.util.showToast

class SeekerActiveInvitationListFragment: BaseInvitationFragment() {

    /**
     * Scoped to this fragment; its state feeds both invalidate and the Epoxy controller.
     */
    val viewModel: SeekerInvitationViewModel by fragmentViewModel()

    companion object {
        fun newInstance(): SeekerActiveInvitationListFragment
                = SeekerActiveInvitationListFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the pull-to-refresh handler once the view has been created.
        setUpRefreshLayout()
    }

    /****************************************************************************************
     * Set up UI
     ****************************************************************************************/

    private fun setUpRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener {
            // Each pull starts a new fetch; the spinner is cleared later in invalidate, not here.
            viewModel.fetchList()
        }
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) {
            state ->
                if(state.fetchListRequest !is Loading)
                    swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Rebuilds every row from the current state on each call, so ids must stay stable and unique;
     * section prefixes keep an invitation with id 7 distinct as "confirmed_7" and
     * "waiting_response_7".
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(this, viewModel) {
        invitationState ->
            // Loading state
            if(isInitializing(invitationState)) {
                // The loading row appears only when both lists are empty; if either list already
                // has items while the first load runs, no models at all are added for this pass.
                if(isAllInvitationEmpty(invitationState))
                    add(RequestLoadingViewModel_().apply {
                        id("loading_invitations")
                    })
            }
            else {
                // Confirmed Invitations
                add(AppliedHeaderViewModel_().apply {
                    // Each section header is always added, even when its section has no
                    // invitations, so the user sees the empty placeholder beneath it.
                    id("confirmed_invitation_header")
                    title(R.string.applied_confirm_invitation_title)
                })

                // An empty list gets a single placeholder row instead of invitation rows.
                if(invitationState.confirmedInvitations.isEmpty())
                    add(EmptySectionViewModel_().apply {
                        id("empty_confirmed_invitations")
                        title(R.string.applied_empty_invitations)
                    })
                else {
                    invitationState.confirmedInvitations.forEach { invitation ->
                        // Add Model
                        add(SeekerInvitationElementViewModel_().apply {
                            id("confirmed_${invitation.id}")
                            title(invitation.title)
                            address(invitation.address)
                            desc(invitation.desc)
                            time(invitation.dateTimeString)
                            meetingTimeComingSoonText(invitation.meetingTimeComingSoonText)

                            // Tapping the row opens the detail page, while the message button asks
                            // the presenter to open the chat room.
                            clickListener { gotoDetailPage(invitation) }
                            sendMessageClickListener { fetchJobCandidate(invitation) }

                            negativeButtonTitle(invitation.negativeButtonTitle)
                            negativeButtonVisible(invitation.isNegativeButtonVisible)
                            // The same negative button either rejects or cancels, depending on the
                            // invitation's waiting flag.
                            negativeButtonClickListener { handleNegativeAction(invitation) }

                            acceptButtonTitle(invitation.acceptButtonTitle)
                            acceptButtonVisible(invitation.isAcceptButtonVisible)
                            acceptButtonClickListener { acceptMeeting(invitation) }
                        })
                    }
                }

                // Waiting Invitations
                add(AppliedHeaderViewModel_().apply {
                    id("waiting_invitation_header")
                    title(R.string.applied_waiting_invitation_title)
                    // Only the waiting header shows a separator, which sets it apart from the
                    // confirmed section above it.
                    separatorVisible(true)
                })

                if(invitationState.waitingInvitations.isEmpty())
                    add(EmptySectionViewModel_().apply {
                        id("empty_waiting_invitations")
                        title(R.string.applied_empty_invitations)
                    })
                else {
                    invitationState.waitingInvitations.forEach { invitation ->
                        // Add Model
                        add(SeekerInvitationElementViewModel_().apply {
                            id("waiting_response_${invitation.id}")
                            title(invitation.title)
                            address(invitation.address)
                            desc(invitation.desc)
                            time(invitation.dateTimeString)
                            meetingTimeComingSoonText(invitation.meetingTimeComingSoonText)

                            clickListener { gotoDetailPage(invitation) }
                            // Only waiting rows set a link listener; confirmed rows leave it
                            // unset.
                            clickLinkListener(object : OnClickLinkListener {
                                override fun onClickLink(link: String) {
                                    openLink(link)
                                }
                            })

                            sendMessageClickListener { fetchJobCandidate(invitation) }

                            negativeButtonTitle(invitation.negativeButtonTitle)
                            negativeButtonVisible(invitation.isNegativeButtonVisible)
                            negativeButtonClickListener { handleNegativeAction(invitation) }

                            acceptButtonTitle(invitation.acceptButtonTitle)
                            acceptButtonVisible(invitation.isAcceptButtonVisible)
                            acceptButtonClickListener { acceptMeeting(invitation) }
                        })
                    }
                }
            }
    }

    /****************************************************************************************
     * Implement interfaces: BaseInvitationFragment
     ****************************************************************************************/

    override fun onAcceptMeetingSuccess(jobInvitation: JobInvitation) {
        // Stores the server's updated invitation in view model state, then shows the accept toast.
        viewModel.updateInvitation(jobInvitation)
        showToast(R.string.invitation_accept_meeting_success)
    }

    override fun onRejectMeetingSuccess(jobInvitation: JobInvitation) {
        // Same flow as accept, with the reject message.
        viewModel.updateInvitation(jobInvitation)
        showToast(R.string.invitation_reject_meeting_success)
    }

    override fun onCancelMeetingSuccess(jobInvitation: JobInvitation) {
        // Same flow as accept, with the cancel message.
        viewModel.updateInvitation(jobInvitation)
        showToast(R.string.invitation_cancel_meeting_success)
    }

    /****************************************************************************************
     * Private methods
     ****************************************************************************************/

    private fun acceptMeeting(invitationViewModel: JobInvitationViewModel) {
        // Accepting is handled entirely by the presenter from the base class.
        invitationPresenter.seekerAcceptMeeting(invitationViewModel)
    }

    // Rejects an invitation still waiting for a response, otherwise cancels the meeting
    private fun handleNegativeAction(it: JobInvitationViewModel) {
        if(it.jobInvitation.isWaitingResponse) {
            // Analytics are only recorded for a reject, never for a cancel.
            bean().analyticsDaemon.clickRejectInvitation()
            invitationPresenter.seekerRejectMeeting(it)
        }
        else
            invitationPresenter.seekerCancelMeeting(it)
    }

    private fun fetchJobCandidate(jobInvitationViewModel: JobInvitationViewModel) {
        // Nothing is fetched here; the call is passed straight to the presenter's chat navigation
        // for seekers.
        invitationPresenter.tryGotoChatRoomForSeeker(jobInvitationViewModel)
    }

    /**
     * True only for a load the user did not start by pulling, because a pull sets isRefreshing;
     * during a pull-to-refresh the existing sections stay rendered instead of being replaced by
     * the loading row.
     */
    private fun isInitializing(invitationState: SeekerActiveInvitationState)
            = invitationState.fetchListRequest is Loading
                && !swipeRefreshLayout.isRefreshing

    /**
     * True only when both lists are empty; a single confirmed invitation is enough to suppress the
     * loading row.
     */
    private fun isAllInvitationEmpty(invitationState: SeekerActiveInvitationState)
            = invitationState.waitingInvitations.isEmpty()
                        && invitationState.confirmedInvitations.isEmpty()
}
