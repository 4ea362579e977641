/*
 * Builds the job detail screen from a presenter view model in one of three stages. With no data it
 * shows a lone loading row. With only cached data it shows a title row and a loading row.
 * Otherwise it builds the full layout, deriving display strings once through JobDetailViewModel
 * and adding rows only for fields that are present. That layout also has tappable map, contact and
 * company rows, a report row outside preview, and at most one native ad. Fixed row ids let Epoxy
 * keep the title row's identity when the screen moves from cached to full data.
 */
package com.selvedor.part.presenter.controller;

import android.content.Context;
import android.text.TextUtils;

import com.airbnb.epoxy.TypedEpoxyController;
import com.facebook.ads.NativeAd;
import com.selvedor.part.R;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.factory.JobFactory;
import com.selvedor.part.presenter.JobDetailPresenterViewModel;
import com.selvedor.part.presenter.model.AdManagerNativeAdModel;
import com.selvedor.part.presenter.model.JobDetailFBAdModel_;
import com.selvedor.part.presenter.model.JobDetailLoadingModel_;
import com.selvedor.part.presenter.model.JobDetailMapModel_;
import com.selvedor.part.presenter.model.NativeDCAdViewModel;
import com.selvedor.part.presenter.view.JobDetailApplyQuestionItemViewModel_;
import com.selvedor.part.presenter.view.JobDetailDescViewModel_;
import com.selvedor.part.presenter.view.JobDetailIconViewModel_;
import com.selvedor.part.presenter.view.JobDetailReportViewModel_;
import com.selvedor.part.presenter.view.JobDetailSubtitleViewModel_;
import com.selvedor.part.presenter.view.JobDetailTitleViewModel_;
import com.selvedor.part.presenter.viewmodel.JobDetailViewModel;

public class JobDetailController extends TypedEpoxyController<JobDetailPresenterViewModel> {

    /**
     * Listeners call these without null checks, so the constructor must receive a non-null
     * instance.
     */
    final AdapterCallbacks callbacks;
    /**
     * Used to resolve string resources and to format the cached published date.
     */
    final Context context;

    public JobDetailController(Context context, AdapterCallbacks callbacks){
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(JobDetailPresenterViewModel viewModel) {
        // noData is checked before anything else, so a build with no data shows only the spinner.
        if(viewModel.noData()){
            new JobDetailLoadingModel_()
                    .id("loading")
                    .addTo(this);
            return;
        }

        // When only cached data exists, the build stops after the title and a loading row. Both
        // stages use the id "title_row", so Epoxy updates that row in place when the full job
        // arrives.
        if(viewModel.showCachedData()){
            // A fulfilled cached job shows the job_fulfil string as its status, and any other job
            // shows an empty string.
            new JobDetailTitleViewModel_()
                    .id("title_row")
                    .title(viewModel.getCachedTitle())
                    .publishedAt(JobFactory.getPublishedAtString(context, viewModel.getCachedPublishedAt()))
                    .showStatus(viewModel.isShowStatus())
                    .status(viewModel.getCachedFulfil() ? context.getString(R.string.job_fulfil): "")
                    .candidateCountString(viewModel.getCachedCandidateCountString())
                    .addTo(this);

            new JobDetailLoadingModel_()
                    .id("loading")
                    .addTo(this);
            return;
        }

        final Job job = viewModel.getJob();
        // The display strings are derived once per build from the job and the apply answer. Most
        // rows below read from this object, while the number-needed and map checks read the raw
        // job.
        final JobDetailViewModel jobDetailViewModel = JobDetailViewModel.Companion.create(context, job, viewModel.getApplyAnswer());
        new JobDetailTitleViewModel_()
                .id("title_row")
                .title(jobDetailViewModel.getTitle())
                .publishedAt(jobDetailViewModel.getPublishedAt())
                .showStatus(viewModel.isShowStatus())
                .status(jobDetailViewModel.getStatusString())
                .candidateCountString(jobDetailViewModel.getCandidateCountString())
                .addTo(this);

        // The question row appears only when the presenter's flag asks for it.
        if(viewModel.isShowApplyQuestion()){
            new JobDetailApplyQuestionItemViewModel_()
                    .id("apply_question")
                    .question(jobDetailViewModel.getApplyQuestion())
                    .answer(jobDetailViewModel.getApplyAnswer())
                    .addTo(this);
        }

        // Links tapped inside the description reach onClickUrl with the tapped URL.
        new JobDetailDescViewModel_()
                .id("desc_")
                .desc(jobDetailViewModel.getDesc())
                .callbacks(callbacks::onClickUrl)
                .addTo(this);

        new JobDetailSubtitleViewModel_()
                .id("wage_row")
                .title(R.string.job_wage_title)
                .subtitle(jobDetailViewModel.getWageString())
                .addTo(this);

        new JobDetailSubtitleViewModel_()
                .id("pay_method_row")
                .title(R.string.job_pay_method)
                .subtitle(jobDetailViewModel.getPayMethod())
                .addTo(this);

        new JobDetailIconViewModel_()
                .id("date_range_row")
                .iconResId(R.drawable.ic_date_range_black_24dp)
                .detail(jobDetailViewModel.getWorkingDate())
                .addTo(this);

        new JobDetailIconViewModel_()
                .id("working_period_row")
                .iconResId(R.drawable.ic_access_time_black_32dp)
                .detail(jobDetailViewModel.getWorkingPeriod())
                .addTo(this);

        // Counts of zero or less skip the row, so a job needing 0 people gets no number-needed
        // line.
        if(job.getNumberNeeded() > 0){
            new JobDetailSubtitleViewModel_()
                    .id("number_needed_row")
                    .title(R.string.job_number_needed_title)
                    .subtitle(jobDetailViewModel.getNumberNeeded())
                    .addTo(this);
        }

        // The map row needs coordinates. The same check sets whether the address row below is
        // actionable, so without coordinates the address is shown as not actionable.
        if(job.hasLatLng()){
            new JobDetailMapModel_()
                    .id("map_row")
                    .location(jobDetailViewModel.getLocation())
                    .clickListener(view -> {
                        callbacks.onClickMap();
                    })
                    .addTo(this);

        }

        // TextUtils.isEmpty treats null and "" alike, so an optional text field that is missing or
        // blank leaves out its row.
        if(!TextUtils.isEmpty(jobDetailViewModel.getWorkingAddress())){
            new JobDetailSubtitleViewModel_()
                    .id("working_address_row")
                    .title(R.string.job_working_address)
                    .subtitle(jobDetailViewModel.getWorkingAddress())
                    .actionable(job.hasLatLng())
                    .clickListener(view -> {
                        callbacks.onClickAddress();
                    })
                    .addTo(this);
        }

        if(!TextUtils.isEmpty(jobDetailViewModel.getWorkingLocation())){
            new JobDetailSubtitleViewModel_()
                    .id("working_address_notes_row")
                    .title(R.string.job_work_address_notes)
                    .subtitle(jobDetailViewModel.getWorkingLocation())
                    .addTo(this);
        }

        if(!TextUtils.isEmpty(jobDetailViewModel.getContactName())){
            new JobDetailSubtitleViewModel_()
                    .id("contact_name_row")
                    .title(R.string.job_contact_name)
                    .subtitle(jobDetailViewModel.getContactName())
                    .addTo(this);
        }

        // The email and phone rows are always actionable and each sends taps to its own callback.
        if(!TextUtils.isEmpty(jobDetailViewModel.getContactEmail())){
            new JobDetailSubtitleViewModel_()
                    .id("contact_email_row")
                    .title(R.string.job_contact_email)
                    .subtitle(jobDetailViewModel.getContactEmail())
                    .actionable(true)
                    .clickListener(view -> {
                        callbacks.onClickContactEmail();
                    })
                    .addTo(this);
        }

        if(!TextUtils.isEmpty(jobDetailViewModel.getContactPhone())){
            new JobDetailSubtitleViewModel_()
                    .id("contact_phone_row")
                    .title(R.string.job_contact_phone)
                    .subtitle(jobDetailViewModel.getContactPhone())
                    .actionable(true)
                    .clickListener(view -> {
                        callbacks.onClickContactPhone();
                    })
                    .addTo(this);
        }

        // The company row depends on hasCompany, not on whether the company name text is empty.
        if(jobDetailViewModel.hasCompany()){
            new JobDetailSubtitleViewModel_()
                    .id("company_row")
                    .title(R.string.job_job_unit)
                    .subtitle(jobDetailViewModel.getCompanyName())
                    .actionable(true)
                    .clickListener(view -> {
                        callbacks.onClickCompany();
                    })
                    .addTo(this);
        }

        // Preview mode leaves out the report row.
        if(!viewModel.isPreview()){
            new JobDetailReportViewModel_()
                    .id("report_row")
                    .title(R.string.job_report)
                    .clickListener(view -> {
                        callbacks.onClickReport();
                    })
                    .addTo(this);
        }

        // A Facebook native ad takes priority when both ads exist, so at most one ad row is built.
        // It uses the ad's own id, while the ad manager row uses a fixed id.
        if(viewModel.getNativeFBAd() != null){
            NativeAd nativeAd = viewModel.getNativeFBAd().getNativeAd();
            new JobDetailFBAdModel_()
                    .id(nativeAd.getId())
                    .nativeAd(nativeAd)
                    .addTo(this);
        }else if(viewModel.getNativeDCAd() != null){
            NativeDCAdViewModel ad = viewModel.getNativeDCAd();
            new AdManagerNativeAdModel(ad.getNativeAd(), false)
                    .id("dc_ad_id")
                    .addTo(this);
        }
    }

    /**
     * Only onClickUrl carries data. The other methods report which row was tapped, and the
     * receiver looks up what it needs.
     */
    public interface AdapterCallbacks{
        void onClickUrl(String url);
        void onClickMap();
        void onClickAddress();
        void onClickContactEmail();
        void onClickContactPhone();
        void onClickCompany();
        void onClickReport();
    }
}
