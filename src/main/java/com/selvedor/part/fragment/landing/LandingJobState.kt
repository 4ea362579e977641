/*
 * Holds the immutable state of a job landing list for MvRx: paging progress, the combined item
 * list, filter settings, ads and a featured company, plus one Async status for each background
 * request.
 */
package com.selvedor.part.fragment.landing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.CompanyPage
import com.selvedor.part.model.FilterSettings
import com.selvedor.part.model.Job
import com.selvedor.part.model.ads.BannerAd
import com.selvedor.part.presenter.model.FeaturedCompanyViewModel

/**
 * Every request field starts Uninitialized and both fetch flags start true. allItems is typed
 * List<Any> so that rows of different kinds can share one list.
 */
data class LandingJobState(
        val loadMore: Boolean = false,
        val cacheLoaded: Boolean = false,
        val nextPage: Int = 0,
        val allItems: List<Any> = listOf(),
        val filterSettings: FilterSettings? = null,
        val bannerAd: BannerAd? = null,
        val featuredCompanyViewModel: FeaturedCompanyViewModel? = null,
        val fetchJobsRequest: Async<List<Job>> = Uninitialized,
        val fetchFeaturedCompanyRequest: Async<List<CompanyPage>> = Uninitialized,
        val initFilterRequest: Async<FilterSettings> = Uninitialized,
        val loadFromCacheRequest: Async<List<Job>> = Uninitialized,
        val shouldFetchDirectSoldAd : Boolean = true,
        val shouldFetchBanner : Boolean = true

) : MvRxState
