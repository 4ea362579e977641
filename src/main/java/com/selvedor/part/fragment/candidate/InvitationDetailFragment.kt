/*
 * Shows the details of one job invitation in an Epoxy-driven list and routes the user's actions on
 * it to an InvitationPresenter. The fragment reads its state from a Mavericks view model, and
 * invalidate asks the recycler view's controller to rebuild the rows from the current state. Row
 * buttons call private handlers, which take the invitation from the state and hand it to the
 * presenter. The presenter's callbacks push the updated invitation back into the view model, and
 * that state change leads to the next rebuild.
 */
package com.selvedor.part.fragment.candidate

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.databinding.FragmentInvitationDetailBinding
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.InvitationPresenter
import com.selvedor.part.presenter.view.InvitationDetailFooterViewModel_
import com.selvedor.part.presenter.view.InvitationDummyRowViewModel_
import com.selvedor.part.presenter.view.InvitationElementViewModel_
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.RequestLoadingViewModel_
import com.selvedor.part.presenter.view.SeekerInvitationElementViewModel_
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.ViewHelper

class InvitationDetailFragment : BaseFragmentV4() {
    companion object {
        /**
         * Stores the args under the bundle key that Mavericks reads to build the view model's
         * initial state, so fragmentViewModel below starts from these args.
         */
        fun newInstance(args: InvitationDetailStateArgs): InvitationDetailFragment {
            return InvitationDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("mavericks:arg", args)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only inflates the layout; the typed binding is resolved later through the delegate, so
        // views are reached through binding from onViewCreated onward.
        return inflater.inflate(R.layout.fragment_invitation_detail, container, false)
    }

    private val binding: FragmentInvitationDetailBinding by FragmentViewBindingDelegate(FragmentInvitationDetailBinding::class.java, this)

    /**
     * Scoped to this fragment and seeded from the args that newInstance put in the bundle.
     */
    val viewModel: InvitationDetailViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // First access here creates the lazy controller, so its build lambda only runs once the
        // binding and view model are usable.
        binding.recyclerView.setController(controller)
    }

    override fun onDestroy() {
        // Reading invitationPresenter here creates it through its lazy block if no action has used
        // it yet; it is released before the superclass teardown runs.
        invitationPresenter.onDestroy()
        super.onDestroy()
    }

    private fun setUpToolbar() {
        binding.toolbarLayout.toolbar.setTitle(R.string.invitation_detail_page_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(requireContext()))
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * All four callbacks do the same thing: they replace the invitation in the view model with the
     * one the presenter returns, so the rows are rebuilt with the new status.
     */
    private val invitationPresenter: InvitationPresenter by lazy {
        val activity: Activity = requireActivity()
        val callbacks: InvitationPresenter.InvitationPresenterCallbacks =
            object : InvitationPresenter.InvitationPresenterCallbacks {
                override fun onAnnotated(jobInvitation: JobInvitation) {
                    viewModel.updateInvitation(jobInvitation)
                }

                override fun onAcceptMeeting(jobInvitation: JobInvitation) {
                    viewModel.updateInvitation(jobInvitation)
                }

                override fun onRejectMeeting(jobInvitation: JobInvitation) {
                    viewModel.updateInvitation(jobInvitation)
                }

                override fun onCancelMeeting(jobInvitation: JobInvitation) {
                    viewModel.updateInvitation(jobInvitation)
                }
            }
        InvitationPresenter(activity, callbacks)
    }

    override fun invalidate() {
        super.invalidate()
        // Re-runs the simpleController lambda below against the latest state.
        binding.recyclerView.requestModelBuild()
    }

    private fun gotoChatRoom() {
        // withState reads the current state synchronously. The `!!` relies on this handler being
        // wired only to rows that are built when invitationViewModel is non-null.
        withState(viewModel) { state ->
            if (state.isVendor) {
                // The branch follows state.isVendor, while the row layout in epoxyController is
                // chosen by invitation.isVendor.
                invitationPresenter.tryGotoChatRoomForVendor(state.invitationViewModel!!)
            } else {
                invitationPresenter.tryGotoChatRoomForSeeker(state.invitationViewModel!!)
            }
        }
    }


    /**
     * Wired only to the seeker row's accept button.
     */
    private fun acceptMeeting() {
        withState(viewModel) { state ->
            invitationPresenter.seekerAcceptMeeting(state.invitationViewModel!!)
        }
    }

    //REMIND: vendor取消会议
    private fun vendorCancelMeeting() {
        // Wired only to the vendor row's negative button.
        withState(viewModel) { state ->
            invitationPresenter.vendorCancelMeeting(state.invitationViewModel!!)
        }
    }

    /**
     * Receives model.data(), the invitation bound to the vendor row through data().
     */
    private fun showResume(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.showResume(jobInvitationViewModel)
    }

    //拒绝会议 / 取消会议
    private fun handleNegativeAction() {
        withState(viewModel) { state ->
            val invitation = state.invitationViewModel!!
            // One button serves two actions. If the invitation is still waiting for a response,
            // the seeker rejects it and the click is logged to analytics; otherwise the seeker
            // cancels an invitation that was already answered, and no analytics event is sent.
            if (invitation.jobInvitation.isWaitingResponse) {
                bean().analyticsDaemon.clickRejectInvitation()
                invitationPresenter.seekerRejectMeeting(state.invitationViewModel)
            } else {
                invitationPresenter.seekerCancelMeeting(state.invitationViewModel)
            }
        }
    }

    /**
     * Reached from link clicks in both row types. It logs the link and then asks the user in a
     * dialog instead of opening the URL directly.
     */
    fun openLink(link: String) {
        bean().analyticsDaemon.clickOpenUrlInInvitation(link)
        ViewHelper.showOpenUrlDialog(
            requireContext(),
            link
        )
    }

    /**
     * A null invitation yields a single loading row. Otherwise the builder adds a dummy row, then
     * a vendor or seeker element, then an optional footer hint.
     */
    private fun epoxyController(): MvRxEpoxyController = simpleController(this, viewModel) { state ->
        val invitation = state.invitationViewModel

        if (invitation == null) {
            add(RequestLoadingViewModel_().apply {
                // Fixed string ids keep these rows stable across rebuilds, so Epoxy's diffing
                // updates them in place instead of replacing them.
                id("requesting")
            })
        } else {
            add(InvitationDummyRowViewModel_().apply {
                id("dummy_view")
            })

            // The invitation's own isVendor flag picks the row type and decides which set of
            // buttons and listeners is wired.
            if (invitation.isVendor) {
                add(InvitationElementViewModel_().apply {
                    // Keyed by the invitation id, so the same invitation keeps one row identity
                    // across status updates.
                    id(invitation.id)
                    data(invitation)
                    name(invitation.candidateDisplayName)
                    avatarURL(invitation.candidateAvatarURL)
                    title(invitation.title)
                    address(invitation.address)
                    desc(invitation.desc)
                    time(invitation.dateTimeString)
                    negativeButtonTitle(invitation.negativeButtonTitle)
                    negativeButtonVisible(invitation.isNegativeButtonVisible)
                    negativeButtonClickListener { _ ->
                        vendorCancelMeeting()
                    }
                    sendMessageClickListener { _ ->
                        gotoChatRoom()
                    }
                    avatarAndNameClickListener { model, _, _, _ ->
                        showResume(model.data())
                    }
                    annotationButtonsVisible(invitation.isAnnotationButtonsVisible)
                    // These annotation listeners capture the invitation from this build. After the
                    // presenter's callback updates the state, a rebuild binds fresh listeners with
                    // the new invitation.
                    annotationShowUpButtonClickListener { _ ->
                        invitationPresenter.annotateShowUp(invitation)
                    }
                    annotationNoShowButtonClickListener { _ ->
                        invitationPresenter.annotateNoShow(invitation)
                    }
                    annotationCanceledButtonClickListener { _ ->
                        invitationPresenter.annotateCanceled(invitation)
                    }
                    annotationShowUp(invitation.isAnnotationShowUp)
                    annotationNoShow(invitation.isAnnotationNoShow)
                    annotationCanceled(invitation.isAnnotationCanceled)
                    annotationStatus(invitation.annotationStatus)
                    statusTextViewStyle(invitation.statusViewStyle)
                    clickLinkListener(object : OnClickLinkListener {
                        override fun onClickLink(link: String) {
                            openLink(link)
                        }
                    })
                })
                // The footer is added only when vendorHint is non-null, and the hint is passed
                // through `it`.
                invitation.vendorHint?.let {
                    add(InvitationDetailFooterViewModel_().apply {
                        id("vendor_hint_view")
                        hint(it)
                    })
                }
            } else {
                add(SeekerInvitationElementViewModel_().apply {
                    id(invitation.id)
                    title(invitation.title)
                    address(invitation.address)
                    desc(invitation.desc)
                    // Text selection is enabled only on the seeker row.
                    textSelectable(true)
                    time(invitation.dateTimeString)
                    meetingTimeComingSoonText(invitation.meetingTimeComingSoonText)

                    sendMessageClickListener { _ ->
                        gotoChatRoom()
                    }

                    negativeButtonTitle(invitation.negativeButtonTitle)
                    negativeButtonVisible(invitation.isNegativeButtonVisible)
                    negativeButtonClickListener { _ ->
                        handleNegativeAction()
                    }

                    acceptButtonTitle(invitation.acceptButtonTitle)
                    acceptButtonVisible(invitation.isAcceptButtonVisible)
                    acceptButtonClickListener { _ ->
                        acceptMeeting()
                    }

                    annotationStatus(invitation.annotationStatus)
                    clickLinkListener(object : OnClickLinkListener {
                        override fun onClickLink(link: String) {
                            openLink(link)
                        }
                    })
                })

                // Like the vendor branch, the footer appears only when a reject hint exists.
                if (invitation.seekerRejectHint != null) {
                    add(InvitationDetailFooterViewModel_().apply {
                        id("seeker_hint_view")
                        hint(invitation.seekerRejectHint)
                    })
                }
            }
        }
    }

    /**
     * The controller is a fragment property rather than a view property, so a recreated view is
     * given this same controller instance.
     */
    private val controller: MvRxEpoxyController by lazy {
        epoxyController()
    }
}
