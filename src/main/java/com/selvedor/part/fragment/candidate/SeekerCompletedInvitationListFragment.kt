/*
 * Shows a job seeker's completed invitations as a refreshable list. The MvRx view model's state
 * holds the fetch request status and the invitations, and each state change rebuilds the rows
 * through the epoxy controller. Pulling to refresh calls the view model's refresh, and invalidate
 * clears the spinner once the request stops loading. Each invitation row sends taps to the detail
 * page, its message button to the chat room and links to openLink.
 */
package com.selvedor.part.fragment.candidate

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.app.simpleController
import com.selvedor.part.fragment.landing.BaseInvitationFragment
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.emptyListView
import com.selvedor.part.presenter.view.invitationDummyRowView
import com.selvedor.part.presenter.view.requestLoadingView
import com.selvedor.part.presenter.view.seekerInvitationElementView
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

class SeekerCompletedInvitationListFragment : BaseInvitationFragment() {

    companion object {

        fun newInstance(): SeekerCompletedInvitationListFragment {
            return SeekerCompletedInvitationListFragment()
        }
    }

    /**
     * Scoped to this fragment; invalidate and the controller both read fetchListRequest and
     * invitations from its state.
     */
    val viewModel: SeekerCompletedInvitationViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setups run after super.onViewCreated, so the base class has handled the view before
        // the listeners are attached.
        setUpRecyclerView()
        setUpRefreshLayout()
    }

    private fun setUpRecyclerView() {
        // Scroll back to the top whenever items are inserted at the start of the list
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at position 0 move the list; rows added further down leave the
                // current scroll position alone.
                if (positionStart == 0) {
                    recyclerView.scrollToPosition(0)
                }
            }
        })
    }

    private fun setUpRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) {
            // Any result other than Loading, success or failure, stops the pull-to-refresh
            // spinner.
            if (it.fetchListRequest !is Loading) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun gotoChatRoom(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.tryGotoChatRoomForSeeker(jobInvitationViewModel)
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.fetchListRequest is Loading && !swipeRefreshLayout.isRefreshing) {
            requestLoadingView {
                id("loading")
            }
        }

        // The empty view can show alongside the loading row while the first fetch is still
        // running.
        if (state.invitations.isEmpty()) {
            emptyListView {
                id("empty_list")
                title(R.string.invitation_empty_completed_list)
            }
        } else {
            // A non-empty list gets this placeholder row above the invitation rows in place of the
            // empty view.
            invitationDummyRowView {
                id("dummy_view")
            }
        }

        state.invitations.forEach { model ->
            seekerInvitationElementView {
                // The invitation id keys each row, so epoxy can match rows across rebuilds.
                id(model.id)
                title(model.title)
                address(model.address)
                desc(model.desc)
                time(model.dateTimeString)
                clickListener { _ ->
                    gotoDetailPage(model)
                }
                sendMessageClickListener { _ ->
                    gotoChatRoom(model)
                }
                negativeButtonTitle(model.negativeButtonTitle)
                negativeButtonVisible(model.isNegativeButtonVisible)
                annotationStatus(model.annotationStatus)
                statusTextViewStyle(model.statusViewStyle)
                clickLinkListener(object : OnClickLinkListener {
                    override fun onClickLink(link: String) {
                        openLink(link)
                    }
                })
            }
        }
    }
}
