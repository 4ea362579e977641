/*
 * Shows the unpublished jobs returned by jobDaemon.fetchUnpublishedJobs; it overrides no job event
 * handlers, so those come from BasePostedJobsFragment.
 */
package com.selvedor.part.fragment.landing.posted

import com.selvedor.part.view.viewmodel.PostedJobViewModel
import io.reactivex.Observable

class UnpublishedJobsFragment : BasePostedJobsFragment() {
    override fun getJobsFromServer(): Observable<List<PostedJobViewModel>> {
        return bean().jobDaemon.fetchUnpublishedJobs()
    }

    companion object {
        fun newInstance(): UnpublishedJobsFragment {
            return UnpublishedJobsFragment()
        }
    }
}
