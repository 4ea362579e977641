/*
 * Shows the signed-in job seeker's confirmed invitations, then waiting invitations, then recently
 * applied jobs in one Epoxy list. When signed out, it shows only a log-in prompt. Two MvRx view
 * models feed simpleController, and each invalidate asks the RecyclerView to rebuild its models.
 * Pull-to-refresh, log-in and ApplyJobSuccessEvent start fetches, and log-out clears both models.
 * Invitation button actions go through a lazily built InvitationPresenter, whose callbacks write
 * the changed invitation back into invitationViewModel, which in turn triggers a rebuild.
 */
package com.selvedor.part.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.activity.AllAppliedJobsActivity
import com.selvedor.part.activity.AppliedJobDetailActivity
import com.selvedor.part.activity.InvitationDetailActivity
import com.selvedor.part.activity.LogInAndSignUpActivity
import com.selvedor.part.activity.SeekerMyInvitationActivity
import com.selvedor.part.app.simpleController
import com.selvedor.part.databinding.FragmentRecentAppliedJobsBinding
import com.selvedor.part.event.ApplyJobSuccessEvent
import com.selvedor.part.event.InvitationStatusUpdatedEvent
import com.selvedor.part.fragment.viewmodel.AppliedJobsViewModel
import com.selvedor.part.fragment.viewmodel.SeekerActiveInvitationState
import com.selvedor.part.fragment.viewmodel.SeekerInvitationViewModel
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.InvitationPresenter
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.appliedHeaderView
import com.selvedor.part.presenter.view.appliedJobViewItem
import com.selvedor.part.presenter.view.emptySectionView
import com.selvedor.part.presenter.view.logInHintViewItem
import com.selvedor.part.presenter.view.sectionLoadingView
import com.selvedor.part.presenter.view.seekerInvitationElementView
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.ToolbarBadgeButton
import com.selvedor.part.view.ViewHelper
import com.selvedor.part.view.viewmodel.JobCandidateViewModel

class RecentAppliedJobsFragment : BaseLandingFragment() {

    /**
     * The layout is inflated by resource id in onCreateView; views are reached through this
     * delegate-backed binding, never through the returned view directly.
     */
    private val binding: FragmentRecentAppliedJobsBinding by FragmentViewBindingDelegate(FragmentRecentAppliedJobsBinding::class.java, this)

    /**
     * Hands the base landing fragment the list it operates on.
     */
    override fun targetRecyclerView(): RecyclerView = binding.recyclerView

    override fun notificationButton(): ToolbarBadgeButton = binding.toolbarLayout.toolbarLayoutWithoutSearch.notificationBadgeButton

    // region - Init Views
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recent_applied_jobs, container, false)
    }

    /**
     * The call order matters: the controller is attached before refresh and events are wired, so
     * any fetch they start has a controller to rebuild.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNotificationButton()
        setUpToolbar()
        // Reading controller triggers its lazy creation, which also creates both fragmentViewModel
        // delegates that simpleController observes.
        binding.recyclerView.setController(controller)
        setUpSwipeRefreshLayout()
        setUpRxEvent()
    }

    private fun setUpNotificationButton() {
        binding.toolbarLayout.toolbarLayoutWithoutSearch.notificationBadgeButton.visibility = View.VISIBLE
    }

    private fun setUpToolbar() {
        binding.toolbarLayout.toolbarLayoutWithoutSearch.toolbarTitleTextView.setText(R.string.tabBar_applied_title)
    }

    private fun setUpRxEvent() {
        // A single subscription carries both event types; disposeOnDestroy ties its lifetime to
        // the fragment so events stop reaching a destroyed view.
        bean().getSubject(ApplyJobSuccessEvent::class.java, InvitationStatusUpdatedEvent::class.java)
            .subscribe { event ->
                if (event is ApplyJobSuccessEvent) {
                    // 报名完成后，刷新 Applied
                    binding.swipeRefreshLayout.isRefreshing = true
                    // The spinner is set before fetching so the controller skips the jobs loading
                    // placeholder and keeps the current rows; invalidate clears the spinner once
                    // both requests stop Loading.
                    jobsViewModel.fetchAppliedJobs()
                } else if (event is InvitationStatusUpdatedEvent) {
                    // 更新当前的列表的状态
                    if (!appeared) {
                        // The invitation update is applied only while appeared is false; when it
                        // is true, this event changes nothing here.
                        invitationViewModel.updateInvitation(event.invitation)
                    }
                }
            }.disposeOnDestroy()
    }

    private fun setUpSwipeRefreshLayout() {
        // Pull-to-refresh is enabled only for a signed-in account, because signed-out users see
        // just the log-in hint and have nothing to fetch.
        updateSwipeRefreshLayoutState()
        // Both lists refresh together, and the spinner stays until the slower of the two requests
        // finishes.
        binding.swipeRefreshLayout.setOnRefreshListener {
            jobsViewModel.fetchAppliedJobs()
            invitationViewModel.fetchList()
        }
    }

    private fun updateSwipeRefreshLayoutState() {
        binding.swipeRefreshLayout.isEnabled = bean().accountDaemon.isLoggedIn
    }
    // endregion

    // region - User Status
    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        // Re-enables refresh and loads both sections as soon as the account signs in.
        updateSwipeRefreshLayoutState()
        jobsViewModel.fetchAppliedJobs()
        invitationViewModel.fetchList()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        // Disables refresh and empties both models, so no previous account's jobs or invitations
        // remain on screen.
        updateSwipeRefreshLayoutState()
        jobsViewModel.clearAll()
        invitationViewModel.clearAll()
    }
    // endregion

    // region - MvRx
    override fun invalidate() {
        super.invalidate()

        // Rebuilds Epoxy models on every state change of either view model, so every section
        // reflects the latest state.
        binding.recyclerView.requestModelBuild()

        // Example: jobs have succeeded but invitations are still Loading, so the spinner stays on;
        // it turns off only when neither request is Loading.
        withState(jobsViewModel, invitationViewModel) { jobState, invitationState ->
            if (jobState.fetchJobsRequest !is Loading &&
                    invitationState.fetchListRequest !is Loading) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
    // endregion

    // region - Data
    private val jobsViewModel by fragmentViewModel(AppliedJobsViewModel::class)

    private val invitationViewModel by fragmentViewModel(SeekerInvitationViewModel::class)
    // endregion

    // region - EpoxyController
    private val controller by lazy {
        epoxyController()
    }

    /**
     * Called with the latest state of both view models on each build, and emits models in a fixed
     * order: invitation sections first, then the recent-applied section.
     */
    private fun epoxyController() = simpleController (jobsViewModel, invitationViewModel) { jobState, invitationState ->
        if (!bean().accountDaemon.isLoggedIn) {
            logInHintViewItem {
                id("hint_view")
                title(R.string.job_log_in_than_apply)
                buttonTitle(R.string.login_log_in_now)
                buttonClickListener { _ -> gotoLogInPage() }
            }
            return@simpleController
        }

        // During the first invitation load, a header plus a loading row appears only if no
        // invitations are cached; with cached invitations, the invitation section is left out
        // until loading finishes.
        if (isInitializing(invitationState)) {
            if (isAllInvitationEmpty(invitationState)) {
                appliedHeaderView {
                    id("confirmed_invitation_header")
                    title(R.string.applied_confirm_invitation_title)
                    seeAllTitle(R.string.applied_see_all)
                    seeAllClickListener { _ -> showAllInvitationPage() }
                }
                sectionLoadingView {
                    id("loading_invitations")
                }
            }
        } else {
            // 已确定的邀请列表
            if (invitationState.confirmedInvitations.isNotEmpty()) {
                appliedHeaderView {
                    id("confirmed_invitation_header")
                    title(R.string.applied_confirm_invitation_title)
                    seeAllTitle(R.string.applied_see_all)
                    seeAllClickListener { _ -> showAllInvitationPage() }
                }

                invitationState.confirmedInvitations.forEach { data ->
                    seekerInvitationElementView {
                        // The confirmed_ and waiting_ prefixes keep Epoxy ids unique even if one
                        // invitation id appears in both lists.
                        id("confirmed_${data.id}")
                        title(data.title)
                        address(data.address)
                        desc(data.desc)
                        time(data.dateTimeString)
                        meetingTimeComingSoonText(data.meetingTimeComingSoonText)
                        clickListener { _ -> clickInvitationElement(data) }
                        sendMessageClickListener { _ -> gotoChatRoom(data) }
                        negativeButtonTitle(data.negativeButtonTitle)
                        negativeButtonVisible(data.isNegativeButtonVisible)
                        negativeButtonClickListener { _ -> handleNegativeActions(data) }
                        acceptButtonTitle(data.acceptButtonTitle)
                        acceptButtonVisible(data.isAcceptButtonVisible)
                        acceptButtonClickListener { _ -> acceptMeeting(data) }
                        clickLinkListener(object : OnClickLinkListener {
                            override fun onClickLink(link: String) {
                                openLink(link)
                            }
                        })
                    }
                }
            }
            if (invitationState.waitingInvitations.isNotEmpty()) {
                appliedHeaderView {
                    id("waiting_invitation_header")
                    title(R.string.applied_waiting_invitation_title)
                    seeAllTitle(R.string.applied_see_all)
                    // The divider is shown only when the confirmed section sits above this header.
                    separatorVisible(invitationState.confirmedInvitations.isNotEmpty())
                    seeAllClickListener { _ -> showAllInvitationPage() }
                }

                invitationState.waitingInvitations.forEach { data ->
                    seekerInvitationElementView {
                        id("waiting_${data.id}")
                        title(data.title)
                        address(data.address)
                        desc(data.desc)
                        time(data.dateTimeString)
                        meetingTimeComingSoonText(data.meetingTimeComingSoonText)
                        clickListener { _ -> clickInvitationElement(data) }
                        sendMessageClickListener { _ -> gotoChatRoom(data) }
                        negativeButtonTitle(data.negativeButtonTitle)
                        negativeButtonVisible(data.isNegativeButtonVisible)
                        negativeButtonClickListener { _ -> handleNegativeActions(data) }
                        acceptButtonTitle(data.acceptButtonTitle)
                        acceptButtonVisible(data.isAcceptButtonVisible)
                        acceptButtonClickListener { _ -> acceptMeeting(data) }
                        clickLinkListener(object : OnClickLinkListener {
                            override fun onClickLink(link: String) {
                                openLink(link)
                            }
                        })
                    }
                }
            }

            // With no invitations at all, a header with its own id and an empty-state row replace
            // both sections, so the user still has a See All entry.
            if (isAllInvitationEmpty(invitationState)) {
                appliedHeaderView {
                    id("all_invitation_header")
                    title(R.string.applied_confirm_invitation_title)
                    seeAllTitle(R.string.applied_see_all)
                    seeAllClickListener { _ -> showAllInvitationPage() }
                }

                emptySectionView {
                    id("empty_invitations")
                    title(R.string.applied_empty_invitations)
                }
            }
        }

        // 最近报名
        appliedHeaderView {
            // This header is always emitted for a signed-in user, with its separator on, whatever
            // the invitation sections showed.
            id("applied_obs_header")
            title(R.string.applied_recent_applied)
            seeAllTitle(R.string.applied_see_all)
            separatorVisible(true)
            seeAllClickListener { _ -> showAppliedPage() }
        }
        // The loading placeholder needs three things at once: a fetch in progress, no cached jobs
        // and no pull-refresh. A refresh with existing jobs keeps showing the old rows instead.
        if (jobState.fetchJobsRequest is Loading &&
            jobState.jobs.isEmpty() &&
            !binding.swipeRefreshLayout.isRefreshing) {
            sectionLoadingView {
                id("loading_jobs")
            }
        } else if (jobState.jobs.isEmpty()) {
            emptySectionView {
                id("empty_jobs")
                title(R.string.job_no_applied_job)
            }
        } else {
            jobState.jobs.forEach { data ->
                appliedJobViewItem {
                    // jobId serves as the Epoxy id, so each applied job keeps a stable row across
                    // rebuilds.
                    id(data.jobId)
                    title(data.title)
                    companyName(data.unitName)
                    fulfil(data.isFulfil)
                    featured(data.isFeature)
                    hourlyWage(data.hourlyWage)
                    dailyWage(data.dailyWage)
                    appliedAtString(data.appliedAt)
                    displayTags(data.displayTags)
                    statusBg(data.statusBgResId)
                    status(data.statusResId)
                    clickListener { _ -> clickJobCandidate(data) }
                }
            }
        }
    }

    private fun clickJobCandidate(viewModel: JobCandidateViewModel) {
        bean().analyticsDaemon.viewAppliedJob()
        // Logs the view and opens the detail screen for the job candidate behind this row.
        startActivity(AppliedJobDetailActivity.createIntent(requireActivity(), viewModel.jobCandidate))
    }

    // region - Invitation Click
    private fun gotoChatRoom(jobInvitationViewModel: JobInvitationViewModel) {
        // Opening the chat is delegated to the presenter, which receives the full invitation view
        // model.
        invitationPresenter.tryGotoChatRoomForSeeker(jobInvitationViewModel)
    }

    /**
     * Built lazily because createInvitationPresenter calls requireActivity, which works only once
     * the fragment is attached.
     */
    private val invitationPresenter: InvitationPresenter by lazy { createInvitationPresenter() }

    private fun createInvitationPresenter(): InvitationPresenter {
        // Accept, reject and cancel each write the returned invitation into invitationViewModel,
        // which updates state and triggers a rebuild; onAnnotated leaves state untouched.
        val valuesCallback = object : InvitationPresenter.InvitationPresenterCallbacks {
            override fun onAcceptMeeting(jobInvitation: JobInvitation) {
                invitationViewModel.updateInvitation(jobInvitation)
            }

            override fun onRejectMeeting(jobInvitation: JobInvitation) {
                invitationViewModel.updateInvitation(jobInvitation)
            }

            override fun onCancelMeeting(jobInvitation: JobInvitation) {
                invitationViewModel.updateInvitation(jobInvitation)
            }

            override fun onAnnotated(jobInvitation: JobInvitation) {
                // do nothing here
            }
        }
        return InvitationPresenter(requireActivity(), valuesCallback)
    }

    private fun acceptMeeting(viewModel: JobInvitationViewModel) {
        invitationPresenter.seekerAcceptMeeting(viewModel)
    }

    private fun handleNegativeActions(viewModel: JobInvitationViewModel) {
        // The negative button does two different things. For an invitation still waiting for a
        // response, it logs a reject click and rejects; otherwise it cancels the meeting without
        // logging.
        if (viewModel.jobInvitation.isWaitingResponse) {
            bean().analyticsDaemon.clickRejectInvitation()
            invitationPresenter.seekerRejectMeeting(viewModel)
        } else {
            invitationPresenter.seekerCancelMeeting(viewModel)
        }
    }
    // endregion

    // endregion

    // region - Helper
    private fun isInitializing(invitationState: SeekerActiveInvitationState): Boolean {
        // A fetch started by pull-to-refresh does not count as initializing, so the current rows
        // stay visible instead of a loading placeholder.
        return invitationState.fetchListRequest is Loading && !binding.swipeRefreshLayout.isRefreshing
    }

    private fun isAllInvitationEmpty(invitationState: SeekerActiveInvitationState): Boolean {
        // True only when both the waiting and the confirmed lists are empty.
        return invitationState.waitingInvitations.isEmpty() && invitationState.confirmedInvitations.isEmpty()
    }
    // endregion

    private fun gotoLogInPage() {
        // Passes apply_list as the source tag to the log-in screen.
        startActivity(LogInAndSignUpActivity.createIntent(activity, "apply_list"))
    }

    private fun showAppliedPage() {
        // Logs the analytics event before opening the full applied-jobs list.
        bean().analyticsDaemon.viewAllAppliedJobs()
        startActivity(AllAppliedJobsActivity.createIntent(requireContext()))
    }

    private fun showAllInvitationPage() {
        // Opens the invitation list with the see_all source tag; every invitation header's See All
        // link leads here.
        startActivity(SeekerMyInvitationActivity.createIntent(requireContext(), "see_all"))
    }

    private fun clickInvitationElement(data: JobInvitationViewModel) {
        // Passes the whole invitation view model to the detail screen.
        startActivity(InvitationDetailActivity.createIntent(requireActivity(), data))
    }

    /**
     * Called by the link listener of every invitation row; it logs the tapped link, then shows a
     * dialog for opening it.
     */
    fun openLink(link: String) {
        bean().analyticsDaemon.clickOpenUrlInInvitation(link)
        ViewHelper.showOpenUrlDialog(requireActivity(), link)
    }

    companion object {

        /**
         * Creates the fragment with no arguments; all data comes from the view models once the
         * view is created.
         */
        fun newInstance(): RecentAppliedJobsFragment {
            return RecentAppliedJobsFragment()
        }
    }
}
