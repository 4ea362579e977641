/*
 * Immutable MvRx state for the applied-jobs list: the page counter, whether more pages exist, the
 * mapped job rows, and the status of the latest fetch, which starts as Uninitialized.
 */
package com.selvedor.part.fragment.landing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.view.viewmodel.JobCandidateViewModel

data class AllAppliedJobsState(val currentPage: Int = 0,
                               val canLoadMore: Boolean = false,
                               val jobs: List<JobCandidateViewModel> = listOf(),
                               val fetchJobsRequest: Async<List<JobCandidate>> = Uninitialized) : MvRxState
