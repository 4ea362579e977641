/*
 * Controls a job filter bar with three choices: region or distance, category, and term. Each tap
 * on the bar opens a selection dialog fed from the current FilterSettings and the job daemon's
 * lists; a pick produces a new FilterSettings, refreshes the bar's labels and notifies the host
 * through JobFilterPresenterCallbacks. Choosing a distance without a known location asks the host
 * for a location, and cancelling that request falls back to region mode. setFilterSettings must
 * run before the first dialog opens, because every dialog reads the stored settings.
 */
package com.selvedor.part.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BasePresenter;
import com.selvedor.part.fragment.CategorySelectionDialogFragment;
import com.selvedor.part.fragment.RegionSelectionDialogFragment;
import com.selvedor.part.fragment.TermSelectionDialogFragment;
import com.selvedor.part.fragment.filter.DistanceViewModel;
import com.selvedor.part.model.Category;
import com.selvedor.part.model.CategorySelectionData;
import com.selvedor.part.model.FilterSettings;
import com.selvedor.part.model.RegionSelectionData;
import com.selvedor.part.model.TermSelectionViewModel;
import com.selvedor.part.model.TermViewModel;
import com.selvedor.part.view.filter.JobFilterView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class JobFilterPresenter extends BasePresenter {

    private final JobFilterView filterView;
    private final FragmentActivity activity;
    /**
     * Immutable value replaced on each change; it stays null until setFilterSettings is called.
     */
    private FilterSettings filterSettings;
    /**
     * Passed with every filter analytics event to record which page the filter was used on.
     */
    private final String pageType;
    private JobFilterPresenterCallbacks callbacks;

    public JobFilterPresenter(FragmentActivity activity, JobFilterView filterView, String pageType) {
        this.activity = activity;
        this.filterView = filterView;
        this.pageType = pageType;

        // The view only reports taps; each one opens the matching dialog here.
        filterView.setCallbacks(new JobFilterView.JobFilterViewCallbacks() {
            @Override
            public void onClickRegion() {
                showRegionSelectionDialog();
            }

            @Override
            public void onClickCategory() {
                showCategorySelectionDialog();
            }

            @Override
            public void onClickTerm() {
                showTermSelectionDialog();
            }
        });
    }

    /**
     * Taps are ignored while the job daemon is not ready, so the dialog is never built from
     * incomplete data.
     */
    private void showTermSelectionDialog() {
        if (!bean().jobDaemon.isReadyToShow()) {
            return;
        }

        TermSelectionDialogFragment fragment = TermSelectionDialogFragment.newInstance(getTermData());
        // Applies the pick first, then closes the dialog.
        fragment.setCallbacks(model -> {
            clickTerm(model);
            fragment.dismiss();
        });
        fragment.show(activity.getSupportFragmentManager(), "TermSelectionDialogFragment");
    }

    /**
     * Builds a fixed list of three terms, "all" first, and marks the term currently in the
     * settings as selected.
     */
    private TermSelectionViewModel getTermData() {
        TermViewModel allTerm = TermViewModel.Companion.getAllTerm(activity);
        TermViewModel shortTerm = new TermViewModel("short_term", activity.getString(R.string.job_short_term), activity.getString(R.string.job_short_term));
        TermViewModel longTerm = new TermViewModel("long_term", activity.getString(R.string.job_long_term), activity.getString(R.string.job_long_term));

        List<TermViewModel> terms = new ArrayList<>();
        terms.add(allTerm);
        terms.add(shortTerm);
        terms.add(longTerm);

        return new TermSelectionViewModel(terms, filterSettings.getTerm());
    }

    /**
     * Gated like the term dialog; the category list comes from the job daemon with an "all" row
     * added.
     */
    private void showCategorySelectionDialog() {
        if (!bean().jobDaemon.isReadyToShow()) {
            return;
        }

        CategorySelectionDialogFragment dialogFragment = CategorySelectionDialogFragment.newInstance(getCategorySelectionData());
        dialogFragment.setCallbacks(new CategorySelectionDialogFragment.CategorySelectionDialogFragmentCallbacks() {
            @Override
            public void onClickCategory(Category category) {
                clickCategory(category);
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(activity.getSupportFragmentManager(), "CategorySelectionDialogFragment");
    }

    /**
     * One dialog serves both modes: picking a region, picking a distance, or changing the stored
     * location.
     */
    private void showRegionSelectionDialog() {
        if (!bean().jobDaemon.isReadyToShow()) {
            return;
        }

        RegionSelectionDialogFragment dialogFragment = RegionSelectionDialogFragment
                .newInstance(getRegionSelectionData());
        dialogFragment.setCallbacks(new RegionSelectionDialogFragment.RegionSelectionDialogFragmentCallbacks() {
            @Override
            public void onDistanceClick(int distance) {
                clickDistance(distance);
                dialogFragment.dismiss();
            }

            @Override
            public void onRegionClick(String region) {
                clickRegion(region);
                dialogFragment.dismiss();
            }

            // Asks for a new location and closes the region dialog so the location dialog is the
            // only one showing.
            @Override
            public void onClickChangeLocation() {
                showGetLocationOptions();
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(activity.getSupportFragmentManager(), "RegionSelectionDialogFragment");
    }

    private CategorySelectionData getCategorySelectionData() {
        return new CategorySelectionData(getDisplayCategories(), filterSettings.getSelectedCategory());
    }

    /**
     * Copies the daemon's list before inserting, so the dummy "all" category at index 0 never
     * enters the daemon's own list.
     */
    private List<Category> getDisplayCategories() {
        List<Category> categories = new ArrayList<>(bean().jobDaemon.getAllCategories());
        categories.add(0, Category.Companion.getDummyCategory(activity));
        return categories;
    }

    /**
     * Passes the current list type so the dialog knows whether region or distance mode is active.
     */
    private RegionSelectionData getRegionSelectionData() {
        return new RegionSelectionData(
                bean().jobDaemon.getAllRegions(),
                getDistances(),
                filterSettings.getSelectRegion(),
                filterSettings.getDistance(),
                getLocationDesc(),
                filterSettings.getListType()
        );
    }

    /**
     * Three cases: no location gives the "no location" text, a location without a description
     * gives the "unknown location" text, otherwise the stored description.
     */
    private String getLocationDesc() {
        if (!filterSettings.hasLocation()) {
            return activity.getString(R.string.filter_no_location);
        }
        if (TextUtils.isEmpty(filterSettings.getLocationDesc())) {
            return activity.getString(R.string.unknown_location);
        } else {
            return filterSettings.getLocationDesc();
        }
    }

    /**
     * The four distance options offered in the dialog, in ascending order.
     */
    private List<Integer> getDistances() {
        List<Integer> distances = new ArrayList<>();
        distances.add(1000);
        distances.add(3000);
        distances.add(5000);
        distances.add(10000);
        return distances;
    }

    /**
     * Each handler below follows the same order: analytics, new settings, label refresh, then host
     * notification.
     */
    private void clickTerm(TermViewModel term) {
        bean().analyticsDaemon.clickFilter("term", pageType);
        bean().analyticsDaemon.clickTerm(term.getTerm());

        filterSettings = filterSettings.updateSelectedTerm(term);

        updateFilterView();
        delegateChanged();
    }

    private void clickCategory(Category category) {
        bean().analyticsDaemon.clickFilter("category", pageType);
        bean().analyticsDaemon.clickCategory(category.getName());

        // The dummy "all" category is stored as no category (null); updateFilterView turns null
        // back into the dummy's name.
        if (Category.Companion.isDummyCategory(category)) {
            filterSettings = filterSettings.updateSelectedCategory(null);
        } else {
            filterSettings = filterSettings.updateSelectedCategory(category);
        }

        updateFilterView();

        delegateChanged();
    }

    /**
     * List type 1 means filtering by region; choosing a region always switches back to that mode.
     */
    void clickRegion(String region) {
        bean().analyticsDaemon.clickFilter("region", pageType);

        // list type 1: by region
        filterSettings = filterSettings.updateListType(1);

        filterSettings = filterSettings.updateRegion(region);

        updateFilterView();

        delegateChanged();
    }

    /**
     * Switches to list type 2, filtering by distance; without a location the host is not notified
     * yet, and the location dialog opens instead.
     */
    void clickDistance(int distance) {
        bean().analyticsDaemon.clickFilter("distance", pageType);
        bean().analyticsDaemon.clickDistance(distance);

        // list type 2: by distance
        filterSettings = filterSettings.updateListType(2);

        filterSettings = filterSettings.updateDistance(distance);

        // The label shows the distance at once, even if the location request below is later
        // cancelled.
        filterView.setRegionString(DistanceViewModel.displayStringForDistance(distance));

        if (filterSettings.hasLocation()) {
            updateFilterView();

            delegateChanged();
        } else {
            showGetLocationOptions();
        }
    }

    void showGetLocationOptions() {
        String fromSystem = activity.getString(R.string.filter_get_location_from_system);
        String fromMap = activity.getString(R.string.filter_get_location_from_map);

        new MaterialDialog.Builder(activity)
                .title(R.string.filter_set_my_location)
                .items(fromSystem, fromMap)
                .cancelListener(dialog -> {
                    // Cancelling the location dialog restores region mode and its label, since a
                    // distance filter cannot work without a location.
                    rollbackToRegion();
                })
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Matches the tapped item by its text; each branch records how the
                        // location is being set and leaves the work to the host, whose callback
                        // may be null.
                        if (TextUtils.equals(fromSystem, text)) {
                            bean().analyticsDaemon.setLocationBy("auto");

                            if (callbacks != null) {
                                callbacks.onRequestSystemLocation();
                            }

                        } else if (TextUtils.equals(fromMap, text)) {
                            bean().analyticsDaemon.setLocationBy("map");

                            if (callbacks != null) {
                                callbacks.onGetLocationFromMap();
                            }
                        }

                        return false;
                    }
                }).show();
    }

    /**
     * Public so the host can also undo distance mode, for example when getting a location fails;
     * only the list type and label change, and the host is not notified.
     */
    public void rollbackToRegion() {
        filterSettings = filterSettings.updateListType(1);
        filterView.setRegionString(filterSettings.getSelectRegion());
    }

    /**
     * List type 1 shows the region name; any other value is shown as a distance.
     */
    private void updateFilterView() {
        if (1 == filterSettings.getListType()) {
            filterView.setRegionString(filterSettings.getSelectRegion());

        } else {
            filterView.setRegionString(DistanceViewModel.displayStringForDistance(filterSettings.getDistance()));
        }

        // A null category is shown as the dummy "all" category.
        if (filterSettings.getSelectedCategory() != null) {
            filterView.setCategoryString(filterSettings.getSelectedCategory().getName());

        } else {
            filterView.setCategoryString(Category.Companion.getDummyCategory(activity).getName());
        }

        // A null term leaves the term label as it was.
        if (filterSettings.getTerm() != null) {
            filterView.setTermString(filterSettings.getTerm().getDisplayName());
        }
    }

    /**
     * Safe to call before setCallbacks or after onDestroy; the change is then simply not reported.
     */
    private void delegateChanged() {
        if (callbacks != null) {
            callbacks.onFilterSettingsChanged();
        }
    }

    public void setCallbacks(JobFilterPresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public FilterSettings getFilterSettings() {
        return filterSettings;
    }

    /**
     * Replaces the settings without notifying the host, so loading saved settings does not trigger
     * a reload; only the labels are refreshed.
     */
    public void setFilterSettings(FilterSettings filterSettings) {
        Timber.i("setFilterSettings = %s", filterSettings);
        this.filterSettings = filterSettings;
        updateFilterView();
    }

    @Override
    public void onDestroy() {
        // Dropping the callbacks stops dialogs that are still open from reaching a host that has
        // been destroyed.
        callbacks = null;
        super.onDestroy();
    }

    /**
     * Implemented by the host: it reloads on filter changes and provides a location either from
     * the system or from a map.
     */
    public interface JobFilterPresenterCallbacks {
        void onFilterSettingsChanged();

        void onRequestSystemLocation();

        void onGetLocationFromMap();

    }
}
