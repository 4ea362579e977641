/*
 * Runs a job search screen with two Epoxy-backed lists, one for search results and one for past
 * search records, both rebuilt from SearchViewModel state whenever invalidate fires. A search
 * typed in the toolbar or picked from the records clears the records, hides the keyboard and asks
 * the view model to clear and search. Location and tracking events from a shared Rx subject drive
 * the location presenter and the view model. A filter presenter mirrors the state's filter
 * settings and pushes user edits back. The controllers live as long as the fragment, while the
 * filter presenter is rebuilt for each view because it wraps that view's filter panel.
 */
package com.selvedor.part.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.activity.JobDetailActivity
import com.selvedor.part.activity.SetMyLocationActivity
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.daemon.AnalyticsDaemon
import com.selvedor.part.app.simpleController
import com.selvedor.part.databinding.FragmentSearchJobBinding
import com.selvedor.part.event.CancelLocationSetting
import com.selvedor.part.event.ConfirmLocationEvent
import com.selvedor.part.event.FilterSettingsUpdatedEvent
import com.selvedor.part.event.LocationPermissionDenyEvent
import com.selvedor.part.event.LocationStartUpdatingEvent
import com.selvedor.part.event.LocationUpdateFailedEvent
import com.selvedor.part.event.LocationUpdatedEvent
import com.selvedor.part.event.TrackedIdsUpdatedEvent
import com.selvedor.part.model.Job
import com.selvedor.part.presenter.JobFilterPresenter
import com.selvedor.part.presenter.LocationPresenter
import com.selvedor.part.presenter.view.EmptyListViewModel_
import com.selvedor.part.presenter.view.JobViewItemModel_
import com.selvedor.part.presenter.view.LoadMoreViewModel_
import com.selvedor.part.presenter.view.RequestLoadingViewModel_
import com.selvedor.part.presenter.view.SearchRecordViewModel_
import com.selvedor.part.util.showError
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.ViewHelper
import com.selvedor.part.view.viewmodel.JobViewModel

class SearchFragment : BaseLandingFragment() {

    private val binding: FragmentSearchJobBinding by FragmentViewBindingDelegate(FragmentSearchJobBinding::class.java, this)

    /**
     * Scoped to this fragment; its initial arguments come from the bundle key set in newInstance.
     */
    val searchViewModel: SearchViewModel by fragmentViewModel()

    val locationPresenter: LocationPresenter by lazy { locationPresenter() }
    private var filterPresenterInstance: JobFilterPresenter? = null
    /**
     * Created on first access and cleared in onDestroyView, so each new view gets a presenter
     * bound to its own binding.filterView; reading it before a view exists would touch an unbound
     * binding.
     */
    val filterPresenter: JobFilterPresenter
        get() = filterPresenterInstance ?: filterPresenter().also { filterPresenterInstance = it }

    /**
     * Both controllers are lazy and survive view recreation, which is why their state is restored
     * in onCreate and saved in onSaveInstanceState rather than tied to the view.
     */
    val epoxyController: MvRxEpoxyController by lazy { epoxyController() }
    val historyController: MvRxEpoxyController by lazy { historyController() }
    /**
     * Held so onDestroyView can detach it from the controller's adapter, which outlives the
     * RecyclerView it was registered through.
     */
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring here forces the lazy controllers to exist before any model build, so the saved
        // state is applied first.
        epoxyController.onRestoreInstanceState(savedInstanceState)

        historyController.onRestoreInstanceState(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_job, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controllers are attached before the subscriptions start, so the first records and
        // results have lists to land in.
        setUpRecyclerView()
        setUpSearchView()
        setUpRxEvent()
        subscribeFilterSettings()
        subscribeRecords()
        subscribeFetchRequest()

        // Loads the search records once the records subscription is in place, so its visibility
        // toggle sees the result.
        searchViewModel.listRecords()
    }

    private fun subscribeFetchRequest() {
        // Only failures are handled here; successful results reach the screen through invalidate
        // and the model rebuild.
        searchViewModel.asyncSubscribe(SearchState::searchJobsRequest, onFail = {
            showError(it)
        })
    }

    private fun subscribeRecords() {
        searchViewModel.selectSubscribe(SearchState::records) {
            // An empty records list collapses the history view, so clearing the records also hides
            // it.
            if (it.isEmpty()) {
                hideRecordRecyclerView()
            } else {
                showRecordRecyclerView()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)

        historyController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Pending builds are dropped because the RecyclerViews they would fill are being
        // destroyed.
        epoxyController.cancelPendingModelBuild()
        historyController.cancelPendingModelBuild()
        scrollToTopObserver?.let { epoxyController.adapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        // Destroying and nulling the presenter makes the getter build a fresh one against the next
        // view's filter panel.
        filterPresenterInstance?.onDestroy()
        filterPresenterInstance = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        locationPresenter.onDestroy()
        filterPresenterInstance?.onDestroy()
        super.onDestroy()
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            setController(epoxyController)
            // Keep the list at the top when new results are inserted at the start
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Only insertions at position 0 scroll, as when new results fill the list from
                    // the start. An appended page starts at the old item count, for example 20, so
                    // it leaves the scroll position alone.
                    if (positionStart == 0) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }.also { scrollToTopObserver = it })
        }

        binding.recordRecyclerView.setController(historyController)
    }

    private fun subscribeFilterSettings() {
        // UniqueOnly keeps an already delivered value from being sent again when the view is
        // recreated. filterPresenter() therefore seeds a newly built presenter itself from the
        // current state.
        searchViewModel.selectSubscribe(SearchState::filterSettings, UniqueOnly("SearchFragment")) {
            filterPresenter.filterSettings = it
        }
    }

    private fun setUpRxEvent() {
        // The flowable emits the listed event types, and the subscription is added to disposables
        // so the base fragment can dispose of it.
        val flowable = bean().getSubject(
            LocationUpdatedEvent::class.java,
            LocationPermissionDenyEvent::class.java,
            LocationUpdateFailedEvent::class.java,
            LocationStartUpdatingEvent::class.java,
            ConfirmLocationEvent::class.java,
            CancelLocationSetting::class.java,
            TrackedIdsUpdatedEvent::class.java
        )
        disposables.add(flowable.subscribe { event ->
            if (event is TrackedIdsUpdatedEvent) {
                searchViewModel.updateTrackState()
            } else if (event is LocationUpdatedEvent) {
                //reset locationPresenter
                locationPresenter.apply {
                    dismissLocationUpdatingDialog()
                    stopUpdatingLocation()
                }

                // The new device location is merged into the presenter's current filter settings
                // before the view model applies it.
                val location = event.data
                searchViewModel.updateFilterLocation(location, filterPresenter.filterSettings)
            } else if (event is LocationUpdateFailedEvent) {
                //reset locationPresenter
                locationPresenter.apply {
                    dismissLocationUpdatingDialog()
                    stopUpdatingLocation()
                    locationUpdateFailed()
                }

            } else if (event is ConfirmLocationEvent) {
                // A confirmed location updates the filter the same way as a device fix, but leaves
                // the updating dialog alone.
                val location = event.data
                searchViewModel.updateFilterLocation(location, filterPresenter.filterSettings)
            } else if (event is CancelLocationSetting) {
                // Cancelling and permission denial both roll back the presenter and the view model
                // together, so the filter panel and the state agree on the region.
                filterPresenter.rollbackToRegion()
                searchViewModel.rollbackToRegion()
            } else if (event is LocationPermissionDenyEvent) {
                filterPresenter.rollbackToRegion()
                searchViewModel.rollbackToRegion()
            } else if (event is LocationStartUpdatingEvent) {
                locationPresenter.showUpdateLocationDialog()
            }
        })
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        // Logging in and logging out both drop the loaded results and fetch them again.
        searchViewModel.clearAndReloadJobs()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        searchViewModel.clearAndReloadJobs()
    }

    private fun setUpSearchView() {
        binding.toolbarLayout.searchEditText.apply {
            setHint(R.string.job_search_hint)
            // The listener returns false so the EditText still handles the touch normally. Each
            // touch shows the cursor and reloads the records.
            setOnTouchListener { _, _ ->
                setCursorVisible(true)
                searchViewModel.listRecords()
                false
            }
            setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, _ ->
                return@OnEditorActionListener if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    bean().analyticsDaemon.clickSearch()

                    // Records are cleared and the keyboard dismissed before the search starts, so
                    // the history list is gone when results arrive.
                    searchViewModel.clearRecord()
                    dismissSearchUI()
                    searchViewModel.clearAndSearchJobs(view.text.toString())
                    true
                } else {
                    false
                }
            })
        }
    }

    private fun filterPresenter(): JobFilterPresenter {
        // Bound to the current view's filter panel, so it must only be built while a view exists.
        val filterPresenter = JobFilterPresenter(
            requireActivity(),
           binding.filterView,
            "main"
        )
        filterPresenter.setCallbacks(object : JobFilterPresenter.JobFilterPresenterCallbacks {
            // A user edit is pushed into the view model and also posted as an Rx event for other
            // listeners.
            override fun onFilterSettingsChanged() {
                val filterSettings = filterPresenter.filterSettings

                searchViewModel.updateFilter(filterSettings)

                bean().postRxEvent(FilterSettingsUpdatedEvent(filterPresenter.filterSettings))
            }

            override fun onRequestSystemLocation() {
                requestLocation()
            }

            override fun onGetLocationFromMap() {
                gotoSetMyLocationPage()
            }
        })
        // Seeds the new presenter with the current settings, covering view recreation, where the
        // UniqueOnly subscription will not deliver them again.
        withState(searchViewModel) { filterPresenter.filterSettings = it.filterSettings }
        return filterPresenter
    }

    private fun locationPresenter(): LocationPresenter {
        return LocationPresenter(requireActivity())
    }

    private fun gotoSetMyLocationPage() {
        bean().analyticsDaemon.clickSetMyLocation("filter")

        startActivity(SetMyLocationActivity.createIntent(activity))
    }

    private fun requestLocation() {
        locationPresenter.startUpdateLocation()
    }

    private fun showJobDetail(viewModel: JobViewModel) {
        val job = viewModel.job

        // Marks the job as read before the detail screen opens. The source string is taken from
        // the filter settings at the moment of the click.
        searchViewModel.updateJobToRead(job.jobId)

        withState(searchViewModel) {
            startActivity(
                JobDetailActivity.createIntent(
                    requireActivity(), job,
                    AnalyticsDaemon.getOpenJobSourceString(it.filterSettings)
                )
            )
        }
    }

    private fun trackJobWithJob(job: Job) {
        bean().analyticsDaemon.trackJob("search")
        searchViewModel.toggleTrackJob(job)
    }

    /**
     * Both lists are rebuilt on every state change; Epoxy diffs the models by id, so unchanged
     * rows are not rebound.
     */
    override fun invalidate() {
        super.invalidate()
        binding.recyclerView.requestModelBuild()
        binding.recordRecyclerView.requestModelBuild()
    }

    /**
     * A null jobs list shows either a loading row, while the search request is Loading, or the
     * idle hint. A non-null list shows one row per job, then a load-more row when loadMore is set,
     * and the no-jobs message when the list is empty.
     */
    private fun epoxyController() = simpleController(searchViewModel) { state ->
        val items = state.jobs

        if (items == null) {
            if (state.searchJobsRequest is Loading) {
                add(RequestLoadingViewModel_().apply {
                    id("request_loading")
                })
            } else {
                add(EmptyListViewModel_().apply {
                    id("idle_state")
                    title(R.string.job_search_hint)
                })
            }
        } else {
            items.forEach { jobViewModel ->
                add(JobViewItemModel_().apply {
                    // The job id is the row's identity for diffing, so it must be unique within
                    // one build.
                    id(jobViewModel.job.jobId)
                    title(jobViewModel.title)
                    companyName(jobViewModel.unitName)
                    bgResId(jobViewModel.bgResId)
                    fulfil(jobViewModel.isFulfil)
                    tracked(jobViewModel.isTracked)
                    readStatusBgColor(jobViewModel.readStatusBgColorId)
                    hourlyWage(jobViewModel.hourlyWage)
                    dailyWage(jobViewModel.dailyWage)
                    displayTags(jobViewModel.displayTags)
                    showDistance(jobViewModel.showDistance)
                    featured(jobViewModel.isFeature)
                    lastUpdateTimeString(jobViewModel.lastUpdateTime)
                    distanceString(jobViewModel.distanceString)
                    candidateCountString(jobViewModel.candidateCountString)
                    clickListener { _ ->
                        showJobDetail(jobViewModel)
                    }
                    trackButtonListener { _ ->
                        trackJobWithJob(jobViewModel.job)
                    }
                })
            }

            if (state.loadMore) {
                add(LoadMoreViewModel_().apply {
                    // The id includes the item count, so each new page gives the row a new id and
                    // a fresh bind. With 20 items the id is "loading20"; after a page that brings
                    // the count to 40 it becomes "loading40", and binding it requests the next
                    // page.
                    id("loading" + items.size)
                    // Binding the load-more row requests the next page
                    onBind { _, _, _ ->
                        searchViewModel.fetchNextPage()
                        bean().analyticsDaemon
                            .loadMore("search")
                    }
                })
            }

            if (items.isEmpty()) {
                add(EmptyListViewModel_().apply {
                    // Shares the id used in the null branch; the two branches never run in the
                    // same build.
                    id("idle_state")
                    title(R.string.error_no_jobs)
                })
            }
        }
    }

    private fun historyController() = simpleController(searchViewModel) { state ->
        state.records.forEachIndexed { i, s ->
            add(SearchRecordViewModel_().apply {
                // Records are keyed by their position, so a changed record at the same index
                // rebinds the existing row instead of adding a new one.
                id(i)
                title(s)
                clickListener { _ ->
                    searchByRecord(s)
                }
            })
        }
    }

    /**
     * Follows the IME search path but also writes the record into the search field, so the field
     * shows what was searched.
     */
    private fun searchByRecord(record: String) {
        bean().analyticsDaemon.clickSearchRecord(record)
        dismissSearchUI()
        binding.toolbarLayout.searchEditText.setText(record)
        searchViewModel.clearRecord()
        searchViewModel.clearAndSearchJobs(record)
    }

    fun hideRecordRecyclerView() {
        binding.recordRecyclerView.visibility = View.GONE
    }

    private fun showRecordRecyclerView() {
        binding.recordRecyclerView.visibility = View.VISIBLE
    }

    private fun dismissSearchUI() {
        binding.toolbarLayout.searchEditText.setCursorVisible(false)
        binding.toolbarLayout.searchEditText.clearFocus()
        ViewHelper.hideKeyboard(requireContext(), binding.toolbarLayout.searchEditText)
    }

    /**
     * Lets the host read the cursor state of the search field, which touches and searches toggle.
     */
    val isCursorVisible: Boolean
        get() = binding.toolbarLayout.searchEditText.isCursorVisible

    fun setCursorVisible(cursorVisible: Boolean) {
        binding.toolbarLayout.searchEditText.setCursorVisible(cursorVisible)
    }

    companion object {
        fun newInstance(args: SearchFragmentArgs): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            // The key under which Mavericks looks up initial arguments for fragmentViewModel.
            bundle.putParcelable("mavericks:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
