/*
 * Shows one row per tracked job, marking a row checked when its job id is in the selected set
 * passed with the list. Taps on a row pass the whole TrackedJobViewModel to the callback, and
 * checkbox changes pass the job id and new state. The controller never changes the selected set
 * itself. To show a new selection, the caller passes an updated set to setData, which rebuilds all
 * rows.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.selvedor.part.presenter.view.TrackedJobViewItemModel_;
import com.selvedor.part.view.viewmodel.TrackedJobViewModel;

import java.util.List;
import java.util.Set;

public class TrackedJobController extends Typed2EpoxyController<List<TrackedJobViewModel>, Set<String>> {

    public interface TrackedJobControllerCallbacks {

        void onClickJob(TrackedJobViewModel trackedJobViewModel);

        void onCheckedChanged(String jobId, boolean isChecked);
    }

    /**
     * Called by both listeners without a null check, so it must be non-null.
     */
    final TrackedJobControllerCallbacks callback;

    public TrackedJobController(TrackedJobControllerCallbacks callback) {
        this.callback = callback;
    }

    @Override
    protected void buildModels(List<TrackedJobViewModel> trackedJobViewModels, Set<String> selectedSet) {
        // Both arguments must be non-null. For example, with jobs "1" and "2" and the set {"2"},
        // only the second row is built checked.
        for (final TrackedJobViewModel trackedJobViewModel : trackedJobViewModels) {
            add(
                    new TrackedJobViewItemModel_()
                            .id(trackedJobViewModel.getJobId())
                            .title(trackedJobViewModel.getTitle())
                            .fulfil(trackedJobViewModel.isFulfil())
                            .hourlyWage(trackedJobViewModel.getHourlyWage())
                            .dailyWage(trackedJobViewModel.getDailyWage())
                            .displayTags(trackedJobViewModel.getDisplayTags())
                            .companyName(trackedJobViewModel.getUnitName())
                            .isChecked(selectedSet.contains(trackedJobViewModel.getJobId()))
                            .featured(trackedJobViewModel.isFeature())
                            .lastUpdateTimeString(trackedJobViewModel.getLastUpdateTime())
                            .clickListener(view -> {
                                // The lambda captures this iteration's view model, so each row
                                // reports its own job.
                                callback.onClickJob(trackedJobViewModel);
                            })
                            .checkedChangedClickListener((view, isChecked) -> {
                                callback.onCheckedChanged(trackedJobViewModel.getJobId(), isChecked);
                            })
            );
        }
    }
}
