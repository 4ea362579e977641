/*
 * Shows a vendor's not-active job invitations as a paged Epoxy list whose rows, spinner and
 * placeholders are all built from the fragment-scoped view model's PagingInvitationState. Logging
 * in and pull-to-refresh both call refresh, and logging out clears the list. Annotation changes
 * reach the view model in two ways: through the onInvitationAnnotated override, and through a
 * subject taken from bean() that is subscribed once the view is created. Row taps go to
 * invitationPresenter or to the base class's navigation helpers, and the last row asks for the
 * next page when it is bound.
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
import com.selvedor.part.fragment.state.PagingInvitationState
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.view.EmptyListViewModel_
import com.selvedor.part.presenter.view.InvitationElementViewModel_
import com.selvedor.part.presenter.view.LoadMoreViewModel_
import com.selvedor.part.presenter.view.OnClickLinkListener
import com.selvedor.part.presenter.view.RequestLoadingViewModel_
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

class VendorNotActiveInvitationListFragment : BaseInvitationFragment() {

  /**
   * The view model is scoped to this fragment, so the same instance and state are kept for as long
   * as the fragment lives.
   */
  val viewModel: NotActiveInvitationViewModel by fragmentViewModel()

  companion object {
    fun newInstance(): VendorNotActiveInvitationListFragment {
      return VendorNotActiveInvitationListFragment()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpSwipeRefreshLayout()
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

  /**
   * Pull-to-refresh only starts the request; invalidate stops the spinner once the request is no
   * longer Loading.
   */
  private fun setUpSwipeRefreshLayout() = swipeRefreshLayout.setOnRefreshListener {
    viewModel.refresh()
  }

  private fun setUpRxEvent() {
    val bean = bean()
    // The subscription is held in disposables. The lambda still checks the event type before it
    // reads the invitation.
    val subject = bean.getSubject(InvitationAnnotatedEvent::class.java)

    // Apply annotation changes only while this list is not shown
    disposables.add(subject.subscribe { event ->
      if (event is InvitationAnnotatedEvent && !appeared) {
        viewModel.updateAnnotatedInvitation(event.invitation)
      }
    })
  }

  /**
   * The direct callback applies a change whether or not the list is shown, unlike the subject
   * path.
   */
  override fun onInvitationAnnotated(jobInvitation: JobInvitation) {
    viewModel.updateAnnotatedInvitation(jobInvitation)
  }

  override fun invalidate() {
    super.invalidate()
    // invalidate runs on state changes. The spinner is cleared on success or failure alike, since
    // only Loading keeps it on.
    withState(viewModel) { state: PagingInvitationState ->
      if (state.fetchListRequest !is Loading) {
        swipeRefreshLayout.isRefreshing = false
      }
    }
  }

  override fun epoxyController(): MvRxEpoxyController = simpleController(this, viewModel) { state: PagingInvitationState ->
    if (state.fetchListRequest is Loading && state.invitations.isEmpty() && !swipeRefreshLayout.isRefreshing) {
      val loadingModel = RequestLoadingViewModel_()
      loadingModel.id("loading")
      add(loadingModel)
    } else {
      // An empty list also reaches this branch after a failed request or while refreshing, so the
      // empty placeholder is shown in those cases too.
      if (state.invitations.isEmpty()) {
        val emptyModel = EmptyListViewModel_()
        emptyModel.id("empty_list")
        emptyModel.title(R.string.invitation_empty_not_active_list)
        add(emptyModel)
      } else {
        for (invitation in state.invitations) {
          val elementModel = InvitationElementViewModel_()
          elementModel.apply {
            id(invitation.id)
            data(invitation)
            name(invitation.candidateDisplayName)
            avatarURL(invitation.candidateAvatarURL)
            title(invitation.title)
            address(invitation.address)
            desc(invitation.desc)
            time(invitation.dateTimeString)
            negativeButtonVisible(invitation.isNegativeButtonVisible)
            // Listeners read model.data() from the bound model rather than capturing the loop
            // variable.
            clickListener { model, _, _, _ -> gotoDetailPage(model.data()) }
            sendMessageClickListener { model, _, _, _ -> gotoChatRoom(model.data()) }
            avatarAndNameClickListener { model, _, _, _ -> showResume(model.data()) }
            annotationButtonsVisible(invitation.isAnnotationButtonsVisible)
            annotationShowUpButtonClickListener { model, _, _, _ -> invitationPresenter.annotateShowUp(model.data()) }
            annotationNoShowButtonClickListener { model, _, _, _ -> invitationPresenter.annotateNoShow(model.data()) }
            annotationCanceledButtonClickListener { model, _, _, _ -> invitationPresenter.annotateCanceled(model.data()) }
            annotationShowUp(invitation.isAnnotationShowUp)
            annotationNoShow(invitation.isAnnotationNoShow)
            annotationCanceled(invitation.isAnnotationCanceled)
            annotationStatus(invitation.annotationStatus)
            statusTextViewStyle(invitation.statusViewStyle)
            clickLinkListener(object : OnClickLinkListener {
              override fun onClickLink(link: String) {
                // The qualified this is needed because a bare this would be the anonymous listener
                // object.
                this@VendorNotActiveInvitationListFragment.openLink(link)
              }
            })
          }
          add(elementModel)
        }
      }
      // The load-more row comes after the rows or after the empty placeholder.
      if (state.canLoadMore) {
        val loadMoreModel = LoadMoreViewModel_()
        // The id tracks the row count, so 20 rows give "loading20" and 40 give "loading40". Each
        // page therefore gets a new model that binds again.
        loadMoreModel.id("loading" + state.invitations.size)
        // The next page is fetched as soon as this row is bound, which happens when it scrolls
        // into view.
        loadMoreModel.onBind { _, _, _ -> viewModel.fetchNextPage() }
        add(loadMoreModel)
      }
    }
  }

  private fun gotoChatRoom(jobInvitation: JobInvitationViewModel) {
    invitationPresenter.tryGotoChatRoomForVendor(jobInvitation)
  }

  private fun showResume(jobInvitation: JobInvitationViewModel) {
    invitationPresenter.showResume(jobInvitation)
  }

}
