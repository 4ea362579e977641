/*
 * Shows the jobs under review returned by jobDaemon.fetchReviewingJobs. It mirrors
 * DraftJobsFragment: a submitted job goes to upsertJob and a cancelled submission goes to
 * updateJob, while job creation is left to the base class.
 */
package com.selvedor.part.fragment.landing.posted

import com.selvedor.part.model.Job
import com.selvedor.part.view.viewmodel.PostedJobViewModel
import io.reactivex.Observable

class ReviewingJobsFragment : BasePostedJobsFragment() {
    override fun getJobsFromServer(): Observable<List<PostedJobViewModel>> {
        return bean().jobDaemon.fetchReviewingJobs()
    }

    override fun onJobSubmitted(job: Job) {
        upsertJob(job)
    }

    override fun onCancelSubmit(job: Job) {
        updateJob(job)
    }

    companion object {

        fun newInstance(): ReviewingJobsFragment {
            return ReviewingJobsFragment()
        }
    }
}
