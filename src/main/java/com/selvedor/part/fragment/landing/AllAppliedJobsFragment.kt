/*
 * Shows the user's applied jobs as an Epoxy list driven by an MvRx view model, whose state holds
 * the job rows, the paging flag and the fetch request. On each state change, invalidate rebuilds
 * the models and stops the swipe-refresh spinner once no fetch is loading. The model builder shows
 * a loading row, an empty row or one row per job. It then appends a load-more row whose binding
 * asks for the next page. Tapping a job logs an analytics event and opens its detail activity.
 */
package com.selvedor.part.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.ModelCollector
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.activity.AppliedJobDetailActivity
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.presenter.view.AppliedJobViewItemModel_
import com.selvedor.part.presenter.view.EmptyListViewModel_
import com.selvedor.part.presenter.view.LoadMoreViewModel_
import com.selvedor.part.presenter.view.RequestLoadingViewModel_
import com.selvedor.part.databinding.FragmentAllAppliedJobsBinding
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.ViewHelper
import com.selvedor.part.view.viewmodel.JobCandidateViewModel

class AllAppliedJobsFragment : BaseFragmentV4() {
    private val binding: FragmentAllAppliedJobsBinding by FragmentViewBindingDelegate(FragmentAllAppliedJobsBinding::class.java, this)

    private val jobsViewModel: AllAppliedJobsViewModel by fragmentViewModel()

    /**
     * Built lazily on first use in onViewCreated, so the same controller is kept for the
     * fragment's lifetime.
     */
    private val controller: MvRxEpoxyController by lazy {
        epoxyController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_all_applied_jobs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setController(controller)
        setUpSwipeRefreshLayout()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        binding.apply {
            toolbarLayout.toolbar.setTitle(R.string.applied_jobs_title)
            toolbarLayout.toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(requireContext()))
            toolbarLayout.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun setUpSwipeRefreshLayout() {
        // A pull-to-refresh is ignored while a fetch is already loading, so reloads do not
        // overlap; the spinner is cleared later in invalidate.
        binding.swipeRefreshLayout.setOnRefreshListener {
            withState(jobsViewModel) { state ->
                if(state.fetchJobsRequest !is Loading) {
                    jobsViewModel.reloadAppliedJobs()
                }
            }
        }
    }

    private fun showJobCandidate(viewModel: JobCandidateViewModel) {
        // The analytics event is recorded before the detail screen is started.
        bean().analyticsDaemon.apply {
            viewAppliedJob()
        }

        startActivity(AppliedJobDetailActivity.createIntent(requireActivity(), viewModel.jobCandidate))
    }

    override fun invalidate() {
        super.invalidate()
        binding.recyclerView.requestModelBuild()

        // The spinner stays on only while loading; any other request state (Uninitialized,
        // Success, Fail) hides it.
        withState(jobsViewModel) {
            if(it.fetchJobsRequest !is Loading) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun epoxyController(): MvRxEpoxyController {
        return simpleController(this, jobsViewModel) { state ->
            val collector: ModelCollector = this
            // The full-screen spinner appears only when nothing is shown yet. For example, loading
            // with 0 jobs gives just the loading row, while loading with 5 jobs keeps the 5 job
            // rows visible.
            if (state.fetchJobsRequest is Loading && state.jobs.isEmpty()) {
                collector.add(RequestLoadingViewModel_().apply {
                    id("loading_invitations")
                })
            } else {
                // With no jobs in this branch, the request cannot be Loading, so the list really
                // is empty.
                if (state.jobs.isEmpty()) {
                    collector.add(EmptyListViewModel_().apply {
                        id("empty_jobs")
                        title(R.string.job_no_applied_job)
                    })
                } else {
                    state.jobs.forEach { viewModel ->
                        collector.add(AppliedJobViewItemModel_().apply {
                            // The job id is used as the Epoxy model id, so each row keeps its
                            // identity across rebuilds as long as job ids are unique.
                            id(viewModel.jobId)
                            title(viewModel.title)
                            companyName(viewModel.unitName)
                            fulfil(viewModel.isFulfil)
                            featured(viewModel.isFeature)
                            hourlyWage(viewModel.hourlyWage)
                            dailyWage(viewModel.dailyWage)
                            appliedAtString(viewModel.appliedAt)
                            displayTags(viewModel.displayTags)
                            statusBg(viewModel.statusBgResId)
                            status(viewModel.statusResId)
                            clickListener { _ -> showJobCandidate(viewModel) }
                        })
                    }
                }

                // This is checked after both the empty and the job branches, so a load-more row
                // can follow the empty row too.
                if (state.canLoadMore) {
                    collector.add(LoadMoreViewModel_().apply {
                        // The id includes the job count, so each page gets a new model: after 20
                        // jobs it is "loading20" and after 40 it is "loading40". This makes Epoxy
                        // bind a fresh row and fire onBind again.
                        id("loading${state.jobs.size}")
                        // The next page is requested each time this row is bound, which is when it
                        // scrolls into view.
                        onBind { _, _, _ ->
                            jobsViewModel.fetchNextPage()
                        }
                    })
                }
            }
        }
    }

    companion object {
        fun newInstance() = AllAppliedJobsFragment()
    }
}
