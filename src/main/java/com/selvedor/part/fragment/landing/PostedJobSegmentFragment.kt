/*
 * Shows the posted-jobs screen: a pager of job-list pages with matching tabs, a log-in hint, and a
 * floating button for posting a job. onViewCreated builds each piece, subscribes to app events,
 * and then shows either the logged-in or the logged-out layout; login changes later flip the
 * layout through onUserLoggedIn and onUserLoggedOut. A successful job creation moves the pager to
 * page 3, and an invalid-company event fetches the company and opens its edit page. The lazily
 * built presenter handles navigation and reports failures, and it is released in onDestroy.
 */
package com.selvedor.part.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.selvedor.part.R
import com.selvedor.part.activity.LogInAndSignUpActivity
import com.selvedor.part.databinding.FragmentPostedJobSegmentBinding
import com.selvedor.part.event.CompanyIsInvalidEvent
import com.selvedor.part.event.CreateJobSuccessEvent
import com.selvedor.part.fragment.landing.posted.BasePostedJobsFragment
import com.selvedor.part.model.Company
import com.selvedor.part.model.Job
import com.selvedor.part.presenter.JobActionsPresenter
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.PostedJobPagerAdapter
import com.selvedor.part.view.ViewHelper

import io.reactivex.android.schedulers.AndroidSchedulers

class PostedJobSegmentFragment : BaseLandingFragment() {

    /**
     * Built on first use by jobActionsPresenter(); onDestroy also reads it, so it is built there
     * at the latest.
     */
    private val jobActionsPresenter: JobActionsPresenter by lazy { jobActionsPresenter() }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_posted_job_segment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        // The pager must have its adapter before setUpTabLayout, which reads pagerAdapter.count
        // and links the tabs to viewPager.
        setUpPager()
        setUpTabLayout()
        setUpLogInHintView()
        setUpFAB()
        setUpRxEvent()

        // Sets the starting visibility; later login changes come through onUserLoggedIn and
        // onUserLoggedOut.
        if (bean().accountDaemon.isLoggedIn()) {
            showLoggedInUI()
        } else {
            showLoggedOutUI()
        }
    }

    private val binding : FragmentPostedJobSegmentBinding by FragmentViewBindingDelegate(
        FragmentPostedJobSegmentBinding::class.java, this)

    private fun setUpFAB() {
        binding.postJobFAB.setOnClickListener { view ->
            bean().analyticsDaemon.clickPostJob()

            // The login check runs on each click, so a logged-out user gets the log-in prompt
            // tagged "post_job_fab" instead of the editor.
            if (bean().accountDaemon.isLoggedIn()) {
                jobActionsPresenter.gotoEditJob(null)
            } else {
                ViewHelper.showLogInRequired(activity, getString(R.string.posted_job_log_in_required), "post_job_fab")
            }
        }
    }

    private fun setUpPager() {
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to four pages on each side of the current one attached, so their fragments
        // survive tab switches.
        binding.viewPager.offscreenPageLimit = 4
    }

    override fun onDestroy() {
        jobActionsPresenter.onDestroy()

        super.onDestroy()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        showLoggedOutUI()
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        showLoggedInUI()
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitle(R.string.tabBar_posted_jobs_title)
    }

    private fun setUpTabLayout() {
        // create custom view for each tab
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // setupWithViewPager makes one tab per adapter page, so getTabAt(i) is non-null for each i
        // below count.
        for (i in 0 until pagerAdapter.count) {
            val tab = binding.tabLayout.getTabAt(i)
            tab!!.customView = pagerAdapter.getTabView(activity, i)
        }

        // Select first tab
        binding.tabLayout.getTabAt(0)!!.customView!!.isSelected = true

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position equals the page index, so it drives the pager and also goes to
                // analytics.
                binding.viewPager.currentItem = tab.position
                bean().analyticsDaemon.selectPostedJobSegment(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private val pagerAdapter: PostedJobPagerAdapter by lazy {
        PostedJobPagerAdapter(
            activity,
            childFragmentManager)
    }

    private fun setUpRxEvent() {
        disposables.add(bean()
                            .getSubject(CreateJobSuccessEvent::class.java,
                                        CompanyIsInvalidEvent::class.java)
                            .subscribe { event ->
                                if (event is CreateJobSuccessEvent) {
                                    // Moves to page index 3, the fourth page in the adapter's
                                    // order.
                                    binding.viewPager.currentItem = 3
                                } else if (event is CompanyIsInvalidEvent) {
                                    val company = event.company
                                    // The company is refetched before the edit page opens, so the
                                    // editor receives the fetched copy rather than the one carried
                                    // by the event.
                                    fetchCompanyAndEdit(company)
                                }
                            })
    }

    private fun fetchCompanyAndEdit(company: Company) {
        // doOnTerminate dismisses the dialog on both success and error.
        val dialog = ViewHelper.showProgressBar(activity)
        disposables.add(bean().accountDaemon.fetchCompany(company)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(dialog::dismiss)
                            .subscribe({ jobActionsPresenter.gotoEditCompanyPage(it) }) { e ->
                                ViewHelper.showError(activity, e)
                            })
    }

    private fun jobActionsPresenter(): JobActionsPresenter {
        val presenter = JobActionsPresenter(activity, "job_list")
        // Only failures are acted on: updates and deletions reported by the presenter are ignored
        // here.
        presenter.setPresenterCallback(object : JobActionsPresenter.JobActionsPresenterCallback {
            override fun onJobUpdated(action: Int, job: Job) {}
            override fun onActionFailed(action: Int, throwable: Throwable) {
                ViewHelper.showError(activity, throwable)
            }

            override fun onJobDeleted(jobId: String) {}
        })
        return presenter
    }

    private fun setUpLogInHintView() {
        binding.logInHintView.setActionButtonClickListener {
            startActivity(
                LogInAndSignUpActivity.createIntent(
                    activity, "posted_job_list"))
        }
    }

    private fun showLoggedInUI() {
        binding.logInHintView.visibility = View.GONE
        binding.tabLayout.visibility = View.VISIBLE
        // Each login resets the pager to the first page.
        binding.viewPager.currentItem = 0
    }

    private fun showLoggedOutUI() {
        binding.logInHintView.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.GONE
    }

    override fun scrollToTop() {
        // The cast throws if the current page is not a BasePostedJobsFragment.
        val fragment = pagerAdapter.getItem(binding.viewPager.currentItem)
        (fragment as BasePostedJobsFragment).scrollToTop()
    }

    companion object {
        fun newInstance(): PostedJobSegmentFragment {
            return PostedJobSegmentFragment()
        }
    }
}
