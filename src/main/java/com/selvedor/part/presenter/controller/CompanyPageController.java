/*
 * Lays out a company page as a company row (name, VAT number, logo, and web, Facebook and address
 * links), a description row, and then, when a job list is supplied, a jobs header with one row per
 * job. Every link and job tap goes to the callbacks given at construction. Job rows pass their
 * whole JobViewModel, so the receiver gets both the job and its display state.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CompanyPageContentViewModel_;
import com.selvedor.part.presenter.view.CompanyPageDescViewModel_;
import com.selvedor.part.presenter.view.CompanyPageJobHeaderViewModel_;
import com.selvedor.part.presenter.view.JobViewItemModel_;
import com.selvedor.part.view.viewmodel.CompanyPageViewModel;
import com.selvedor.part.view.viewmodel.JobViewModel;

import java.util.List;

public class CompanyPageController extends Typed2EpoxyController<CompanyPageViewModel, List<JobViewModel>> {

    /**
     * Listeners call this without null checks, so a null callback throws on the first tap.
     */
    CompanyPageControllerCallbacks callback;

    public CompanyPageController(CompanyPageControllerCallbacks callback){
        this.callback = callback;
    }

    @Override
    protected void buildModels(CompanyPageViewModel companyPageViewModel, List<JobViewModel> jobViewModels) {
        // The company row is always built, so companyPageViewModel must be non-null. Its fixed id
        // keeps the row stable across rebuilds.
        new CompanyPageContentViewModel_()
                .id("company")
                .companyName(companyPageViewModel.getNameString())
                .vatNumber(companyPageViewModel.getVatNumberString())
                .logoImage(companyPageViewModel.getLogoUrl())
                .webIcon(R.drawable.ic_earth_globe)
                .webSite(companyPageViewModel.getWebSite())
                .webSiteClickListener(view -> {
                    callback.onClickWebSite();
                })
                .fBIcon(R.drawable.ic_flogo_hexrbg_wht_58)
                .facebookLink(companyPageViewModel.getFacebookUrl())
                .facebookClickListener(view -> {
                    callback.onClickFacebookSite();
                })
                .addressIcon(R.drawable.ic_house_outline)
                .addressClickListener(view -> {
                    callback.onClickAddress();
                })
                .addressString(companyPageViewModel.getAddress())
                .addTo(this);

        // The description row is added even with no text. The empty flag is passed alongside the
        // text, so the row itself handles the empty case.
        new CompanyPageDescViewModel_()
                .id("desc")
                .desc(companyPageViewModel.getDesc())
                .empty(companyPageViewModel.isDescEmpty())
                .addTo(this);

        // A null job list leaves out the whole jobs section. An empty list skips the header
        // through addIf and builds no job rows.
        if(jobViewModels != null){
            new CompanyPageJobHeaderViewModel_()
                    .id("jobHeader")
                    .addIf(!jobViewModels.isEmpty(), this);

            for(JobViewModel viewModel : jobViewModels){
                new JobViewItemModel_()
                        .id(viewModel.getJob().getJobId())
                        .title(viewModel.getTitle())
                        .companyName(viewModel.getUnitName())
                        .bgResId(viewModel.getBgResId())
                        .fulfil(viewModel.isFulfil())
                        .tracked(viewModel.isTracked())
                        .readStatusBgColor(viewModel.getReadStatusBgColorId())
                        .hourlyWage(viewModel.getHourlyWage())
                        .dailyWage(viewModel.getDailyWage())
                        .displayTags(viewModel.getRegionTags())
                        .showDistance(viewModel.getShowDistance())
                        .featured(viewModel.isFeature())
                        .lastUpdateTimeString(viewModel.getLastUpdateTime())
                        .distanceString(viewModel.getDistanceString())
                        .candidateCountString(viewModel.getCandidateCountString())
                        .clickListener(view -> {
                            // Both listeners capture this row's view model, so opening or tracking
                            // acts on the exact job shown in that row.
                            callback.onClickJob(viewModel);
                        })
                        .trackButtonListener(view -> {
                            callback.onTrackJob(viewModel);
                        })
                        .addTo(this);
            }
        }

    }

    public interface CompanyPageControllerCallbacks{
        void onClickJob(JobViewModel model);
        void onClick();
        void onClickWebSite();
        void onClickFacebookSite();
        void onClickAddress();
        void onTrackJob(JobViewModel model);
    }
}
