/*
 * Drives a paged job list for the landing screen as a Mavericks (MvRx) view model, with all data
 * held in LandingJobState. start() registers internal subscriptions, then either builds first-run
 * filter settings from fetched regions and categories or restores saved ones and reconciles them
 * with fresh server data. fetchNextPage() first reads cached jobs while cacheLoaded is false; the
 * cache subscription then calls it again, and later calls load server pages whose page 0 replaces
 * and re-caches the list. Banner and featured-company entries are merged into fixed slots whenever
 * either changes, and native ads are inserted at positions worked out from the current page.
 * start() must run before the other calls, since the subscriptions and filterSettings that the
 * fetches depend on are set up there.
 */
package com.selvedor.part.fragment.landing

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.app.Pref
import com.selvedor.part.app.manager.DeviceManager
import com.selvedor.part.app.manager.JobManager
import com.selvedor.part.app.manager.RegionManager
import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.app.subject.EventPublishSubject
import com.selvedor.part.event.TrackedIdsUpdatedEvent
import com.selvedor.part.model.Category
import com.selvedor.part.model.CompanyPage
import com.selvedor.part.model.FilterSettings
import com.selvedor.part.model.Job
import com.selvedor.part.model.LocationData
import com.selvedor.part.model.TermViewModel
import com.selvedor.part.model.ads.BannerAd
import com.selvedor.part.model.ads.DCNativeAd
import com.selvedor.part.model.ads.FbNativeAd
import com.selvedor.part.presenter.model.FeaturedCompanyViewModel
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.util.update
import com.selvedor.part.view.viewmodel.CompanyPageViewModel
import com.selvedor.part.view.viewmodel.JobViewModel

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Date

import timber.log.Timber

/**
 * Holds the landing list state and runs every request through execute, so each Async result lands
 * in LandingJobState. The companion factory builds it with dependencies from the hosting activity.
 */
class LandingViewModel(
    initialState: LandingJobState,
    private val apiService: ApiService,
    private val regionManager: RegionManager,
    private val jobManager: JobManager,
    private val deviceManager: DeviceManager,
    private val pref: Pref,
    private val eventPublishSubject: EventPublishSubject<BaseRxEvent>,
    private val context: Context
) : BaseMvRxViewModel<LandingJobState>(initialState) {

    // The page request in flight; a fetch from the start disposes it, so its answer cannot land
    // in the reset state as page 0.
    private var fetchJobsDisposable: Disposable? = null

    /**
     * Subscriptions are registered before any state change so the cache, banner and
     * featured-company reactions see every later update. With no saved settings this is a first
     * run, so cacheLoaded is set at once and no cache read is attempted.
     */
    fun start() {
        subscribeInternalObserver()

        val restored = pref.getFilterSettings()
        if (null == restored) {
            initRequiredData()
            setState {
                copy(cacheLoaded = true)
            }
        } else {
            setState {
                copy(filterSettings = restored)
            }
            // Restored settings are shown at once, and the region and category check runs in the
            // background and may replace them.
            checkRequiredData()
        }
    }

    ///////////////////////////////////////////////////////////////
    private fun subscribeInternalObserver() {
        /**
         * Logic : fetch next page after load jobs from the cache storage.
         */
        asyncSubscribe(LandingJobState::loadFromCacheRequest, {
            // The cache reducer sets cacheLoaded in the same copy, so this call goes to the
            // network, starting at page state.nextPage.
            fetchNextPage()
        }, {
            // A failed cache read still moves on to the network fetch, so the list is not left
            // empty.
            fetchNextPage()
        })


        /**
         * Logic : update view when banner and featured company in done.
         */
        selectSubscribe(LandingJobState::bannerAd, LandingJobState::featuredCompanyViewModel) { _, _ ->
            reloadAllItems()
        }

        /**
         * Logic : fetch featured company when first page loaded
         */
        selectSubscribe(LandingJobState::fetchJobsRequest, LandingJobState::nextPage) { callRequest, pageWasLoaded ->
            if (callRequest is Loading && 0 == pageWasLoaded) {
                // selectSubscribe fires when either property changes, and nextPage stays 0 until
                // the first page succeeds, so this runs when page 0 starts loading, including
                // after either reset call.
                fetchFeaturedCompany()
            }
        }
    }

    ////////////////////////////////////////////////////////////////
    private fun checkRequiredData() {
        // Refetches regions and categories and adjusts the saved filter only when the managers
        // report that a stored value was replaced.
        withState { state ->

            fun handleFilterDataUpdate(regions: List<String>, categories: List<Category>, oldSettings: FilterSettings?): FilterSettings? {
                return if (null == oldSettings){
                    // oldSettings is null here, so a null result tells the steps below to save
                    // nothing.
                    oldSettings
                }
                else {
                    val regionResult = regionManager.processRegions(regions)
                    val categoryResult = jobManager.processCategories(categories)

                     // 0: nothing changed, 2: old value was replaced
                     if(0 == regionResult && 0 == categoryResult){
                         // Null means both lists are unchanged, so nothing is saved and the
                         // reducer keeps the current filterSettings.
                         null
                     }
                    else {
                         var filter = oldSettings

                         if(2 == regionResult){
                             filter = filter.updateRegion(regionManager.replaceOldRegion(oldSettings.selectRegion))
                         }

                         if(2 == categoryResult){
                             // selectedCategory is force-unwrapped, so saved settings must already
                             // hold a category whenever categories are replaced.
                             filter = filter.updateSelectedCategory(jobManager.replaceOldCategory(oldSettings.selectedCategory!!))
                         }

                        filter
                    }
                }
            }

            val flow1 = apiService.fetchRegionsSingle()
            val flow2 = apiService.fetchJobCategoriesSingle()
            (
                Single.zip(flow1, flow2) { regions, categories -> Pair(regions, categories) }
                    .map {
                        handleFilterDataUpdate(it.first, it.second, state.filterSettings)
                    }
                    .doOnSuccess { settings ->
                        if (null != settings) {
                            pref.saveFilterSettings(settings)
                            val region = settings.selectRegion
                            // The push-registration region is sent only when the reconciled region
                            // differs from the one in the state snapshot.
                            if (null != region && region != state.filterSettings?.selectRegion) {
                                updateGCMRegion(region)
                            }
                        }
                    }
            ).execute {
                // Loading, failure and a null result all keep the current filterSettings.
                copy(filterSettings = it() ?: filterSettings)
            }
        }
    }

    fun fetchNextPage() {
        return withState { state ->
            if (state.cacheLoaded) {
                // The disposable is kept so that a restart from page 0 can cancel this request.
                // The reducer runs once for Loading and once for Success or Fail, and on Loading
                // every helper returns the old value.
                fetchJobsDisposable = apiService.fetchJobsWithParams(state.filterSettings!!.getParams(state.nextPage, PAGE_SIZE)).execute {
                    copy(
                        loadMore = getCanLoadMore(it, this),
                        nextPage = getCurrentPage(it, this),
                        allItems = processAllItems(it, this),
                        fetchJobsRequest = it
                    )
                }
            } else {
                (jobManager.listCachedData()
                    .flatMap { jobManager.loadCacheJobs() }
                    .doOnSuccess {
                        Timber.d("Cached Jobs = %s", it.toString())
                    }
                ).execute {
                    // cacheLoaded becomes true even on failure, which ends the cache phase for
                    // this view model.
                    copy(
                        loadFromCacheRequest = it,
                        cacheLoaded = true,
                        allItems = processCachedJobs(it, this)
                    )
                }
            }
        }
    }

    private fun getCanLoadMore(it: Async<List<Job>>, state: LandingJobState): Boolean {
        return if (it is Success)
            // More pages are expected only after a full page, e.g. 30 jobs gives true and 12 gives
            // false.
            it.invoke().size >= PAGE_SIZE
        else
            state.loadMore
    }

    private fun getCurrentPage(it: Async<List<Job>>, state: LandingJobState): Int {
        return if (it is Success) {
            // Inside the reducer nextPage is still the page just requested, so a successful page 0
            // moves it to 1, the value calculateAdPosition treats as the first page.
            state.nextPage + 1
        } else
            state.nextPage
    }

    private fun processCachedJobs(it: Async<List<Job>>, state: LandingJobState):List<Any>{
        return if (it is Success) {
            convertToViewModels(it.invoke(), state.filterSettings!!, Date())
        } else
            state.allItems
    }

    /**
     * Runs from the banner and featured-company subscription to re-place those entries in the
     * current list.
     */
    private fun reloadAllItems(){
        setState {
            val mergedList = patchBannerAndFeaturedCompanies(allItems, this)
            copy(allItems = mergedList)
        }
    }

    private fun processAllItems(it: Async<List<Job>>, state: LandingJobState):List<Any>{
        return if(it is Success){
            val filterSettings = state.filterSettings!!
            val jobList = it.invoke()

            // Page 0 replaces the list: jobs are cached in the background, where the reducer
            // returning this leaves state unchanged, and banner and featured slots are applied
            // again.
            if (0 == state.nextPage) {
                // cache all job
                jobManager.cacheJobs(jobList).execute { this }
                val viewModels = convertToViewModels(jobList, filterSettings = filterSettings, now = Date())
                patchBannerAndFeaturedCompanies(viewModels, state)
            } else {
                // Later pages append only jobs whose id is not already listed, e.g. a job that
                // moved from page 0 into page 1 after new posts is not shown twice.
                val jobViewModels = state.allItems.filterIsInstance<JobViewModel>()

                val vmsThatNotExist = convertToViewModels(jobList, filterSettings, Date()).filterNot { vm ->
                    jobViewModels.any { it.job.jobId == vm.jobId }
                }
                (state.allItems + vmsThatNotExist)
            }
        }
        else
            state.allItems
    }

    private fun convertToViewModels(jobs: List<Job>, filterSettings: FilterSettings, now: Date): List<JobViewModel> {
        // listType 2 makes each row show its region.
        val showRegion = 2 == filterSettings.listType
        return jobs.map { job ->
            JobViewModel.create(job, filterSettings.getLocation(), jobManager.isTracked(job.jobId), jobManager.isRead(job.jobId), showRegion, now, context)
        }
    }

    /**
     * Index 0 is kept for the banner: a stale banner is dropped when bannerAd is null and replaced
     * when it is set. An empty list is returned as it is, so no banner or featured company appears
     * before jobs exist.
     */
    private fun patchBannerAndFeaturedCompanies(allItemsIn: List<Any>, state: LandingJobState): List<Any>{
        var allItems = allItemsIn
        if (allItems.isNotEmpty()){
            // --------------------------------------------------------
            allItems = if(null == state.bannerAd){
                if(allItems.first() is BannerAd)
                    allItems.subList(1, allItems.size)
                else
                    allItems
            }
            else{
                if(allItems.first() is BannerAd)
                    listOf(state.bannerAd) + allItems.subList(1, allItems.size)
                else
                    listOf(state.bannerAd) + allItems
            }

            // --------------------------------------------------------
            fun insertFeaturedCompany(featuredCompany: FeaturedCompanyViewModel, list : List<Any>): List<Any>{
                // Copies the outer allItems, which holds the banner step's result and is the same
                // list passed as list at the only call.
                val mutableList = allItems.toMutableList()
                // An existing featured-company entry is kept even when state holds a newer one, so
                // it is only refreshed after the list is rebuilt without it.
                if(mutableList.any { it is FeaturedCompanyViewModel }){
                    //keep old featured company
                    return mutableList
                }
                else{
                    // Short lists get it at the end, e.g. 8 items puts it at index 8, while 25
                    // items inserts it at index 10.
                    if(mutableList.size <= FEATURED_COMPANY_INDEX){
                        mutableList.add(state.featuredCompanyViewModel!!)
                    }
                    else{
                        mutableList.add(FEATURED_COMPANY_INDEX, state.featuredCompanyViewModel!!)
                    }
                    return mutableList
                }
            }

            // --------------------------------------------------------
            allItems = if(null == state.featuredCompanyViewModel){
                allItems
            }
            else{
                insertFeaturedCompany(state.featuredCompanyViewModel, allItems)
            }

        }

        return allItems
    }


    /**
     * First-run path: the managers store the fetched lists, default settings are built and saved,
     * and then the push-registration region is set.
     */
    fun initRequiredData() {
        (
            Single.zip(apiService.fetchRegionsSingle(), apiService.fetchJobCategoriesSingle()) { regions, categories -> Pair(regions, categories) }
                .doOnSuccess {
                    regionManager.processRegions(it.first)
                    jobManager.processCategories(it.second)
                }
                .map { // create filter setting
                    createFirstFilterSettings()
                }
                .flatMap {
                    saveFilterSettings(it)
                }
                .doOnSuccess { // update gcm profile
                    updateGCMRegion(it.selectRegion!!)
                }
        ).execute {
            // initFilterRequest tracks progress, and filterSettings changes only on success.
            copy(initFilterRequest = it, filterSettings = it() ?: filterSettings)
        }
    }

    /**
     * Already-read jobs return early, with no storage write and no list rebuild.
     */
    fun updateJobToRead(jobId: String) {
        if (jobManager.isRead(jobId)) {
            return
        }

        withState { state ->
            fun processReadJob(jobId: String, state: LandingJobState): Single<List<Any>> {
                return Single.fromCallable {
                    // Reads the allItems snapshot taken when withState ran, and the rebuilt list
                    // is written back once readJob completes.
                    var jobViewModel = state.allItems.firstOrNull { it is JobViewModel && it.jobId == jobId }

                    if (null != jobViewModel) {
                        jobViewModel = (jobViewModel as JobViewModel).updateToRead(true)
                        // Passes the read copy and a predicate matching the same jobId to the
                        // update helper. With no matching row the snapshot list is returned.
                        state.allItems.update(jobViewModel as Any) {
                            it is JobViewModel && it.jobId == jobId
                        }
                    } else {
                        state.allItems
                    }
                }
            }

            val flow = jobManager.readJob(jobId)
                .flatMap { processReadJob(jobId, state) }

            flow.execute { copy(allItems = it() ?: allItems) }
        }
    }

    private fun updateGCMRegion(region: String) {
        // Devices that isAndroidRobot reports are skipped. The reducer returns this, so the call
        // does not change state.
        if (!deviceManager.isAndroidRobot()) {
            (
                apiService.updateGCMRegisterIdAndRegion(deviceManager.installationID, null, region)
            ).execute {
                this
            }
        }
    }

    private fun createFirstFilterSettings(): FilterSettings {
        return with(FilterSettings()) {
            // The saved current region is used only if regionManager lists it; otherwise the first
            // known region is used, which needs a non-empty region list.
            val currentRegion = pref.currentRegion.get()
            // select default current region
            val filterRegion = if (regionManager.getAllRegions().contains(currentRegion))
                    this.updateRegion(currentRegion!!)
                else
                    this.updateRegion(regionManager.getAllRegions()[0])

            // Defaults are list type 1 and the all-terms entry.
            filterRegion
                .updateListType(1)
                .updateSelectedTerm(TermViewModel.getAllTerm(context))
        }
    }

    fun toggleTrackJob(job: Job) {
        // Tracking is toggled on the job id's current stored state. The change event is posted
        // before the tracked flags are read again, and the result replaces allItems.
        withState { state ->
           val flow = if (jobManager.isTracked(job.jobId)) {
                jobManager.removeTrackedJobById(job.jobId)
                    .flatMapSingle {
                        postEvent(TrackedIdsUpdatedEvent())
                        updateJobTrackStatus(state.allItems)
                    }

            } else {
               jobManager.saveTrackedJobs(listOf(job))
                   .flatMapSingle {
                       postEvent(TrackedIdsUpdatedEvent())
                       updateJobTrackStatus(state.allItems)
                   }
            }

            flow.execute { copy(allItems = it() ?: allItems) }
        }
    }

    private fun postEvent(event: BaseRxEvent) {
        eventPublishSubject.onNext(event)
    }

    /**
     * Reads isTracked again for every JobViewModel and leaves ads and featured entries as they
     * are.
     */
    private fun updateJobTrackStatus(allItems: List<Any>): Single<List<Any>> {
        return Single.fromCallable {
            allItems.map {
                if(it is JobViewModel) {
                    it.copy(isTracked = jobManager.isTracked(it.jobId))
                }
                else
                    it
            }
        }
    }

    /**
     * Refreshes the tracked flags from jobManager, e.g. after tracking changed on another screen.
     */
    fun updateTrackState() {
        withState { state ->
            updateJobTrackStatus(state.allItems).execute {
                copy(allItems = it() ?: allItems)
            }
        }
    }

    /**
     * Saves to pref first, so filterSettings in state changes only after the save succeeds.
     */
    fun updateFilter(filterSettings: FilterSettings) {
        saveFilterSettings(filterSettings).execute {
            copy(filterSettings = it() ?: this.filterSettings)
        }
    }

    private fun saveFilterSettings(filterSettings: FilterSettings): Single<FilterSettings> {
        return Single.fromCallable {
            pref.saveFilterSettings(filterSettings)
            filterSettings
        }
    }

    fun updateFilterLocation(data: LocationData, pending: FilterSettings?) {
        withState {
            // Pending settings take precedence over the stored ones. If both are null, the return
            // below skips the update.
            val filterSettings = (pending ?: it.filterSettings)
                ?.updateLocation(data.location)

            updateFilter(
                (if (null != data.locationDesc){
                    // The location description is replaced only when the new data has one;
                    // otherwise the old description stays.
                    filterSettings?.updateLocationDesc(data.locationDesc)
                } else {
                    filterSettings
                }) ?: return@withState
            )
        }
    }

    /**
     * Keeps the shown items, banner and featured company while page 0 reloads, and marks both ad
     * kinds to be fetched again. The page 0 result then replaces the list.
     */
    fun fetchJobsFromStart() {
        fetchJobsDisposable?.dispose()
        setState {
            copy(
                nextPage = 0,
                loadMore = false,
                shouldFetchDirectSoldAd = true,
                shouldFetchBanner = true
            )
        }
        fetchNextPage()
    }

    /**
     * Unlike fetchJobsFromStart, this empties the list and drops the banner and featured company,
     * so the screen is blank until page 0 returns. The ad fetch flags are left as they are.
     */
    fun clearAndFetchJobs() {
        fetchJobsDisposable?.dispose()
        setState {
            copy(
                loadMore = false,
                nextPage = 0,
                allItems = emptyList(),
                bannerAd = null,
                featuredCompanyViewModel = null
            )
        }
        fetchNextPage()
    }

    ////////////////////////////////////////////////////////////////
    private fun fetchFeaturedCompany() {
        withState {
            // A featured-company request already in flight is not started twice.
            if (it.fetchFeaturedCompanyRequest is  Loading) {
                return@withState
            }

            val region = it.filterSettings!!.selectRegion
            (
                apiService.fetchFeaturedCompanies(region)
            ).execute {
                copy(featuredCompanyViewModel = processFeaturedCompanies(it, this), fetchFeaturedCompanyRequest = it)
            }
        }
    }

    private fun processFeaturedCompanies(it: Async<List<CompanyPage>>, state: LandingJobState): FeaturedCompanyViewModel?{
        return if (it is Success) {
            val featuredCompanyViewModels = it().map {
                CompanyPageViewModel.create(context, it)
            }

            // An empty result gives null, so patchBannerAndFeaturedCompanies inserts nothing. A
            // failure keeps the previous entry.
            if (featuredCompanyViewModels.isNotEmpty())
                FeaturedCompanyViewModel.create(featuredCompanyViewModels)
            else
                null
        } else
            state.featuredCompanyViewModel
    }


    /**
     * Changing bannerAd sets off the subscription that re-merges the list.
     */
    fun removeBanner() {
       setState {
           copy(bannerAd = null)
       }
    }

    fun addBanner(bannerAd: BannerAd) {
        setState {
            copy(bannerAd = bannerAd)
        }
    }

    ///////////////////////////////////////////////////////////
    // same process
    ///////////////////////////////////////////////////////////
    fun addFbNativeAd(fbNativeAd: FbNativeAd) {
        setState {
            // Facebook and double-click native ads go through the same position rule, and an
            // invalid position leaves the list unchanged.
            val position = calculateAdPosition(this)
            val processedList = insertNativeAd(position, allItems, fbNativeAd)
            copy(allItems = processedList)
        }
    }

    fun addDoubleClickAd(dcNativeAd: DCNativeAd) {
        setState {
            val position = calculateAdPosition(this)
            val processedList = insertNativeAd(position, allItems, dcNativeAd)
            copy(allItems = processedList)
        }
    }

    private fun insertNativeAd(index: Int, allItemsIn: List<Any>, nativeAd: Any): List<Any> {
        var allItems = allItemsIn
        // NOT_FOUND_INDEX or an index past the end skips the insert.
        return if(index < 0 || index > allItems.size) allItems else {
            val list = allItems.toMutableList()
            list.add(index, nativeAd)
            list.toList()
        }
    }

    fun calculateAdPosition(state: LandingJobState): Int {
        if (state.allItems.isEmpty()){
            return NOT_FOUND_INDEX
        }
        else{
            // first ad always show on index 6 or last available index
            return if (1 == state.nextPage) {
                if(state.allItems.size >= FIRST_AD_INDEX)
                    FIRST_AD_INDEX
                else
                    state.allItems.size
            }
            else {
                // Only FbNativeAd entries in the last 30 items count here.
                val is_block_over = state.allItems.takeLast(PAGE_SIZE).any { it is FbNativeAd }

                if (is_block_over){
                    // the last block already has an ad, so there is no position
                    NOT_FOUND_INDEX
                }
                else{
                    // next ads will be append on the last 1/3
                    val lastBlockItems = state.allItems.takeLast(PAGE_SIZE)
                    (lastBlockItems.size / 3) + state.allItems.indexOf(lastBlockItems.first())
                }
            }
        }
    }

    companion object : MavericksViewModelFactory<LandingViewModel, LandingJobState> {
        /**
         * The page size sent with each request, which is also the full-page threshold for loadMore
         * and the block size for ad placement.
         */
        const val PAGE_SIZE = 30
        const val FIRST_AD_INDEX = 6
        const val FEATURED_COMPANY_INDEX = 10
        const val NOT_FOUND_INDEX = -1

        override fun create(viewModelContext: ViewModelContext, state: LandingJobState): LandingViewModel? {
            // The hosting activity must be a BaseAppCompatActivity, since its bean() supplies
            // every dependency.
            val bean = (viewModelContext.activity as BaseAppCompatActivity).bean()
            return LandingViewModel(
                initialState = state,
                apiService = bean.apiService,
                regionManager = bean.regionManager,
                jobManager = bean.jobManager,
                deviceManager = bean.deviceManager,
                pref = bean.pref,
                eventPublishSubject = bean.eventPublishSubject,
                context = bean.context
            )
        }
    }


    fun rollbackToRegion() {
        setState{
            with(filterSettings!!){
                // Switches the list type back to 1 and keeps the other filter values.
                // filterSettings must be non-null.
                val newSettings = updateListType(1)

                copy(filterSettings = newSettings)
            }
        }
    }

    /**
     * Clears the flag that fetchJobsFromStart sets, so the direct-sold ad is not requested again
     * until the next restart.
     */
    fun setDirectSoldAdLoaded() {
        setState {
            copy(shouldFetchDirectSoldAd = false)
        }
    }

    /**
     * Clears the banner fetch flag that fetchJobsFromStart sets.
     */
    fun setBannerLoaded() {
        setState {
            copy(shouldFetchBanner = false)
        }
    }

}
