/*
 * Shows the landing job list: a fragment-scoped LandingViewModel drives an Epoxy RecyclerView, and
 * its models are rebuilt from state on each invalidate. selectSubscribe callbacks react to state
 * changes. Filter initialization shows or closes a progress dialog. New filter settings start a
 * fresh fetch. Each successful fetch may show a vendor-mode hint, may request a banner, and starts
 * an ad chain that falls back from a direct-sold ad to an AdMob ad to a Facebook native ad.
 * Location, filter and tracking events come in on an Rx subject and are passed to the view model
 * and presenters. The presenters are built lazily from the activity and views, so the first access
 * must come after onCreateView; they are released in onDestroy.
 */
package com.selvedor.part.fragment.landing

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.selvedor.part.R
import com.selvedor.part.activity.CompanyDetailActivity
import com.selvedor.part.activity.JobDetailActivity
import com.selvedor.part.activity.SetMyLocationActivity
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.daemon.AnalyticsDaemon
import com.selvedor.part.app.simpleController
import com.selvedor.part.event.CancelLocationSetting
import com.selvedor.part.event.ConfirmLocationEvent
import com.selvedor.part.event.FilterSettingsUpdatedEvent
import com.selvedor.part.event.LocationPermissionDenyEvent
import com.selvedor.part.event.LocationStartUpdatingEvent
import com.selvedor.part.event.LocationUpdateFailedEvent
import com.selvedor.part.event.LocationUpdatedEvent
import com.selvedor.part.event.TrackedIdsUpdatedEvent
import com.selvedor.part.model.Job
import com.selvedor.part.model.SwitchModeSettings
import com.selvedor.part.model.ads.BannerAd
import com.selvedor.part.model.ads.DCNativeAd
import com.selvedor.part.model.ads.FbNativeAd
import com.selvedor.part.presenter.BannerPresenter
import com.selvedor.part.presenter.JobFilterPresenter
import com.selvedor.part.presenter.LocationPresenter
import com.selvedor.part.presenter.model.AdManagerNativeAdModel
import com.selvedor.part.presenter.model.CarouselModelGroup
import com.selvedor.part.presenter.model.FBAdModel_
import com.selvedor.part.presenter.model.FeatureCompanyClickListener
import com.selvedor.part.presenter.model.FeaturedCompanyViewModel
import com.selvedor.part.presenter.model.LandingBannerModel
import com.selvedor.part.presenter.view.EmptyListViewModel_
import com.selvedor.part.presenter.view.JobViewItemModel_
import com.selvedor.part.presenter.view.LoadMoreViewModel_
import com.selvedor.part.presenter.view.RequestLoadingViewModel_
import com.selvedor.part.util.AdManagerFactory
import com.selvedor.part.view.ToolbarBadgeButton
import com.selvedor.part.view.ViewHelper
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout
import com.selvedor.part.view.filter.JobFilterView
import com.selvedor.part.view.viewmodel.CompanyPageViewModel
import com.selvedor.part.view.viewmodel.JobViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.facebook.ads.NativeAd as FacebookNativeAd

class JobListFragment : BaseLandingFragment() {

    /**
     * Holds the last native ad from the direct-sold AdLoader; each successful load replaces it.
     */
    private var directSoldNativeAd: NativeAd? = null
    /**
     * Holds the last AdMob native ad, stored only while the activity is still alive.
     */
    private var adMobNativeAd: NativeAd? = null
    /**
     * Progress dialog shown while initFilterRequest is Loading. It is kept so dismissInitDialog
     * can close it, and that call does nothing while it is still null.
     */
    private var initDialog: MaterialDialog? = null
    /**
     * These lateinit views are bound in onCreateView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swipeRefreshLayout: WorknowSwipeRefreshLayout
    private lateinit var recyclerView: EpoxyRecyclerView
    private lateinit var jobFilterView: JobFilterView
    private lateinit var searchView: LinearLayout
    private lateinit var notificationBadgeButton: ToolbarBadgeButton
    /**
     * Facebook ad of the latest requestFBNativeAds call. onAdLoaded compares against it, so
     * callbacks from an earlier, replaced ad are dropped.
     */
    private var nativeAd: FacebookNativeAd? = null
    /**
     * MvRx scopes this view model to the fragment, and state changes reach the UI through
     * invalidate and the selectSubscribe callbacks.
     */
    internal val jobViewModel: LandingViewModel by fragmentViewModel()
    /**
     * Created on first use in onCreate so that saved Epoxy state can be restored into it.
     */
    private val epoxyController by lazy { epoxyController() }
    private val locationPresenter by lazy { locationPresenter() }
    /**
     * The lazy init reads jobFilterView, so the first access must come after onCreateView. The
     * callbacks set up in onViewCreated meet that rule.
     */
    private val filterPresenter by lazy { filterPresenter() }
    internal val bannerPresenter by lazy { bannerPresenter() }
    /**
     * Kept as one lazy instance because unregisterAdapterDataObserver needs the same object that
     * was registered.
     */
    private val adapterObserver by lazy { adapterObserver() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the controller's saved state before any view exists, so the first model build
        // already uses it.
        epoxyController.onRestoreInstanceState(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_job_list, container, false)
        jobFilterView = view.findViewById(R.id.filterView)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        notificationBadgeButton = view.findViewById(R.id.notificationBadgeButton)
        searchView = view.findViewById(R.id.searchView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is wired first so that state delivered by the subscriptions below has a
        // controller to build into.
        setUpRecyclerView()
        setUpRefreshLayout()
        setUpRxEvent()
        subscribeFilterSettings()
        subscribeFetchRequest()
        // Called after every subscription is attached, so the requests it starts are seen by them.
        jobViewModel.start()
    }

    private fun setUpRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener {
            // The refresh spinner is switched off later by the fetchJobsRequest subscription, not
            // here.
            jobViewModel.fetchJobsFromStart()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Removes the observer from the adapter it was added to in setUpRecyclerView and cancels
        // queued builds, so neither touches the destroyed view.
        recyclerView.adapter?.unregisterAdapterDataObserver(adapterObserver)
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenters belong to the fragment rather than its view, so they are released here
        // and not in onDestroyView.
        locationPresenter.onDestroy()
        filterPresenter.onDestroy()
        bannerPresenter.onDestroy()
        super.onDestroy()
    }

    private fun setUpRecyclerView() {
        recyclerView.setController(epoxyController)

        // The adapter exists only after setController, so registration must follow it. If the
        // adapter is still null, the safe call skips registration.
        recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)
    }

    private fun subscribeFetchRequest() {
        // UniqueOnly with a fixed key stops MvRx from replaying an already delivered request state
        // to a recreated view.
        jobViewModel.selectSubscribe(LandingJobState::fetchJobsRequest, deliveryMode = UniqueOnly(
            "JobList_fetchJobsRequest"
        )) {
            // Only a Success triggers follow-up work. A Loading or Fail value only updates the
            // refresh spinner below.
            if (it is Success) {
                showVendorModeHint()

                withState(jobViewModel) { state ->
                    if (state.shouldFetchDirectSoldAd) {
                        // Starts the ad chain. A failed direct-sold load falls back to
                        // requestAdMobAd, and a failed AdMob load falls back to
                        // requestFBNativeAds.
                        requestDirectSoldAd()
                    } else {
                        requestAdMobAd()
                    }
                }

                withState(jobViewModel) { state ->
                    if (state.shouldFetchBanner) {
                        bannerPresenter.requestBanner()
                        // Marked loaded as soon as the request is sent. The banner itself reaches
                        // the list later through onBannerLoaded and addBanner.
                        jobViewModel.setBannerLoaded()
                    }
                }
            }
            // Runs for every delivered value, so both Success and Fail stop the spinner.
            swipeRefreshLayout.isRefreshing = it is Loading
        }
    }

    private fun subscribeFilterSettings() {
        jobViewModel.selectSubscribe(LandingJobState::initFilterRequest, deliveryMode = UniqueOnly(
            "JobList_initFilterRequest"
        )) {
            // Ignores the idle state, so no dialog is closed and no error is shown before
            // initialization has started.
            if (it is Uninitialized) return@selectSubscribe

            if (it is Loading) {
                showInitializationProcessing()
            } else {
                // Any settled result, Success or Fail, closes the progress dialog. Only Fail also
                // offers a retry.
                dismissInitDialog()

                if (it is Fail) {
                    showInitFailed()
                }
            }
        }
        jobViewModel.selectSubscribe(LandingJobState::filterSettings, deliveryMode = UniqueOnly(
            "JobList_filterSettings"
        )) { filterSettings ->
            filterSettings?.let {
                // Starts a fresh fetch first and then syncs the filter view with the new settings.
                jobViewModel.clearAndFetchJobs()
                filterPresenter.filterSettings = it
            }
        }
    }

    private fun showInitFailed() {
        // The dialog has only a positive button, so the only way forward is to run
        // initRequiredData again.
        MaterialDialog.Builder(requireActivity())
            .title(R.string.system_report_title)
            .content(R.string.error_init_failed_desc)
            .positiveText(R.string.continue_title)
            .onPositive { _, _ ->
                jobViewModel.initRequiredData()
            }
            .show()
    }

    private fun showInitializationProcessing() {
        // Saves the returned dialog so that dismissInitDialog can close it once initFilterRequest
        // leaves Loading.
        initDialog = ViewHelper.showProgressBar(activity, R.string.first_time_initialization)
    }

    private fun setUpRxEvent() {
        // Subscribes to the listed event classes. The subscription is added to disposables so it
        // follows the base fragment's disposal. Events not matched below fall into the empty else
        // branch.
        disposables.add(bean().getSubject(
            LocationUpdatedEvent::class.java,
            LocationPermissionDenyEvent::class.java,
            LocationUpdateFailedEvent::class.java,
            LocationStartUpdatingEvent::class.java,
            ConfirmLocationEvent::class.java,
            CancelLocationSetting::class.java,
            FilterSettingsUpdatedEvent::class.java,
            TrackedIdsUpdatedEvent::class.java
        )
            .subscribe { event ->
                when (event) {
                    is LocationUpdatedEvent -> {
                        // On a new fix, closes the dialog and stops location updates before
                        // updating the filter. The filter presenter's current settings serve as
                        // the base.
                        locationPresenter.dismissLocationUpdatingDialog()
                        locationPresenter.stopUpdatingLocation()
                        jobViewModel.updateFilterLocation(event.data, filterPresenter.filterSettings)
                    }
                    is LocationUpdateFailedEvent -> {
                        locationPresenter.dismissLocationUpdatingDialog()
                        locationPresenter.stopUpdatingLocation()
                        // Closes the dialog and stops updates just as on success, then lets the
                        // presenter report the failure.
                        locationPresenter.locationUpdateFailed()
                    }
                    is LocationStartUpdatingEvent -> {
                        locationPresenter.showUpdateLocationDialog()
                    }
                    is ConfirmLocationEvent -> {
                        // A location picked by the user is applied in the same way as a system
                        // fix.
                        jobViewModel.updateFilterLocation(event.data, filterPresenter.filterSettings)
                    }
                    is CancelLocationSetting -> {
                        // Both cancellation and a permission denial roll back the presenter and
                        // the view model, so the two stay in step.
                        filterPresenter.rollbackToRegion()
                        jobViewModel.rollbackToRegion()
                    }
                    is LocationPermissionDenyEvent -> {
                        filterPresenter.rollbackToRegion()
                        jobViewModel.rollbackToRegion()
                    }
                    is FilterSettingsUpdatedEvent -> jobViewModel.updateFilter(event.filterSettings)
                    is TrackedIdsUpdatedEvent -> {
                        // Tracked ids changed elsewhere, so the view model refreshes the tracked
                        // flags that JobViewItemModel_ shows.
                        jobViewModel.updateTrackState()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun dismissInitDialog() {
        initDialog?.dismiss()
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        // A login or logout both clear the list and fetch jobs again.
        jobViewModel.clearAndFetchJobs()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        jobViewModel.clearAndFetchJobs()
    }

    /**
     * These three overrides give BaseLandingFragment the views bound in onCreateView.
     */
    override fun searchView(): LinearLayout {
        return searchView
    }

    override fun targetRecyclerView(): RecyclerView {
        return recyclerView
    }

    override fun notificationButton(): ToolbarBadgeButton {
        return notificationBadgeButton
    }

    companion object {
        fun newInstance(): JobListFragment {
            return JobListFragment()
        }
    }

    private fun showVendorModeHint() {
        // The delayed dialog needs an activity, so nothing is scheduled once the fragment is
        // detached.
        if (activity == null) return

        // The hint is scheduled only when vendorModeHint.andSet yields true.
        if (bean().pref.vendorModeHint.andSet) {
            // Waits 2 seconds on the main thread before building the dialog there. Errors are
            // logged, and the disposable is kept in disposables.
            disposables.add(Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(
                { showVendorModeHintDialog() },
                { e: Throwable -> Timber.e(e) })
            )
        }
    }

    private fun showVendorModeHintDialog() {
        // The positive button switches mode. The negative button only closes the dialog.
        MaterialDialog.Builder(requireActivity())
            .title(R.string.seeker_vendor_mode_hint_title)
            .content(R.string.seeker_vendor_mode_hint_desc)
            .positiveText(R.string.settings_change_to_vendor_mode)
            .onPositive { _, _ ->
                switchMode()
            }
            .negativeText(R.string.seeker_dont_change_mode)
            .show()
    }

    private fun switchMode() {
        // Passes "launch_hint" as the source of the mode switch.
        bean().accountDaemon.switchMode(activity as Activity?, SwitchModeSettings(0, null), "launch_hint")
    }

    private fun filterPresenter(): JobFilterPresenter {
        val activity = requireActivity()
        // Binds the presenter to jobFilterView under the "main" tag. Its callbacks route back into
        // this fragment.
        val jobFilterPresenter = JobFilterPresenter(activity, jobFilterView, "main")
        jobFilterPresenter.setCallbacks(object : JobFilterPresenter.JobFilterPresenterCallbacks {
            override fun onFilterSettingsChanged() {
                // Each change the user makes in the filter view is pushed into the view model as
                // the presenter's full current settings.
                jobViewModel.updateFilter(jobFilterPresenter.filterSettings)
            }

            override fun onRequestSystemLocation() {
                requestLocation()
            }

            override fun onGetLocationFromMap() {
                gotoSetMyLocationPage()
            }
        })
        return jobFilterPresenter
    }

    private fun adapterObserver(): RecyclerView.AdapterDataObserver {
        return object : RecyclerView.AdapterDataObserver() {
            /**
             * Scrolls to the top only when rows are inserted at the head. For example,
             * onItemRangeInserted(0, 20) after a fresh fetch scrolls, while (20, 20) from the next
             * page does not.
             */
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    private fun locationPresenter(): LocationPresenter {
        return LocationPresenter(requireActivity())
    }

    private fun bannerPresenter(): BannerPresenter {
        // A closed banner goes through closeBanner, and a loaded banner is inserted into the list
        // state.
        return BannerPresenter(requireActivity(), object : BannerPresenter.BannerPresenterCallbacks {
            override fun onCloseBanner() {
                closeBanner()
            }

            override fun onBannerLoaded(bannerAd: BannerAd) {
                jobViewModel.addBanner(bannerAd)
            }
        })
    }

    private fun gotoSetMyLocationPage() {
        // Logs the click with the "filter" source before opening the map-based location page.
        bean().analyticsDaemon.clickSetMyLocation("filter")

        startActivity(SetMyLocationActivity.createIntent(activity))
    }

    private fun requestLocation() {
        // The result comes back as LocationUpdatedEvent or LocationUpdateFailedEvent in
        // setUpRxEvent.
        locationPresenter.startUpdateLocation()
    }

    private fun showJobDetail(viewModel: JobViewModel) {
        val job = viewModel.job
        // Marks the job as read before opening it, so the list row shows the read state.
        jobViewModel.updateJobToRead(job.jobId)
        withState(jobViewModel) {
            // The analytics source string comes from the current filterSettings, read
            // synchronously with withState.
            startActivity(JobDetailActivity.createIntent(
                requireActivity(),
                job,
                AnalyticsDaemon.getOpenJobSourceString(it.filterSettings)
            ))
        }
    }

    private fun trackJobWithJob(job: Job) {

        // Logs the track action with the "list" source before toggling the job's tracked state.
        bean().analyticsDaemon.trackJob("list")

        jobViewModel.toggleTrackJob(job)
    }

    private fun closeBanner() {
        // Logs the close, removes the banner from the list state, and then tells the presenter. It
        // is reached from both the presenter callback and the row's close button.
        bean().analyticsDaemon.closeLandingBanner()

        jobViewModel.removeBanner()
        bannerPresenter.closeBanner()
    }

    private fun requestFBNativeAds() {
        Timber.d("requestFBNativeAds")
        // requireContext would throw when detached, so the request is skipped instead.
        if (activity == null) {
            Timber.d("context is null, skip requestFBNativeAds.")
            return
        }

        // Replaces the previous ad, so any later callbacks from the old one fail the identity
        // check in onAdLoaded.
        nativeAd = FacebookNativeAd(requireContext(), "YOUR_FB_PLACEMENT_ID")
        val adListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                Timber.d("FB onMediaDownloaded")
                // Native ad finished downloading all assets
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                // Native ad failed to load
                Timber.d("FB AdError:%s", adError?.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Ignore callbacks for an ad other than the current one
                    return
                }
                Timber.d("FB onAdLoaded ad")
                // Wraps the current ad with its id into FbNativeAd, and the epoxy controller
                // renders it as FBAdModel_.
                jobViewModel.addFbNativeAd(FbNativeAd(nativeAd?.id ?: "", nativeAd!!))
            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
                Timber.d("FB onAdClicked ad")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
                Timber.d("FB onLoggingImpression")
            }
        }

        // Loading is asynchronous. All outcomes arrive through adListener.
        nativeAd?.loadAd(
            nativeAd?.buildLoadAdConfig()
                ?.withAdListener(adListener)
                ?.build()
        )
        Timber.d("Load FB Ad")
    }

    internal fun requestDirectSoldAd() {
        Timber.d("Request Direct Sold Ad.")
        // Same detached-fragment guard as in requestFBNativeAds.
        if (activity == null) {
            Timber.d("context is null, skip requestDoubleClickAd.")
            return
        }

        val adLoader = AdLoader.Builder(requireContext(), "/YOUR_NETWORK_CODE/job_list_ad")
            .forNativeAd {
                Timber.d("job list Direct Sold ad: %s", it.toString())
                // On success, keeps the ad, adds it to the list as a DCNativeAd, and marks the
                // direct-sold ad loaded.
                directSoldNativeAd = it
                jobViewModel.addDoubleClickAd(DCNativeAd("double_click_ad", it))
                jobViewModel.setDirectSoldAdLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    Timber.d("Direct Sold onAdClicked")
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    Timber.d("Direct Sold onAdClosed")
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Timber.d("Direct Sold onAdFailedToLoad, %s", error.toString())
                    // A failure still marks the direct-sold ad loaded, and then falls back to the
                    // AdMob request.
                    jobViewModel.setDirectSoldAdLoaded()
                    requestAdMobAd()
                }

                override fun onAdImpression() {
                    Timber.d("Direct Sold onAdImpression")
                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    Timber.d("Direct Sold onAdLoaded")
                    super.onAdLoaded()
                }

                override fun onAdOpened() {
                    Timber.d("Direct Sold onAdOpened")
                    super.onAdOpened()
                }
            })
            .build()

        // The request carries targeting built by decorateWithTargeting from the account and
        // current filter state.
        adLoader.loadAd(decorateWithTargeting(AdManagerAdRequest.Builder()).build())
    }

    internal fun requestAdMobAd() {
        Timber.d("Request AdMob Ad.")
        if (activity == null) {
            Timber.d("context is null, skip requestAdMobAd.")
            return
        }

        val adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd {
                // Drops ads that arrive too late. A null activity gives null != false, which is
                // true, and so does a destroyed one; in both cases the ad is destroyed and not
                // shown.
                if (activity?.isDestroyed != false) {
                    it.destroy()
                    return@forNativeAd
                }
                Timber.d("job list admob nativeAd: %s, responseInfo:%s", it.toString(), it.responseInfo)
                adMobNativeAd = it
                // Uses the same DCNativeAd wrapper as the direct-sold path, with its own id
                // string. It does not call setDirectSoldAdLoaded.
                jobViewModel.addDoubleClickAd(DCNativeAd("ad_mob_ads", it))
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    Timber.d("admob onAdClicked")
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    Timber.d("admob onAdClosed")
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Timber.d("admob onAdFailedToLoad, %s", error.toString())
                    // This is the last fallback; a Facebook failure is only logged.
                    requestFBNativeAds()
                }

                override fun onAdImpression() {
                    Timber.d("admob onAdImpression")
                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    Timber.d("admob onAdLoaded")
                    super.onAdLoaded()
                }

                override fun onAdOpened() {
                    Timber.d("admob onAdOpened")
                    super.onAdOpened()
                }
            })
            .build()

        // A plain AdRequest without the targeting used for the direct-sold request.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun decorateWithTargeting(builder: AdManagerAdRequest.Builder): AdManagerAdRequest.Builder {
        // Reads state synchronously. The !! operators require both filterSettings and
        // isResumeAllFilled to be non-null at call time, or a NullPointerException is thrown.
        return withState(jobViewModel) { s -> AdManagerFactory.decorateWithTargeting(
            builder,
            bean().accountDaemon.getAccount(),
            s.filterSettings!!,
            bean().accountDaemon.isResumeAllFilled!!
        ) }
    }

    internal fun showCompanyPage(pageViewModel: CompanyPageViewModel) {
        // Opens the company page with "featured_company" as the source.
        startActivity(CompanyDetailActivity.createIntent(
            activity,
            pageViewModel,
            "featured_company"
        ))
    }

    override fun invalidate() {
        super.invalidate()
        // MvRx calls invalidate after state changes, and this asks the controller to rebuild
        // models from the latest state.
        recyclerView.requestModelBuild()
    }

    private fun epoxyController(): MvRxEpoxyController {
        return simpleController(this, jobViewModel) { state ->
            if (state.initFilterRequest is Loading || state.loadFromCacheRequest is Loading) {
                add(RequestLoadingViewModel_().apply {
                    id("request_loading")
                })
            } else if (state.fetchJobsRequest is Loading && state.allItems.isEmpty()) {
                add(RequestLoadingViewModel_().apply {
                    id("request_loading")
                })
            } else {
                // allItems order is the display order. An item of a type not matched below adds no
                // row.
                state.allItems.forEach {
                    if (it is JobViewModel) {
                        add(JobViewItemModel_().apply {
                            // The job id serves as the epoxy id, so rows keep their identity
                            // across rebuilds.
                            id(it.job.jobId)
                            title(it.title)
                            companyName(it.unitName)
                            bgResId(it.bgResId)
                            fulfil(it.isFulfil)
                            tracked(it.isTracked)
                            readStatusBgColor(it.readStatusBgColorId)
                            hourlyWage(it.hourlyWage)
                            dailyWage(it.dailyWage)
                            displayTags(it.displayTags)
                            showDistance(it.showDistance)
                            featured(it.isFeature)
                            lastUpdateTimeString(it.lastUpdateTime)
                            distanceString(it.distanceString)
                            candidateCountString(it.candidateCountString)

                            clickListener { _ ->
                                showJobDetail(it)
                            }

                            trackButtonListener { _ ->
                                trackJobWithJob(it.job)
                            }
                        })
                    } else if (it is BannerAd) {
                        // The banner row's close button goes through the same closeBanner path as
                        // the presenter.
                        LandingBannerModel(it.nativeAd)
                            .setCloseButtonListener { _ ->
                                closeBanner()
                            }
                            .id(it.id)
                            .addTo(this)
                    } else if (it is FbNativeAd) {
                        FBAdModel_()
                            .id(it.id)
                            .adId(it.id)
                            .nativeAd(it.nativeAd)
                            .addTo(this)
                    } else if (it is DCNativeAd) {
                        AdManagerNativeAdModel(it.nativeAd, true)
                            .id(it.id)
                            .addTo(this)
                    } else if (it is FeaturedCompanyViewModel) {
                        // The featured-company carousel forwards clicks to showCompanyPage.
                        CarouselModelGroup(it.viewModels, object : FeatureCompanyClickListener {
                            override fun onClickFeatureCompany(pageViewModel: CompanyPageViewModel) {
                                showCompanyPage(pageViewModel)
                            }
                        }).addTo(this)
                    }
                }

                // The load-more row is added only while state.loadMore is set, after all items.
                if (state.loadMore) {
                    add(LoadMoreViewModel_().apply {
                        // The id includes the item count, so each page gets a new model. For
                        // example, 20 items give "loading20", and after a page is added 40 items
                        // give "loading40", so the row is bound again.
                        id("loading${state.allItems.size}")
                        // Binding the row, which happens as it scrolls into view, requests the
                        // next page and logs the load-more with the filter's source string.
                        onBind { _, _, _ ->
                            jobViewModel.fetchNextPage()
                            bean().analyticsDaemon.loadMore(
                                AnalyticsDaemon.getOpenJobSourceString(filterPresenter.filterSettings)
                            )
                        }
                    })
                }

                // empty list
                if (state.fetchJobsRequest is Success && state.allItems.isEmpty()) {
                    // Shown only after a successful fetch that returned no items, so a failed or
                    // running fetch never shows it.
                    add(EmptyListViewModel_().apply {
                        id("empty_jobs")
                        title(R.string.error_no_jobs)
                    })
                }
            }
        }
    }
}
