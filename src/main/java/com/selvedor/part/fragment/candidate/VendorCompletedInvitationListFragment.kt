/*
 * Shows a vendor's completed job invitations as a swipe-refreshable Epoxy list driven by an MvRx
 * view model. Logging in and pulling to refresh both reload the list, and logging out clears it.
 * Annotation results reach the view model through updateAnnotatedInvitation, either from the
 * onInvitationAnnotated override or from an event subject. On each state change MvRx calls
 * invalidate, which rebuilds the list models and stops the refresh spinner once the fetch is no
 * longer Loading. Row taps are handed to invitationPresenter, and binding the load-more row asks
 * for the next page.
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
import com.selvedor.part.event.InvitationAnnotatedEvent
import com.selvedor.part.fragment.landing.BaseInvitationFragment
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.emptyListView
import com.selvedor.part.presenter.view.invitationElementView
import com.selvedor.part.presenter.view.loadMoreView
import com.selvedor.part.presenter.view.requestLoadingView
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

class VendorCompletedInvitationListFragment : BaseInvitationFragment() {

    /**
     * This view model is scoped to this fragment, and its state feeds both invalidate and the
     * Epoxy controller below.
     */
    val viewModel: CompletedInvitationViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSwipeRefreshLayout()
        // The subscription is added to disposables, so it lives until that collection is disposed.
        setUpRxEvent()
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()

        viewModel.refresh()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()

        viewModel.clearAll()
    }

    private fun setUpSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener {
                viewModel.refresh()
        }
    }

    private fun setUpRxEvent() {
        disposables.add(bean().getSubject(InvitationAnnotatedEvent::class.java)
                .subscribe {
                    // The update runs only while appeared is false, so events that arrive while it
                    // is true change nothing here.
                    if (it is InvitationAnnotatedEvent && !appeared) {
                        viewModel.updateAnnotatedInvitation(it.invitation)
                    }
                }
        )
    }

    private fun gotoChatRoom(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.tryGotoChatRoomForVendor(jobInvitationViewModel)
    }

    override fun onInvitationAnnotated(jobInvitation: JobInvitation) {
        viewModel.updateAnnotatedInvitation(jobInvitation)
    }

    private fun showResume(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.showResume(jobInvitationViewModel)
    }

    override fun invalidate() {
        super.invalidate()

        recyclerView.requestModelBuild()

        withState(viewModel) {
            // The spinner is cleared on any state that is not Loading, so a failed refresh also
            // stops it.
            if (it.fetchListRequest !is Loading) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->

        val fragment = this@VendorCompletedInvitationListFragment

        // The full-screen loader appears only for loads not started by a swipe. During a
        // pull-to-refresh the spinner shows the loading and the current rows stay visible.
        if (state.fetchListRequest is Loading && !swipeRefreshLayout.isRefreshing) {
            requestLoadingView {
                id("loading")
            }
        } else {
            if (state.invitations.isEmpty()) {
                emptyListView {
                    id("empty_list")
                    title(R.string.invitation_empty_completed_list)
                }
            } else {
                state.invitations.forEach {
                    invitationElementView {
                        // The invitation id serves as the stable Epoxy id, so diffing keeps the
                        // same row for the same invitation across rebuilds.
                        id(it.id)
                        data(it)
                        name(it.candidateDisplayName)
                        avatarURL(it.candidateAvatarURL)
                        title(it.title)
                        address(it.address)
                        desc(it.desc)
                        time(it.dateTimeString)
                        negativeButtonVisible(it.isNegativeButtonVisible)
                        // Each listener reads model.data() when the click happens rather than
                        // capturing the loop variable, so it acts on the invitation bound to that
                        // row.
                        clickListener { model, _, _, _ ->
                            fragment.gotoDetailPage(model.data())
                        }
                        sendMessageClickListener { model, _, _, _ ->
                            fragment.gotoChatRoom(model.data())
                        }
                        annotationButtonsVisible(it.isAnnotationButtonsVisible)
                        annotationShowUpButtonClickListener { model, _, _, _ ->
                            fragment.invitationPresenter.annotateShowUp(model.data())
                        }
                        annotationNoShowButtonClickListener { model, _, _, _ ->
                            fragment.invitationPresenter.annotateNoShow(model.data())
                        }
                        annotationCanceledButtonClickListener { model, _, _, _ ->
                            fragment.invitationPresenter.annotateCanceled(model.data())
                        }
                        annotationShowUp(it.isAnnotationShowUp)
                        annotationNoShow(it.isAnnotationNoShow)
                        annotationCanceled(it.isAnnotationCanceled)
                        annotationStatus(it.annotationStatus)
                        statusTextViewStyle(it.statusViewStyle)
                        avatarAndNameClickListener { model, _, _, _ ->
                            fragment.showResume(model.data())
                        }
                        clickLinkListener(object : OnClickLinkListener {
                            override fun onClickLink(link: String) {
                                openLink(link)
                            }
                        })
                    }
                }
            }

            // The load-more row is added after the rows, and only while canLoadMore is true.
            if (state.canLoadMore) {
                loadMoreView {
                    // The id changes with the list size. With 20 invitations it is "loading20",
                    // and after the next page of 20 it becomes "loading40". Epoxy then treats it
                    // as a new model and binds it again.
                    id("loading${state.invitations.size}")
                    // Binding this row is what triggers fetchNextPage, so paging continues each
                    // time a fresh load-more row is bound.
                    onBind { _, _, _ ->
                        fragment.viewModel.fetchNextPage()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This factory takes no arguments and sets no fragment arguments.
         */
        fun newInstance(): VendorCompletedInvitationListFragment {
            val fragment = VendorCompletedInvitationListFragment()
            return fragment
        }
    }
}
