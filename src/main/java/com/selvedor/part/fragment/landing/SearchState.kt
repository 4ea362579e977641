/*
 * Immutable search screen state for MvRx: paging position, loaded job view models, records, search
 * terms, active filters, and the status of the job request. MvRx builds the initial state through
 * the secondary constructor from SearchFragmentArgs, which takes only the filters and leaves every
 * other field at its default.
 */
package com.selvedor.part.fragment.landing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.FilterSettings
import com.selvedor.part.model.Job
import com.selvedor.part.view.viewmodel.JobViewModel

data class SearchState(
    val loadMore : Boolean = false,
    val nextPage : Int = 0,
    val jobs : List<JobViewModel>? = null,
    val records : List<String> = emptyList(),
    val searchTerms : String? = null,
    val filterSettings:FilterSettings,
    val searchJobsRequest: Async<List<Job>> = Uninitialized,
    ) : MvRxState {

    constructor(args: SearchFragmentArgs) : this(
        filterSettings = args.filterSettings)
}
