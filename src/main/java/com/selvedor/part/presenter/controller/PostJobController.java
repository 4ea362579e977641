/*
 * Builds the job posting form as an Epoxy list from four inputs: the job draft, the user's
 * companies, per-field error flags and premium settings. Rows are grouped under section headers,
 * and each one shows a value read from the draft together with its error state. The controller
 * only reads the draft; every click, selection or text edit is forwarded to the callbacks object
 * set through setCallbacks. The address rows depend on the draft's work-from-home flag, so that
 * part of the form changes only when data is set again and the models are rebuilt. A blank section
 * row closes the list.
 */
package com.selvedor.part.presenter.controller;

import android.text.InputType;

import com.airbnb.epoxy.Typed4EpoxyController;
import com.selvedor.part.R;
import com.selvedor.part.model.JobDto;
import com.selvedor.part.model.util.JobUtils;
import com.selvedor.part.presenter.listener.EditTextChangedListener;
import com.selvedor.part.presenter.listener.ExpiredAtTagCallbacks;
import com.selvedor.part.presenter.view.PostJobAddressRowViewModel_;
import com.selvedor.part.presenter.view.PostJobCheckBoxRowViewModel_;
import com.selvedor.part.presenter.view.PostJobContactRowViewModel_;
import com.selvedor.part.presenter.view.PostJobExpiredAtRowViewModel_;
import com.selvedor.part.presenter.view.PostJobMultiLinesRowViewModel_;
import com.selvedor.part.presenter.view.PostJobNumberNeededRowViewModel_;
import com.selvedor.part.presenter.view.PostJobPremiumHintViewModel_;
import com.selvedor.part.presenter.view.PostJobRequiredFiledHintViewModel_;
import com.selvedor.part.presenter.view.PostJobSectionViewModel_;
import com.selvedor.part.presenter.view.PostJobSelectionRowViewModel_;
import com.selvedor.part.presenter.view.PostJobSingleLineRowViewModel_;
import com.selvedor.part.presenter.view.PostJobTermRowViewModel_;
import com.selvedor.part.presenter.view.PostJobUnitRowViewModel_;
import com.selvedor.part.presenter.viewmodel.JobErrorViewModel;
import com.selvedor.part.presenter.viewmodel.PremiumViewModel;
import com.selvedor.part.view.viewmodel.DisplayCompanyViewModel;

import java.util.List;

/**
 * The type arguments follow the order of the buildModels parameters. dto, errors and
 * premiumViewModel are all read on every build, so setData must supply each of them non-null.
 */
public class PostJobController extends Typed4EpoxyController<JobDto, List<DisplayCompanyViewModel>, JobErrorViewModel, PremiumViewModel> {

    /**
     * These methods are called only from row listeners when the user interacts with a row; none is
     * called while buildModels runs.
     */
    public interface PostJobControllerCallbacks {
        void onClickUpgradeToPremium();

        void onClickCreateCompany();

        /**
         * index is a position in the companies list given to setData, the same list handed to the
         * company row.
         */
        void onCompanyItemSelected(int index);

        void onClickLongTerm();

        void onClickShortTerm();

        void onClickCategoryRow();

        void onTitleChanged(String newValue);

        void onDescChanged(String newValue);

        /**
         * index points into the entries built by getEntries, so the chosen count is index + 1; for
         * example, picking "5" gives index 4.
         */
        void onNumberNeededItemSelected(int index);

        void onApplyQuestionChanged(String newValue);

        void onClickExpiredAt();

        /**
         * num is passed through unchanged from the expired-at row's onClickDay.
         */
        void onClickExpiredAtWithDays(int num);

        void onPeriodChanged(String newValue);

        void onWorkingDateChanged(String newValue);

        void onWorkFromHomeCheckChanged(boolean checked);

        void onClickAddressRow();

        void onClickShowMap();

        void onClickClearAddress();

        void onAddressNoteChanged(String newValue);

        void onClickCityRow();

        void onPayMethodChanged(String newValue);

        void onHourlyWageChanged(String newValue);

        void onDailyWageChanged(String newValue);

        void onPhoneChanged(String newValue);

        void onEmailChanged(String newValue);

        void onNameChanged(String newValue);
    }

    /**
     * This field is null until setCallbacks is called. Every listener checks it at tap time, so
     * taps made earlier do nothing, and a replacement is used without a rebuild.
     */
    PostJobControllerCallbacks callbacks;


    @Override
    protected void buildModels(JobDto dto, List<DisplayCompanyViewModel> companies, JobErrorViewModel errors, PremiumViewModel premiumViewModel) {
        // This hint is added only when the premium view model asks for it, which puts it above the
        // required-field notice.
        new PostJobPremiumHintViewModel_()
                .id("premium_hint")
                .clickListener(v -> {
                    if (callbacks != null) {
                        callbacks.onClickUpgradeToPremium();
                    }
                })
                .addIf(premiumViewModel.getShowPremiumHint(), this);

        // Unlike the premium hint, this notice is always added and has no listener.
        new PostJobRequiredFiledHintViewModel_()
                .id("required_field_hint")
                .addTo(this);

        // Only this first section turns its top separator off; the later sections leave it at the
        // row's default.
        new PostJobSectionViewModel_()
                .id("job_unit")
                .title(R.string.post_job_job_unit)
                .topSeparatorVisible(false)
                .addTo(this);

        // defaultIndex may be null when the draft has no company or its company is not in the
        // list; see getDefaultCompanyIndex.
        new PostJobUnitRowViewModel_()
                .id("company_row")
                .displayCompanies(companies)
                .defaultIndex(getDefaultCompanyIndex(dto, companies))
                .createCompanyClickListener(v -> {
                    if (callbacks != null) {
                        callbacks.onClickCreateCompany();
                    }
                })
                .itemClickListener(index -> {
                    if (callbacks != null) {
                        callbacks.onCompanyItemSelected(index);
                    }
                })
                .addTo(this);

        new PostJobSectionViewModel_()
                .id("job_information")
                .title(R.string.post_job_job_information)
                .addTo(this);

        // The two term options take separate checked flags from the draft, while a single error
        // flag covers the pair.
        new PostJobTermRowViewModel_()
                .id("term_row")
                .title(R.string.post_job_job_term_title)
                .clickLongTermListener(v -> {
                    if (callbacks != null) {
                        callbacks.onClickLongTerm();
                    }
                })
                .clickShortTermListener(v -> {
                    if (callbacks != null) {
                        callbacks.onClickShortTerm();
                    }
                })
                .longTermChecked(dto.getLongTermChecked())
                .shortTermChecked(dto.getShortTermChecked())
                .error(errors.getTermError())
                .addTo(this);

        new PostJobSelectionRowViewModel_()
                .id("category_row")
                .title(R.string.post_job_category_title)
                .hint(R.string.post_job_select_job_category)
                .content(dto.getCategoryName())
                .error(errors.getCategoryError())
                .clickListener(v -> {
                    if (callbacks != null) {
                        callbacks.onClickCategoryRow();
                    }
                })
                .addTo(this);

        // Ids are fixed strings so Epoxy can match each row across rebuilds. Rows that share a
        // model class, such as the several multi-line rows, differ only by id.
        new PostJobSingleLineRowViewModel_()
                .id("title_row")
                .title(R.string.post_job_job_title)
                .hint(R.string.post_job_hint_title)
                .content(dto.getTitle())
                .error(errors.getTitleError())
                .textChangedListener(newContent -> {
                    if (callbacks != null) {
                        callbacks.onTitleChanged(newContent);
                    }
                })
                .addTo(this);

        new PostJobMultiLinesRowViewModel_()
                .id("description_row")
                .title(R.string.post_job_job_description)
                .hint(R.string.post_job_hint_description)
                .content(dto.getJobDescription())
                .error(errors.getDescError())
                .textChangedListener(newContent -> {
                    if (callbacks != null) {
                        callbacks.onDescChanged(newContent);
                    }
                })
                .addTo(this);

        // The picker lists 1 to 500 and starts at the draft's numberNeeded, while selections come
        // back as zero-based indexes.
        new PostJobNumberNeededRowViewModel_()
                .id("number_needed_row")
                .title(R.string.post_job_number_needed)
                .entries(getEntries())
                .defaultCount(dto.getNumberNeeded())
                .itemClickListener(index -> {
                    if (callbacks != null) {
                        callbacks.onNumberNeededItemSelected(index);
                    }
                })
                .addTo(this);

        // required(false) marks this as an optional field, and no error flag is bound to it.
        new PostJobMultiLinesRowViewModel_()
                .id("apply_question_row")
                .required(false)
                .title(R.string.post_job_apply_question)
                .fieldDesc(R.string.post_job_apply_question_description)
                .hint(R.string.post_job_apply_question_hint)
                .content(dto.getApplyQuestion())
                .textChangedListener(newContent -> {
                    if (callbacks != null) {
                        callbacks.onApplyQuestionChanged(newContent);
                    }
                })
                .addTo(this);

        // The content is the draft's expiry rendered as text by JobUtils. The tappable day options
        // come from the premium view model: a default plus three custom day counts, with isPremium
        // passed along.
        new PostJobExpiredAtRowViewModel_()
                .id("expired_at_row")
                .title(R.string.post_job_expired_at)
                .content(JobUtils.INSTANCE.getExpiredAtString(dto))
                .hint(R.string.post_job_expired_at_hint)
                .fieldDesc(R.string.post_job_expired_at_desc)
                .clickListener(v -> {
                    if (callbacks != null) {
                        callbacks.onClickExpiredAt();
                    }
                })
                .isPremium(premiumViewModel.isPremium())
                .defaultExpiredAtDays(premiumViewModel.getDefaultExpiredAt())
                .custom1ExpiredAtDays(premiumViewModel.getCustom1Days())
                .custom2ExpiredAtDays(premiumViewModel.getCustom2Days())
                .custom3ExpiredAtDays(premiumViewModel.getCustom3Days())
                .expiredAtClickListener(new ExpiredAtTagCallbacks() {
                    // This anonymous class only forwards num, guarded by the same null check as
                    // the lambdas.
                    @Override
                    public void onClickDay(int num) {
                        if (callbacks != null) {
                            callbacks.onClickExpiredAtWithDays(num);
                        }
                    }
                })
                .addTo(this);

        new PostJobSectionViewModel_()
                .id("working_time")
                .title(R.string.post_job_time)
                .addTo(this);

        new PostJobMultiLinesRowViewModel_()
                .id("working_period")
                .title(R.string.post_job_work_period)
                .hint(R.string.post_job_hint_work_period)
                .content(dto.getWorkingPeriod())
                .error(errors.getPeriodError())
                .textChangedListener(newContent -> {
                    if (callbacks != null) {
                        callbacks.onPeriodChanged(newContent);
                    }
                })
                .addTo(this);

        new PostJobMultiLinesRowViewModel_()
                .id("working_date")
                .title(R.string.post_job_work_date)
                .hint(R.string.post_job_hint_work_date)
                .content(dto.getWorkingDate())
                .error(errors.getWorkingDateError())
                .textChangedListener(newContent -> {
                    if (callbacks != null) {
                        callbacks.onWorkingDateChanged(newContent);
                    }
                })
                .addTo(this);

        new PostJobSectionViewModel_()
                .id("job_where")
                .title(R.string.post_job_where)
                .addTo(this);

        // Toggling the box reports the new state but does not hide the address rows by itself;
        // they follow dto.getWorkFromHome on the next build.
        new PostJobCheckBoxRowViewModel_()
                .id("work_from_home_row")
                .title(R.string.post_job_work_from_home_desc)
                .checked(dto.getWorkFromHome())
                .clickListener((button, isChecked) -> {
                    if (callbacks != null) {
                        callbacks.onWorkFromHomeCheckChanged(isChecked);
                    }
                })
                .addTo(this);

        // When the draft is work-from-home, the address, address-notes and city rows are left out
        // entirely, so their ids vanish and Epoxy removes those rows.
        if (!dto.getWorkFromHome()) {
            // Tapping the row, showing the map and clearing the address each report through a
            // separate callback.
            new PostJobAddressRowViewModel_()
                    .id("work_address_row")
                    .required(false)
                    .title(R.string.post_job_work_address)
                    .content(dto.getWorkingAddress())
                    .clickListener(v -> {
                        if (callbacks != null) {
                            callbacks.onClickAddressRow();
                        }
                    })
                    .showMapClickListener(v -> {
                        if (callbacks != null) {
                            callbacks.onClickShowMap();
                        }
                    })
                    .clearButtonClickListener(v -> {
                        if (callbacks != null) {
                            callbacks.onClickClearAddress();
                        }
                    })
                    .addTo(this);

            // This optional note is read from the draft's workingLocation and shown under the
            // address.
            new PostJobSingleLineRowViewModel_()
                    .id("work_address_notes_row")
                    .required(false)
                    .title(R.string.job_work_address_notes)
                    .hint(R.string.post_job_hint_work_address_notes)
                    .content(dto.getWorkingLocation())
                    .textChangedListener(newValue -> {
                        if (callbacks != null) {
                            callbacks.onAddressNoteChanged(newValue);
                        }
                    })
                    .addTo(this);

            new PostJobSelectionRowViewModel_()
                    .id("city_row")
                    .title(R.string.post_job_city)
                    .hint(R.string.post_job_city_hint)
                    .content(dto.getCityName())
                    .error(errors.getCityError())
                    .clickListener(v -> {
                        if (callbacks != null) {
                            callbacks.onClickCityRow();
                        }
                    })
                    .addTo(this);
        }

        new PostJobSectionViewModel_()
                .id("wage_information")
                .title(R.string.post_job_wage_information)
                .addTo(this);

        new PostJobMultiLinesRowViewModel_()
                .id("pay_method_row")
                .title(R.string.post_job_wage_pay_method)
                .hint(R.string.post_job_wage_pay_method_description)
                .content(dto.getPayWageMethod())
                .error(errors.getPayMethodError())
                .textChangedListener(newValue -> {
                    if (callbacks != null) {
                        callbacks.onPayMethodChanged(newValue);
                    }
                })
                .addTo(this);

        // The hourly and daily wage rows share errors.getNeedWageError() and the same message, so
        // one set flag marks both rows at once; both use a numeric keyboard.
        new PostJobSingleLineRowViewModel_()
                .id("hourly_wage_row")
                .required(false)
                .title(R.string.post_job_hourly_wage)
                .hint(R.string.post_job_minimum_hourly_wage)
                .content(dto.getHourlyWageString())
                .error(errors.getNeedWageError())
                .errorMessage(R.string.error_wage_is_required)
                .keyboardInputType(InputType.TYPE_CLASS_NUMBER)
                .textChangedListener(newValue -> {
                    if (callbacks != null) {
                        callbacks.onHourlyWageChanged(newValue);
                    }
                })
                .addTo(this);

        new PostJobSingleLineRowViewModel_()
                .id("daily_wage_row")
                .required(false)
                .title(R.string.post_job_daily_wage)
                .hint(R.string.post_job_hint_daily_wage)
                .content(dto.getDailyWageString())
                .error(errors.getNeedWageError())
                .errorMessage(R.string.error_wage_is_required)
                .keyboardInputType(InputType.TYPE_CLASS_NUMBER)
                .textChangedListener(newValue -> {
                    if (callbacks != null) {
                        callbacks.onDailyWageChanged(newValue);
                    }
                })
                .addTo(this);

        new PostJobSectionViewModel_()
                .id("contact_information")
                .title(R.string.post_job_contact_information)
                .addTo(this);

        // The three contact rows share one model class and differ only by id, hint and value; none
        // of them has an error binding.
        new PostJobContactRowViewModel_()
                .id("contact_mobile_row")
                .hint(R.string.post_job_contact_mobile_hint)
                .content(dto.getContactPhone())
                .textChangedListener(new EditTextChangedListener() {
                    @Override
                    public void onTextChanged(String newContent) {
                        if (callbacks != null) {
                            callbacks.onPhoneChanged(newContent);
                        }
                    }
                })
                .addTo(this);

        new PostJobContactRowViewModel_()
                .id("contact_email_row")
                .hint(R.string.post_job_contact_email_hint)
                .content(dto.getContactEmail())
                .textChangedListener(new EditTextChangedListener() {
                    @Override
                    public void onTextChanged(String newContent) {
                        if (callbacks != null) {
                            callbacks.onEmailChanged(newContent);
                        }
                    }
                })
                .addTo(this);

        new PostJobContactRowViewModel_()
                .id("contact_name_row")
                .hint(R.string.post_job_contact_name_hint)
                .content(dto.getContactName())
                .textChangedListener(new EditTextChangedListener() {
                    @Override
                    public void onTextChanged(String newContent) {
                        if (callbacks != null) {
                            callbacks.onNameChanged(newContent);
                        }
                    }
                })
                .addTo(this);

        /**
         * add a dummy to the bottom of list
         */
        new PostJobSectionViewModel_()
                .id("dummy_bottom")
                .title("")
                .addTo(this);
    }

    /**
     * Rebuilds the labels for the number-needed picker on every build: entry i holds the text of i
     * + 1, from "1" at index 0 through "500" at index 499.
     */
    private CharSequence[] getEntries() {
        CharSequence[] result = new CharSequence[500];

        for (int i = 0; i < result.length; i ++) {
            result[i] = String.valueOf(i + 1);
        }
        return result;
    }

    /**
     * Finds the draft's company in the list by comparing company ids with equals and returns the
     * first matching index; for example, ids A, B, C with draft company B gives 1. When the draft
     * has no company or nothing matches, it returns null instead of -1, and that null goes
     * straight to the row's defaultIndex.
     */
    private Integer getDefaultCompanyIndex(JobDto dto, List<DisplayCompanyViewModel> companies) {
        // Returning early here keeps the loop from calling getCompanyId on a null company.
        if (dto.getCompany() == null) {
            return null;
        }

        for (int i = 0; i < companies.size(); i++) {
            if (companies.get(i).getCompanyId().equals(dto.getCompany().getCompanyId())) {
                return i;
            }
        }

        return null;
    }

    /**
     * This can be called at any time, because the listeners read the field when tapped.
     */
    public void setCallbacks(PostJobControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
