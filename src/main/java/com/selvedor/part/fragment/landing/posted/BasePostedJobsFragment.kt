/*
 * Shows the user's posted jobs in an Epoxy list with pull-to-refresh, and is left abstract for
 * subclasses to finish. The current rows live in the nullable `jobs` list, and every change to it
 * ends in updateController, which hands the whole list to the PostedJobController. Rows come from
 * getJobsFromServer, from job and company events on the bean() subject, and from
 * JobActionsPresenter callbacks. Taps report a list position, which is mapped back to a job and
 * then sent to respondToAction, the stick-to-top dialogs or the candidate page. The views are
 * bound in onCreateView, so every setup step in onViewCreated must run after it.
 */
package com.selvedor.part.fragment.landing.posted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.activity.CandidateListActivity
import com.selvedor.part.activity.StickTopPricingTableViewActivity
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.event.CancelReviewJobEvent
import com.selvedor.part.event.CompanyIsInvalidEvent
import com.selvedor.part.event.CompanySubmitSucceedEvent
import com.selvedor.part.event.CreateJobSuccessEvent
import com.selvedor.part.event.DeleteJobSuccessEvent
import com.selvedor.part.event.FetchPostedJobSucceedEvent
import com.selvedor.part.event.PostedJobUpdatedEvent
import com.selvedor.part.event.SubmitForReviewJobEvent
import com.selvedor.part.excption.NotEnoughPostingQuotaException
import com.selvedor.part.excption.NotEnoughStickTopQuotaException
import com.selvedor.part.fragment.delegate.FetchCompletion
import com.selvedor.part.model.Company
import com.selvedor.part.model.Job
import com.selvedor.part.model.factory.JobActionFactory
import com.selvedor.part.presenter.JobActionsPresenter
import com.selvedor.part.presenter.controller.PostedJobController
import com.selvedor.part.util.update
import com.selvedor.part.util.upsertToFront
import com.selvedor.part.view.ViewHelper
import com.selvedor.part.view.viewmodel.PostedJobViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

abstract class BasePostedJobsFragment: BaseFragmentV4(), PostedJobsInterface {

    /**
     * Built on first use, so the activity must be attached by then, because jobActionsPresenter
     * calls requireActivity; onDestroy reads it, so it is built at the latest there.
     */
    private val presenter: JobActionsPresenter by lazy { jobActionsPresenter() }
    /**
     * Null means nothing is loaded yet, since initJobs clears it before fetching; an empty list
     * means the logged-out idle state. The in-place edits use ?. and so leave a null list null.
     */
    private var jobs: List<PostedJobViewModel>? = null

    protected lateinit var swipeRefreshLayout: SwipeRefreshLayout
    protected lateinit var recyclerView: EpoxyRecyclerView

    /**
     * Created lazily on first access, which is setUpRecyclerView, and kept for the fragment's
     * lifetime, across view recreations.
     */
    private val controller: PostedJobController by lazy { epoxyController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_posted_job_list, container, false)
        recyclerView = rootView.findViewById(R.id.recyclerView)
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout)
        return rootView
    }

    private fun epoxyController(): PostedJobController {
        return PostedJobController(object : PostedJobController.PostedJobControllerCallbacks {
            override fun onClickPrimaryAction(position: Int) {
                // The position indexes `jobs` directly, so the controller's row order must match
                // the list given to setData; `!!` throws if a tap arrives while the list is null.
                val job = jobs!![position].job

                respondToAction(job, JobActionFactory.getPrimaryAction(job))
            }

            override fun onClickSecondaryAction(position: Int) {
                val job = jobs!![position].job

                respondToAction(job, JobActionFactory.getSecondaryActionInList(job))
            }

            override fun onClickTertiaryAction(position: Int) {
                val job = jobs!![position].job

                respondToAction(job, JobActionFactory.getTertiaryActionInList(job))
            }

            override fun onClickJob(position: Int) {
                showCandidatePage(jobs!![position].job)
            }

            override fun onClickStickToTop(index: Int) {
                bean().analyticsDaemon.clickStickTopButton()
                showStickTopConfirmation(jobs!![index].job)
            }
        })
    }

    /**
     * Only the positive button starts the stick-to-top request; cancel just closes the dialog.
     */
    private fun showStickTopConfirmation(job: Job) {
        MaterialDialog.Builder(requireActivity())
            .title(R.string.stick_top_using_title)
            .content(getString(R.string.stick_top_confirmation_desc, job.title))
            .positiveText(R.string.posted_job_stick_to_top)
            .onPositive { _, _ -> stickJobToTop(job) }
            .negativeText(R.string.cancel)
            .negativeColor(ContextCompat.getColor(requireActivity(), R.color.light_gray))
            .show()
    }

    private fun stickJobToTop(job: Job) {
        // The progress dialog is dismissed in doOnTerminate, so it closes on both success and
        // error; results are observed on the main thread because they show a toast or a dialog.
        val dialog = ViewHelper.showProgressBar(requireActivity())
        disposables.add(
            bean()
                .jobDaemon
                .tryStickJobToTop(job)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { dialog.dismiss() }
                .subscribe({
                    ViewHelper.showToast(requireActivity(), R.string.posted_job_stick_top_succeed)
                }, {
                    handleStickTopError(it)
                })
        )
    }

    private fun handleStickTopError(throwable: Throwable) {
        // A quota shortfall offers a purchase through the pricing screen; every other error gets
        // the generic error display.
        if (throwable is NotEnoughStickTopQuotaException) {
            showStickTopBuyingHint()
        } else {
            ViewHelper.showError(requireActivity(), throwable)
        }
    }

    private fun showStickTopBuyingHint() {
        MaterialDialog.Builder(requireActivity())
            .title(R.string.stick_top_not_enough_quota_title)
            .content(R.string.stick_top_buy_hint)
            .positiveText(R.string.stick_top_buy_now)
            .onPositive { _, _ -> startActivity(StickTopPricingTableViewActivity.createIntent(requireActivity(), "dialog")) }
            .negativeText(R.string.cancel)
            .negativeColor(ContextCompat.getColor(requireActivity(), R.color.light_gray))
            .show()
    }

    private fun showCandidatePage(job: Job) {
        this.startActivity(CandidateListActivity.createIntent(requireActivity(), job))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController()
        setUpRecyclerView()
        setUpRefreshLayout()
        jobActionsPresenter()
        setUpRxEvent()

        // When logged out, no fetch runs, `jobs` stays null and refresh stays disabled until
        // onUserLoggedIn calls initJobs.
        if (bean().accountDaemon.isLoggedIn) {
            initJobs()
        }
    }

    private fun initJobs() {
        // Setting null before fetching makes the controller render the not-loaded state; refresh
        // is only enabled once this first fetch ends, whether it succeeds or fails.
        jobs = null
        updateController()
        resetJobs(FetchCompletion {
            swipeRefreshLayout.isEnabled = true
        })
    }

    override fun onDestroyView() {
        // The observer scrolls this view's recyclerView, while the controller outlives the view,
        // so it is unregistered here and registered again by the next setUpRecyclerView.
        controller.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * One subscription covers all eight event types and is kept in disposables; the when below
     * dispatches on the concrete type, and FetchPostedJobSucceedEvent is handled the same way as
     * an update.
     */
    private fun setUpRxEvent() {
        disposables.add(
            bean().getSubject(
                PostedJobUpdatedEvent::class.java,
                DeleteJobSuccessEvent::class.java,
                CreateJobSuccessEvent::class.java,
                SubmitForReviewJobEvent::class.java,
                CancelReviewJobEvent::class.java,
                CompanySubmitSucceedEvent::class.java,
                CompanyIsInvalidEvent::class.java,
                FetchPostedJobSucceedEvent::class.java
            )
                .subscribe {
                    when (it) {
                        is PostedJobUpdatedEvent -> updateJob(it.job)
                        is FetchPostedJobSucceedEvent -> updateJob(it.job)
                        is CreateJobSuccessEvent -> onJobCreated(it.job)
                        is CompanySubmitSucceedEvent -> updateAllJobsCompany(it.company)
                        is CompanyIsInvalidEvent -> fetchCompanyAndEdit(it.company)
                        is SubmitForReviewJobEvent -> onJobSubmitted(it.job)
                        is CancelReviewJobEvent -> onCancelSubmit(it.job)
                        is DeleteJobSuccessEvent -> {
                            // A delete is applied from the event only while `appeared` is false;
                            // deletes started from this list also come back through the
                            // presenter's onJobDeleted callback, which calls removeJob.
                            if (!this.appeared) {
                                this.removeJob(it.jobId)
                            }
                        }
                    }
                })
    }


    protected fun removeJob(jobId: String) {
        // Removes every row with a matching jobId; a null list stays null, and an unknown id
        // leaves the list unchanged apart from re-sending it to the controller.
        jobs = jobs?.filterNot { it.job.jobId == jobId }
        updateController()
    }

    protected fun upsertJob(job: Job) {
        // Builds a fresh view model stamped with the current time and matches existing rows by
        // jobId; when a row is inserted at position 0, adapterDataObserver scrolls the list to the
        // top.
        jobs = this.jobs?.upsertToFront(
            PostedJobViewModel.create(
                requireActivity(),
                job,
                Date()
            )
        ) { vm ->
            vm.job.jobId == job.jobId
        }
        updateController()
    }

    protected fun updateJob(job: Job) {
        // Uses the same jobId predicate as upsertJob; nothing changes while `jobs` is null.
        jobs = this.jobs?.update(
            PostedJobViewModel.create(
                requireActivity(),
                job,
                Date()
            )
        ) { vm ->
            vm.job.jobId == job.jobId
        }

        updateController()
    }

    /**
     * Re-fetches the company flagged as invalid before opening its edit page, with a progress
     * dialog shown for the whole request.
     */
    private fun fetchCompanyAndEdit(company: Company) {
        val dialog = ViewHelper.showProgressBar(requireActivity())
        disposables.add(
            bean()
                .accountDaemon
                .fetchCompany(company)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { dialog.dismiss() }
                .subscribe(
                    { company ->
                        presenter.gotoEditCompanyPage(company)
                    },
                    { throwable ->
                        ViewHelper.showError(requireActivity(), throwable)
                    }
                )
        )
    }

    private fun updateAllJobsCompany(company: Company) {
        // One timestamp is shared so every rebuilt row carries the same creation time; rows whose
        // job has no company are kept as they are.
        val now = Date()
        jobs = this.jobs?.map {
            if (it.job.company != null) {
                PostedJobViewModel.create(
                    requireContext(),
                    it.job.updateCompany(company),
                    now
                )
            } else it
        }

        updateController()
    }

    private fun jobActionsPresenter(): JobActionsPresenter {
        val presenter =
            JobActionsPresenter(requireActivity(), "job_list")
        presenter.setPresenterCallback(object :
            JobActionsPresenter.JobActionsPresenterCallback {
            override fun onJobUpdated(action: Int, job: Job) {
            }

            // A job deleted through the presenter is removed from the list at once, whether or not
            // the fragment is visible.
            override fun onJobDeleted(jobId: String) {
                removeJob(jobId)
            }

            override fun onActionFailed(action: Int, throwable: Throwable) {
                // Running out of posting quota shows the premium hint instead of an error message.
                if (throwable is NotEnoughPostingQuotaException) {
                    ViewHelper.showPremiumHintDialog(requireActivity())
                } else {
                    ViewHelper.showError(requireActivity(), throwable)
                }
            }
        })
        return presenter
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        this.initJobs()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        showIdleUI()
    }

    private fun showIdleUI() {
        // An empty list rather than null, so the controller gets a loaded but empty list; refresh
        // is disabled because there is no user to fetch for.
        jobs = emptyList()
        this.updateController()
        swipeRefreshLayout.isEnabled = false
    }

    private fun setUpRefreshLayout() {
        // Disabled until initJobs' first fetch ends; a manual refresh only stops the spinner when
        // its fetch ends, on success or on error.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setOnRefreshListener {
            resetJobs(FetchCompletion {
                swipeRefreshLayout.isRefreshing = false
            })
        }
    }

    private fun resetJobs(completion: FetchCompletion?) {
        disposables.add(
            getJobsFromServer()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { completion?.onCompleted() }
                .subscribe({ jobs ->
                    updateJobs(jobs)
                }, { throwable ->
                    ViewHelper.showError(requireContext(), throwable)
                })
        )
    }

    private fun updateJobs(jobs: List<PostedJobViewModel>) {
        this.jobs = jobs
        updateController()
    }

    private fun updateController() {
        // Always passes the whole list, which may be null, so the controller has to accept null
        // data.
        this.controller.setData(this.jobs)
    }

    /**
     * Empty by default; these overrides stay open, so subclasses can react to submit, cancel and
     * create events.
     */
    override fun onCancelSubmit(job: Job) {

    }

    override fun onJobCreated(job: Job) {
    }

    override fun onJobSubmitted(job: Job) {
    }

    private fun setUpRecyclerView() {
        recyclerView.setController(controller)
        // Registered once per view, paired with the unregister call in onDestroyView.
        controller.adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    // Action codes come from JobActionFactory
    private fun respondToAction(job: Job, action: Int) {
        // Codes not listed do nothing; code 7 records an analytics click and then opens the same
        // candidate page as tapping the row.
        when (action) {
            1 -> presenter.gotoEditJob(job)
            2 -> presenter.fulfilJob(job, true)
            3 -> presenter.unfulfilJob(job, true)
            4 -> presenter.submitForReview(job)
            5 -> presenter.cancelReview(job, true)
            6 -> presenter.copyJob(job)
            7 -> {
                bean().analyticsDaemon.clickReadMore()
                showCandidatePage(job)
            }
            8 -> presenter.deleteJob(job)
        }
    }

    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object: RecyclerView.AdapterDataObserver(){
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only insertions at the very top scroll the list. For example, a new job upserted to
            // index 0 brings the list to the top, while an insertion at index 3 leaves the scroll
            // position alone.
            if (positionStart == 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    fun scrollToTop() {

        // Does nothing before a layout manager is set; the cast then assumes a LinearLayoutManager
        // and throws for any other kind.
        val layoutManager = recyclerView.layoutManager ?: return

        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        // Far down the list it jumps instead of animating, to avoid a long smooth scroll: a first
        // visible row of 55 jumps straight to 0, while 12 scrolls smoothly.
        if (firstVisible > 40) {
            recyclerView.scrollToPosition(0)
        } else {
            recyclerView.smoothScrollToPosition(0)
        }
    }
}
