/*
 * Shows a job seeker's not-active invitations as an Epoxy list that is rebuilt from the MvRx view
 * model's PagingInvitationState. Pulling to refresh asks the view model to refresh, and invalidate
 * hides the spinner once the fetch request is no longer Loading. The controller emits an optional
 * loading row, then either an empty-list row or a dummy row, then one element per invitation whose
 * taps open the detail page, the chat room or a link.
 */
package com.selvedor.part.fragment.candidate

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.fragment.landing.BaseInvitationFragment
import com.selvedor.part.fragment.state.PagingInvitationState
import com.selvedor.part.presenter.view.EmptyListViewModel_
import com.selvedor.part.presenter.view.InvitationDummyRowViewModel_
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.RequestLoadingViewModel_
import com.selvedor.part.presenter.view.SeekerInvitationElementViewModel_
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

class SeekerNotActiveInvitationListFragment : BaseInvitationFragment() {

    /**
     * The MvRx fragmentViewModel delegate creates this lazily and scopes it to this fragment.
     */
    val viewModel: SeekerNotActiveInvitationViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler observer and the refresh listener are attached only after the base class
        // has handled the view.
        setUpRecyclerView()
        setUpRefreshLayout()
    }

    /**
     * If the adapter is still null at this point, the observer is never registered.
     */
    private fun setUpRecyclerView() {
        // Scroll back to the top when items are inserted at the start of the list
        recyclerView.adapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts that start at position 0 scroll the list; for example, a page
                // appended at position 20 leaves the scroll position alone.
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
        withState(viewModel) { state ->
            if (state.fetchListRequest !is Loading) {
                // Success, Fail or Uninitialized all stop the spinner, while Loading leaves it as
                // the user's pull set it.
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun gotoChatRoom(jobInvitationViewModel: JobInvitationViewModel) {
        invitationPresenter.tryGotoChatRoomForSeeker(jobInvitationViewModel)
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(this, viewModel) { state: PagingInvitationState ->

        if (state.fetchListRequest is Loading && !swipeRefreshLayout.isRefreshing)
            // This row is skipped while the swipe spinner is showing, so a pull to refresh never
            // shows two indicators.
            RequestLoadingViewModel_()
                .id("loading")
                .addTo(this)

        // With no invitations the empty message replaces the dummy row; otherwise the dummy row
        // comes first, above the invitation elements.
        if (state.invitations.isEmpty()) {
            EmptyListViewModel_()
                .id("empty_list")
                .title(R.string.invitation_empty_not_active_list)
                .addTo(this)
        } else {
            InvitationDummyRowViewModel_()
                .id("dummy_view")
                .addTo(this)
        }

        // Each element uses the invitation id as its Epoxy id, so rows keep their identity when
        // the list is rebuilt.
        state.invitations.forEach { jobInvitationViewModel ->
            SeekerInvitationElementViewModel_()
                    .id(jobInvitationViewModel.id)
                    .title(jobInvitationViewModel.title)
                    .address(jobInvitationViewModel.address)
                    .desc(jobInvitationViewModel.desc)
                    .time(jobInvitationViewModel.dateTimeString)
                    .clickListener { _ -> gotoDetailPage(jobInvitationViewModel) }
                    .sendMessageClickListener { _ -> gotoChatRoom(jobInvitationViewModel) }
                    .negativeButtonTitle(jobInvitationViewModel.negativeButtonTitle)
                    .negativeButtonVisible(jobInvitationViewModel.isNegativeButtonVisible)
                    .annotationStatus(jobInvitationViewModel.annotationStatus)
                    .statusTextViewStyle(jobInvitationViewModel.statusViewStyle)
                    .clickLinkListener(object : OnClickLinkListener {
                        override fun onClickLink(link: String) {
                            // Taps on a link inside the element's text go to the base fragment's
                            // openLink.
                            openLink(link)
                        }
                    })
                    .addTo(this)
        }

    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): SeekerNotActiveInvitationListFragment {
            return SeekerNotActiveInvitationListFragment()
        }
    }
}
