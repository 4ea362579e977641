/*
 * Shows a paged list of the latest job candidates. An MvRx view model holds the state, and an
 * Epoxy controller renders it. On view creation the fragment wires the controller, pull-to-refresh
 * and event-bus handlers, then fetches the first page only if the user is logged in. Login and
 * logout callbacks push the login flag into the state and then either fetch or clear. Bus events
 * patch single candidates in the view model. Each state change reaches invalidate, which rebuilds
 * the models and stops the refresh spinner once the fetch is no longer Loading.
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
import com.selvedor.part.activity.LogInAndSignUpActivity
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.databinding.FragmentLatestCandidateListBinding
import com.selvedor.part.event.CandidateRejectedEvent
import com.selvedor.part.event.CandidateUpdatedEvent
import com.selvedor.part.event.ClickChatOnCandidateResumeEvent
import com.selvedor.part.event.InviteCandidateSuccessEvent
import com.selvedor.part.event.VendorDidCanceledInvitationEvent
import com.selvedor.part.activity.CandidateActivity
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.presenter.ChatPresenter
import com.selvedor.part.presenter.view.emptyListView
import com.selvedor.part.presenter.view.latestCandidateView
import com.selvedor.part.presenter.view.loadMoreView
import com.selvedor.part.presenter.view.logInHintViewItem
import com.selvedor.part.presenter.view.requestLoadingView
import com.selvedor.part.utils.FragmentViewBindingDelegate

class LatestCandidateListFragment : BaseLandingFragment() {
    companion object {
        /**
         * Source tag passed to ChatPresenter and CandidateActivity and compared with the source
         * carried by ClickChatOnCandidateResumeEvent, so chat clicks raised from other screens are
         * ignored here.
         */
        const val VIEW_CANDIDATE_FROM: String = "latest_candidates"

        fun newInstance(): LatestCandidateListFragment {
            return LatestCandidateListFragment()
        }
    }

    private val binding: FragmentLatestCandidateListBinding by FragmentViewBindingDelegate(
        FragmentLatestCandidateListBinding::class.java,
        this
    )
    private val viewModel: LatestCandidateViewModel by fragmentViewModel()
    /**
     * Lazy, so the controller is built on first use in onViewCreated, after viewModel is
     * available.
     */
    private val controller: MvRxEpoxyController by lazy { epoxyController() }
    /**
     * Lazy because it needs the hosting activity; it is first created when a matching chat event
     * arrives.
     */
    private val chatPresenter: ChatPresenter by lazy { chatPresenter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_latest_candidate_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        binding.recyclerView.setController(controller)
        // Only starts the reload; the spinner is switched off in invalidate once the request
        // leaves Loading.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reloadAll() }
        setUpRxEvent()
        // Login state is pushed before any fetch, so a logged-out user gets the log-in hint
        // instead of the loading row.
        updateUserState()
        if (bean().accountDaemon.isLoggedIn) {
            viewModel.fetchNextPage()
        }
    }

    private fun updateUserState() {
        viewModel.updateIsLoggedIn(bean().accountDaemon.isLoggedIn)
    }

    private fun setUpRxEvent() {
        // One subscription covers all five event types and dispatches on the concrete type; both
        // invitation events go to the same update because each carries an invitation.
        disposables.add(
            bean().getSubject(
                CandidateRejectedEvent::class.java,
                CandidateUpdatedEvent::class.java,
                ClickChatOnCandidateResumeEvent::class.java,
                VendorDidCanceledInvitationEvent::class.java,
                InviteCandidateSuccessEvent::class.java
            ).subscribe { event ->
                if (event is CandidateRejectedEvent) {
                    viewModel.updateCandidateToRejected(event.jobCandidate)
                } else if (event is ClickChatOnCandidateResumeEvent) {
                    // Destructuring takes the components in declaration order, here the candidate
                    // and then its source tag.
                    val (candidate, from) = event
                    if (from == VIEW_CANDIDATE_FROM) {
                        gotoChatRoom(candidate)
                    }
                } else if (event is CandidateUpdatedEvent) {
                    viewModel.updateCandidate(event.jobCandidate)
                } else if (event is InviteCandidateSuccessEvent) {
                    viewModel.updateCandidateByInvitation(event.invitation)
                } else if (event is VendorDidCanceledInvitationEvent) {
                    viewModel.updateCandidateByInvitation(event.invitation)
                }
            }
        )
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        updateUserState()
        // Nothing is loaded while logged out, so the first page is requested as soon as the user
        // logs in.
        viewModel.fetchNextPage()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        updateUserState()
        // Clearing on logout means a later login starts from an empty list rather than another
        // account's data.
        viewModel.clearAll()
    }

    private fun setUpToolbar() {
        binding.toolbarLayout.toolbar.setTitle(R.string.tabBar_candidate_list)
    }

    // Chat Presenter
    private fun chatPresenter(): ChatPresenter {
        return ChatPresenter(activity, VIEW_CANDIDATE_FROM)
    }

    private fun gotoChatRoom(candidate: JobCandidate) {
        val chatGroupId = candidate.chatGroupId
        // candidate.job is force-unwrapped, so a candidate without a job throws here.
        chatPresenter.gotoChatGroup(
            chatGroupId,
            candidate,
            candidate.job!!,
            false
        )
    }

    private fun showCandidateResume(index: Int) {
        withState(viewModel) {
            // The click index is the adapter position. It lines up with candidates because
            // candidate rows are added first, before the empty and load-more rows, and those rows
            // exist only when candidates is non-null.
            it.candidates!![index].jobCandidate.let { jobCandidate ->
                startActivity(
                    CandidateActivity.createIntent(
                        requireActivity(),
                        jobCandidate,
                        jobCandidate.job!!,
                        true,
                        VIEW_CANDIDATE_FROM,
                        true
                    )
                )
                // Replaces the default activity transition with a fade.
                requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    private fun gotoLogInPage() {
        startActivity(
            LogInAndSignUpActivity.createIntent(
                activity,
                "apply_list"
            )
        )
    }

    override fun targetRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun invalidate() {
        super.invalidate()
        // Rebuilds the Epoxy models from the latest state on every invalidation.
        binding.recyclerView.requestModelBuild()
        withState(viewModel) {
            if (it.fetchCandidatesRequest !is Loading) {
                // remove swipe menu progress view after loaded new data
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    // Data Adapter
    private fun epoxyController(): MvRxEpoxyController {
        return simpleController(this, viewModel) { state ->
            if (!state.isLoggedIn) {
                logInHintViewItem {
                    id("log_in_hint_view")
                    title(R.string.vendor_log_in_to_see_candidates)
                    buttonTitle(R.string.login_log_in_now)
                    buttonClickListener { _ -> gotoLogInPage() }
                }
                return@simpleController
            }

            val candidates = state.candidates
            // Null means no page has arrived yet, shown as a loading row. An empty list means a
            // page arrived with no candidates, shown by the empty view below.
            if (candidates == null) {
                requestLoadingView {
                    id("loading")
                }
                return@simpleController
            }

            candidates.forEach { candidate ->
                latestCandidateView {
                    // candidateId is the stable Epoxy id, so updating one candidate rebinds only
                    // its own row.
                    id(candidate.candidateId)
                    name(candidate.username)
                    jobTitle(candidate.jobTitle)
                    appliedAt(candidate.appliedAt)

                    avatarURL(candidate.avatarURL)
                    showStatus(candidate.showStatus)
                    statusBgResId(candidate.statusBgResId)
                    statusString(candidate.statusString)
                    genderResId(candidate.genderIcon)
                    attendanceString(candidate.attendanceString)
                    clickListener { _, _, _, i ->
                        showCandidateResume(i)
                    }
                }
            }

            if (candidates.isEmpty()) {
                emptyListView {
                    id("empty_candidate")
                    title(R.string.candidate_no_candidate)
                }
            }

            if (state.canLoadMore) {
                loadMoreView {
                    // The id embeds the list size. When a page grows the list from 20 to 40, the
                    // id changes from load_more20 to load_more40, so Epoxy binds it as a new row
                    // and onBind requests the following page. With an unchanged id the row would
                    // not rebind and paging would stall.
                    id("load_more${candidates.size}")
                    onBind { _, _, _ ->
                        viewModel.fetchNextPage()
                    }
                }
            }
        }
    }
}
