/*
 * Shows a vendor's active job invitations in three sections (confirmed, waiting and not yet
 * annotated), rebuilt by an Epoxy controller from the MvRx state of the fragment's view model. The
 * lists are loaded through viewModel.fetchAll on login, on pull-to-refresh and when a candidate is
 * invited; logout clears them. Single invitations are patched in the state from bus events or from
 * the base fragment's cancel and annotate callbacks. invalidate ends the refresh spinner once
 * neither list request is Loading. Clicks on rows are forwarded to invitationPresenter, and the
 * tutorial header opens a separate activity.
 */
package com.selvedor.part.fragment.candidate

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.activity.EmployerInvitationTutorialActivity
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.event.CandidateInvitedEvent
import com.selvedor.part.event.InvitationAnnotatedEvent
import com.selvedor.part.event.InvitationStatusUpdatedEvent
import com.selvedor.part.fragment.landing.BaseInvitationFragment
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.appliedHeaderView
import com.selvedor.part.presenter.view.emptySectionView
import com.selvedor.part.presenter.view.invitationElementView
import com.selvedor.part.presenter.view.invitationTutorialHeaderItemView
import com.selvedor.part.presenter.view.requestLoadingView
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

/**
 * Builds on BaseInvitationFragment, which supplies swipeRefreshLayout, disposables, appeared,
 * invitationPresenter, gotoDetailPage and openLink, all used here.
 */
class VendorActiveInvitationListFragment : BaseInvitationFragment() {

    companion object {
        /**
         * Creates a new Instance of the VendorActiveInvitationListFragment.
         */
        fun newInstance(): VendorActiveInvitationListFragment =
                VendorActiveInvitationListFragment()
    }

    /**
     * Scoped to this fragment through MvRx, so the state survives while the fragment does and is
     * read by both invalidate and the Epoxy controller.
     */
    val viewModel: VendorInvitationViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both run on every view creation; the event subscription is added to disposables rather
        // than kept in a field.
        setUpRefreshLayout()
        setUpRxEvent()
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()

        // A new login reloads all sections from the server.
        viewModel.fetchAll()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()

        // Clears the lists so that invitations loaded for the previous session are not left on
        // screen.
        viewModel.clearAll()
    }

    private fun setUpRxEvent() {
        // Listens for three event types on one subject and branches on the concrete type of each
        // event.
        disposables.add(bean().getSubject(CandidateInvitedEvent::class.java,
                InvitationAnnotatedEvent::class.java,
                InvitationStatusUpdatedEvent::class.java).subscribe {
            when (it) {
                is CandidateInvitedEvent -> {
                    // A newly invited candidate means a new invitation, so the whole list is
                    // fetched again instead of being patched locally.
                    viewModel.fetchAll()
                }
                is InvitationAnnotatedEvent -> {
                    // The local patch is applied only while appeared is false; the
                    // onInvitationAnnotated override at the end of the class applies the same
                    // viewModel update directly.
                    if (appeared.not()) {
                        viewModel.updateAnnotatedStatus(it.invitation)
                    }
                }
                is InvitationStatusUpdatedEvent -> {
                    // Same appeared guard as above, but the whole invitation is replaced instead
                    // of only its annotation status.
                    if (appeared.not()) {
                        viewModel.updateInvitation(it.invitation)
                    }
                }
            }
        })
    }

    private fun setUpRefreshLayout() {
        // The spinner that this gesture turns on is turned off in invalidate, not here.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchAll()
        }
    }

    private fun gotoChatRoom(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.tryGotoChatRoomForVendor(jobInvitationViewModel)
    }

    private fun cancelMeeting(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.vendorCancelMeeting(jobInvitationViewModel)
    }

    private fun showTutorial() {
        startActivity(EmployerInvitationTutorialActivity.createIntent(requireActivity(),
                "invitation_list"))
    }

    private fun closeTutorialHint() {
        viewModel.closeTutorialHint()
    }

    private fun showResume(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.showResume(jobInvitationViewModel)
    }

    override fun invalidate() {
        super.invalidate()

        // The spinner is only ever switched off here. For example, with fetchListRequest done but
        // fetchNotAnnotatedRequest still Loading it keeps spinning; once both have left Loading it
        // stops.
        withState(viewModel) { state ->
            if ((state.fetchListRequest is Loading
                        || state.fetchNotAnnotatedRequest is Loading).not()) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Called on each state change to rebuild the models in order: an optional tutorial header,
     * then either the loading row or the three sections.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(this, viewModel) { state ->
        if (state.tutorialHeaderShow) {
            invitationTutorialHeaderItemView {
                id("tutorial_item_id")
                title(R.string.invitation_tutorial_hint)
                // The whole header opens the tutorial, while its close button only hides the hint
                // through the view model.
                clickListener { _ -> showTutorial() }
                closeButtonClickListener { _ -> closeTutorialHint()}
            }
        }

        // During an initial load that is not a pull-to-refresh, the sections are not built; the
        // loading row is added only when all three lists are also empty.
        if (isInitializing(state)) {
            if (isAllInvitationEmpty(state)) {
                requestLoadingView {
                    id("loading_invitations")
                }
            }
        } else {
            // Each section gets a header followed by either an empty placeholder or one row per
            // invitation.
            appliedHeaderView {
                id("confirmed_invitation_header")
                title(R.string.applied_confirm_invitation_title)
            }
            if (state.confirmedInvitations.isEmpty()) {
                emptySectionView {
                    id("empty_confirmed_invitation")
                    title(R.string.applied_empty_invitations)
                }
            } else {
                state.confirmedInvitations.forEach { jobInvitation: JobInvitationViewModel ->
                    invitationElementView {
                        // The section prefix keeps Epoxy ids unique, so the same invitation id can
                        // appear in two sections without clashing.
                        id("confirmed_${jobInvitation.id}")
                        data(jobInvitation)
                        name(jobInvitation.candidateDisplayName)
                        avatarURL(jobInvitation.candidateAvatarURL)
                        title(jobInvitation.title)
                        address(jobInvitation.address)
                        desc(jobInvitation.desc)
                        time(jobInvitation.dateTimeString)
                        meetingTimeComingSoonText(jobInvitation.meetingTimeComingSoonText)
                        // The listener gets the bound model back, and data() returns the
                        // JobInvitationViewModel that was set through data(jobInvitation) above.
                        clickListener { clickedJobInvitation, _, _, _ ->
                            gotoDetailPage(clickedJobInvitation.data())
                        }
                        sendMessageClickListener { clickedJobInvitation, _, _, _ ->
                            gotoChatRoom(clickedJobInvitation.data())
                        }
                        avatarAndNameClickListener { clickedJobInvitation, _, _, _ ->
                            showResume(clickedJobInvitation.data())
                        }
                        negativeButtonTitle(jobInvitation.negativeButtonTitle)
                        // Visibility and title of the cancel button come from the invitation
                        // itself, so rows in the same section can differ.
                        negativeButtonVisible(jobInvitation.isNegativeButtonVisible)
                        negativeButtonClickListener { cancelMeetingModel, _, _, _ ->
                            cancelMeeting(cancelMeetingModel.data())
                        }
                    }
                }
            }

            appliedHeaderView {
                id("waiting_invitation_header")
                title(R.string.applied_waiting_invitation_title)
                // The first header sets no separator; this header and the next one show one to
                // divide them from the section above.
                separatorVisible(true)
            }
            if (state.waitingInvitations.isEmpty()) {
                emptySectionView {
                    id("empty_waiting_invitation")
                    title(R.string.applied_empty_invitations)
                }
            } else {
                state.waitingInvitations.forEach { jobInvitation: JobInvitationViewModel ->
                    invitationElementView {
                        id("waiting_${jobInvitation.id}")
                        data(jobInvitation)
                        name(jobInvitation.candidateDisplayName)
                        avatarURL(jobInvitation.candidateAvatarURL)
                        title(jobInvitation.title)
                        address(jobInvitation.address)
                        desc(jobInvitation.desc)
                        time(jobInvitation.dateTimeString)
                        meetingTimeComingSoonText(jobInvitation.meetingTimeComingSoonText)
                        clickListener { clickedJobInvitation, _, _, _ ->
                            gotoDetailPage(clickedJobInvitation.data())
                        }
                        sendMessageClickListener { clickedJobInvitation, _, _, _ ->
                            gotoChatRoom(clickedJobInvitation.data())
                        }
                        avatarAndNameClickListener { clickedJobInvitation, _, _, _ ->
                            showResume(clickedJobInvitation.data())
                        }
                        negativeButtonTitle(jobInvitation.negativeButtonTitle)
                        negativeButtonVisible(jobInvitation.isNegativeButtonVisible)
                        negativeButtonClickListener { cancelMeetingModel, _, _, _ ->
                            cancelMeeting(cancelMeetingModel.data())
                        }
                    }
                }
            }

            // candidate's annotation
            appliedHeaderView {
                id("not_annotated_invitation_header")
                // This section adds annotation buttons, annotation state and link handling on top
                // of the fields used by the other two sections.
                title(R.string.invitation_not_annotated_title)
                separatorVisible(true)
            }

            if (state.notAnnotatedInvitations.isEmpty()) {
                emptySectionView {
                    id("empty_not_annotated_invitation")
                    title(R.string.applied_empty_invitations)
                }
            } else {
                state.notAnnotatedInvitations.forEach { jobInvitation: JobInvitationViewModel ->
                    invitationElementView {
                        id("no_annoatat_${jobInvitation.id}")
                        data(jobInvitation)
                        name(jobInvitation.candidateDisplayName)
                        avatarURL(jobInvitation.candidateAvatarURL)
                        title(jobInvitation.title)
                        address(jobInvitation.address)
                        desc(jobInvitation.desc)
                        time(jobInvitation.dateTimeString)
                        meetingTimeComingSoonText(jobInvitation.meetingTimeComingSoonText)
                        // Only rows in this section set the annotation buttons; the annotation
                        // results reach the state through onInvitationAnnotated or
                        // InvitationAnnotatedEvent.
                        annotationButtonsVisible(jobInvitation.isAnnotationButtonsVisible)
                        clickListener { clickedJobInvitation, _, _, _ ->
                            gotoDetailPage(clickedJobInvitation.data())
                        }
                        sendMessageClickListener { clickedJobInvitation, _, _, _ ->
                            gotoChatRoom(clickedJobInvitation.data())
                        }
                        negativeButtonTitle(jobInvitation.negativeButtonTitle)
                        negativeButtonVisible(jobInvitation.isNegativeButtonVisible)
                        negativeButtonClickListener { cancelMeetingModel, _, _, _ ->
                            cancelMeeting(cancelMeetingModel.data())
                        }
                        avatarAndNameClickListener { clickedJobInvitation, _, _, _ ->
                            showResume(clickedJobInvitation.data())
                        }
                        annotationShowUpButtonClickListener { jobInviationModel, _, _, _ ->
                            invitationPresenter.annotateShowUp(jobInviationModel.data())
                        }
                        annotationNoShowButtonClickListener { jobInviationModel, _, _, _ ->
                            invitationPresenter.annotateNoShow(jobInviationModel.data())
                        }
                        annotationCanceledButtonClickListener { jobInviationModel, _, _, _ ->
                            invitationPresenter.annotateCanceled(jobInviationModel.data())
                        }
                        annotationShowUp(jobInvitation.isAnnotationShowUp)
                        annotationNoShow(jobInvitation.isAnnotationNoShow)
                        annotationCanceled(jobInvitation.isAnnotationCanceled)
                        // The three boolean flags and the status text are passed separately,
                        // together with the style for the status view.
                        annotationStatus(jobInvitation.annotationStatus)
                        statusTextViewStyle(jobInvitation.statusViewStyle)
                        // Links tapped inside the row text are opened through openLink.
                        clickLinkListener(object : OnClickLinkListener {
                            override fun onClickLink(link: String) {
                                openLink(link)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * True only for a load that the user did not start by swiping. A pull-to-refresh with both
     * requests Loading returns false, so the existing sections stay visible while the spinner
     * runs.
     */
    private fun isInitializing(invitationState: ActiveInvitationState): Boolean {
        return (invitationState.fetchListRequest is Loading
                || invitationState.fetchNotAnnotatedRequest is Loading)
                && swipeRefreshLayout.isRefreshing.not()
    }

    /**
     * Used only during an initial load, so the loading row appears only when there is nothing else
     * to show.
     */
    private fun isAllInvitationEmpty(invitationState: ActiveInvitationState): Boolean {
        return invitationState.waitingInvitations.isEmpty()
                && invitationState.confirmedInvitations.isEmpty()
                && invitationState.notAnnotatedInvitations.isEmpty()
    }

    /**
     * Called after a cancellation succeeds and replaces that one invitation in the state without
     * refetching.
     */
    override fun onCancelMeetingSuccess(jobInvitation: JobInvitation) {
        viewModel.updateInvitation(jobInvitation)
    }

    override fun onInvitationAnnotated(jobInvitation: JobInvitation) {
        // Updates only the annotation status of this invitation in the view model.
        viewModel.updateAnnotatedStatus(jobInvitation)
    }
}
