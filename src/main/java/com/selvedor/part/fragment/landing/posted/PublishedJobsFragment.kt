/*
 * Shows the published jobs returned by jobDaemon.fetchPublishedJobs; every other behaviour is
 * inherited unchanged from BasePostedJobsFragment.
 */
package com.selvedor.part.fragment.landing.posted

import com.selvedor.part.view.viewmodel.PostedJobViewModel
import io.reactivex.Observable

class PublishedJobsFragment : BasePostedJobsFragment() {
    override fun getJobsFromServer(): Observable<List<PostedJobViewModel>> {
        return bean().jobDaemon.fetchPublishedJobs()
    }

    companion object {
        fun newInstance(): PublishedJobsFragment {
            return PublishedJobsFragment()
        }
    }
}
