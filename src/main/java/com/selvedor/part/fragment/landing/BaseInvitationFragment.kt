/*
 * Provides the shared base for fragments that list job invitations. onCreateView inflates the
 * common layout and attaches the controller the subclass supplies to an EpoxyRecyclerView. A
 * lazily built InvitationPresenter reports annotate, accept, reject and cancel results through
 * callbacks, which forward to the four hook methods of BaseInvitationFragmentInterface. Those
 * hooks do nothing here, so a subclass overrides only the ones it needs. invalidate rebuilds the
 * Epoxy models whenever Mavericks state changes, and the fragment also handles opening links,
 * opening an invitation's detail page and scrolling back to the top.
 */
package com.selvedor.part.fragment.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.epoxy.EpoxyRecyclerView
import com.selvedor.part.R
import com.selvedor.part.activity.InvitationDetailActivity
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.InvitationPresenter
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.view.ViewHelper

abstract class BaseInvitationFragment : BaseFragmentV4(),
        BaseInvitationFragmentInterface {

    protected lateinit var recyclerView: EpoxyRecyclerView
    protected lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Created on first access, which is the setController call in onCreateView.
     */
    protected val epoxyController: MvRxEpoxyController by lazy { epoxyController() }
    /**
     * Built on first use; onDestroy reads it, so it is created at that point if nothing used it
     * before.
     */
    protected val invitationPresenter: InvitationPresenter by lazy { createInvitationPresenter() }

    abstract fun epoxyController(): MvRxEpoxyController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_invitation_list, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.setController(epoxyController)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        return view
    }

    override fun onDestroy() {
        // Lets the presenter release its work before the fragment itself is destroyed.
        invitationPresenter.onDestroy()
        super.onDestroy()
    }

    private fun createInvitationPresenter(): InvitationPresenter {
        // Each presenter result calls the matching hook on this fragment, so subclasses react
        // without touching the presenter.
        val callbacks = object : InvitationPresenter.InvitationPresenterCallbacks {
            override fun onAnnotated(jobInvitation: JobInvitation) {
                this@BaseInvitationFragment.onInvitationAnnotated(jobInvitation)
            }

            override fun onAcceptMeeting(jobInvitation: JobInvitation) {
                this@BaseInvitationFragment.onAcceptMeetingSuccess(jobInvitation)
            }

            override fun onRejectMeeting(jobInvitation: JobInvitation) {
                this@BaseInvitationFragment.onRejectMeetingSuccess(jobInvitation)
            }

            override fun onCancelMeeting(jobInvitation: JobInvitation) {
                this@BaseInvitationFragment.onCancelMeetingSuccess(jobInvitation)
            }
        }
        // Uses requireActivity, so the presenter must first be touched while the fragment is
        // attached.
        return InvitationPresenter(requireActivity(), callbacks)
    }

    fun openLink(link: String) {
        // Records the click in analytics before the dialog asks the user to confirm opening the
        // URL.
        bean().analyticsDaemon.clickOpenUrlInInvitation(link)
        ViewHelper.showOpenUrlDialog(requireActivity() as Context, link)
    }

    protected fun gotoDetailPage(invitationViewModel: JobInvitationViewModel) {
        startActivity(InvitationDetailActivity.createIntent(requireContext(), invitationViewModel))
    }

    fun scrollToTop() {
        // The cast assumes the layout gives the list a LinearLayoutManager.
        val lm = recyclerView.layoutManager as LinearLayoutManager
        // Far down the list, for example at row 120, it jumps straight to the top instead of
        // animating through every row; at row 15 it scrolls smoothly.
        if (lm.findFirstVisibleItemPosition() > 40) {
            recyclerView.scrollToPosition(0) // jump to top
        } else {
            recyclerView.smoothScrollToPosition(0) // smooth scroll to top
        }
    }

    override fun invalidate() {
        super.invalidate()
        // Mavericks calls invalidate on each state change, so the list rebuilds its models from
        // the new state.
        recyclerView.requestModelBuild()
    }

    /**
     * These empty hooks run whenever a subclass does not override them.
     */
    override fun onAcceptMeetingSuccess(jobInvitation: JobInvitation) { }

    override fun onCancelMeetingSuccess(jobInvitation: JobInvitation) { }

    override fun onInvitationAnnotated(jobInvitation: JobInvitation) { }

    override fun onRejectMeetingSuccess(jobInvitation: JobInvitation) { }
}
