package com.selvedor.part.fragment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.view.viewmodel.JobCandidateViewModel

// Applied jobs and the request fetching them
data class AppliedJobsState(
    val jobs: List<JobCandidateViewModel> = emptyList(),
    val fetchJobsRequest: Async<List<JobCandidate>> = Uninitialized
) : MvRxState
