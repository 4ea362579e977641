/*
 * Holds a paged candidate list: reset starts a fresh list at page 1, append adds a later page
 * while dropping repeated candidateIds, and each call re-derives hasMoreData from the size of the
 * page just received.
 */
package com.selvedor.part.activity.viewmodel

import com.selvedor.part.util.update
import com.selvedor.part.view.viewmodel.CandidateViewModel

class CandidateListViewModel {
    /**
     * Stays 0 until reset is first called.
     */
    private var currentPage: Int = 0
    var hasMoreData: Boolean = false

    var allCandidates: List<CandidateViewModel> = emptyList()

    fun reset(candidates: List<CandidateViewModel>) {
        currentPage = 1
        allCandidates = candidates

        detectLoadMore(candidates)
    }

    fun updateViewModel(viewModel: CandidateViewModel) {
        allCandidates = allCandidates.update(viewModel) { it.jobCandidate.id == viewModel.jobCandidate.id }
    }

    // A full page of 30 means there may be more to load
    private fun detectLoadMore(candidates: List<CandidateViewModel>) {
        hasMoreData = candidates.size >= 30
    }

    fun append(candidates: List<CandidateViewModel>) {
        // Counts the pages loaded so far; reset sets it to 1, so after one append getNextPage
        // returns 2.
        currentPage++

        allCandidates = (allCandidates + candidates).distinctBy { it.candidateId }

        detectLoadMore(candidates)
    }

    fun isEmpty() = allCandidates.isEmpty()

    fun getNextPage() = currentPage

    fun findViewModelById(id: String): CandidateViewModel? {
        return allCandidates.firstOrNull { it.jobCandidate.id == id }
    }
}
