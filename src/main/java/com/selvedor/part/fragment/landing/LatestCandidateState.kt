/*
 * Holds the paging position, whether more pages may exist, login status, the displayed candidate
 * list and the current fetch request for the latest-candidates screen.
 */
package com.selvedor.part.fragment.landing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.view.viewmodel.CandidateViewModel

data class LatestCandidateState(
        val currentPage: Int = 0,
        val canLoadMore: Boolean = false,
        val isLoggedIn: Boolean = false,
        val candidates: List<CandidateViewModel>? = null,
        val fetchCandidatesRequest: Async<List<JobCandidate>> = Uninitialized
) : MvRxState
