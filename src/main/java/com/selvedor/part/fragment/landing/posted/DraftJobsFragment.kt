/*
 * Shows the draft jobs returned by jobDaemon.fetchDraftJobs. A newly created job, or one whose
 * submission was cancelled, goes to upsertJob, while a submitted job only goes to updateJob.
 */
package com.selvedor.part.fragment.landing.posted

import com.selvedor.part.model.Job
import com.selvedor.part.view.viewmodel.PostedJobViewModel
import io.reactivex.Observable

class DraftJobsFragment : BasePostedJobsFragment() {
    override fun getJobsFromServer(): Observable<List<PostedJobViewModel>> {
        return bean().jobDaemon.fetchDraftJobs()
    }

    override fun onJobCreated(job: Job) {
        upsertJob(job)
    }

    override fun onJobSubmitted(job: Job) {
        updateJob(job)
    }

    override fun onCancelSubmit(job: Job) {
        upsertJob(job)
    }

    companion object {
        fun newInstance(): DraftJobsFragment {
            return DraftJobsFragment()
        }
    }
}
