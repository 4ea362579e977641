/*
 * Runs a job-posting form: the controller reports each field edit or click through callbacks, the
 * presenter replaces dto with the object the matching update method returns, clears that field's
 * error flag once it holds a value, and pushes dto, companies, errors and premium state back
 * through updateController. Companies, categories, cities, app settings and quota arrive
 * asynchronously through fetchRequiredData, and the many handlers that use requriedData with !!
 * throw until that fetch has succeeded. Preview and save validate the whole dto first; saving then
 * creates or edits by jobId and offers to submit the saved job for review with a comment. The host
 * must forward onActivityResult for place autocomplete and call onDestroy, which cancels all
 * pending work held in one CompositeDisposable.
 */
package com.selvedor.part.presenter

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.selvedor.part.R
import com.selvedor.part.activity.CalendarViewActivity
import com.selvedor.part.activity.PreviewPostJobActivity
import com.selvedor.part.app.BasePresenter
import com.selvedor.part.excption.NotEnoughPostingQuotaException
import com.selvedor.part.fragment.MapForAddressFragment
import com.selvedor.part.fragment.SubmitJobWithCommentDialogFragment
import com.selvedor.part.model.Account
import com.selvedor.part.model.Company
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobDto
import com.selvedor.part.model.factory.AddressFactory
import com.selvedor.part.model.util.JobUtils
import com.selvedor.part.presenter.controller.PostJobController
import com.selvedor.part.presenter.viewmodel.JobErrorViewModel
import com.selvedor.part.presenter.viewmodel.PremiumViewModel
import com.selvedor.part.view.ViewHelper
import com.selvedor.part.view.viewmodel.DisplayCompanyViewModel
import com.selvedor.part.view.viewmodel.PostJobRequiredData
import com.selvedor.part.view.viewmodel.PostJobRequiredDataViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import timber.log.Timber
import java.util.Arrays
import java.util.Date

/**
 * Holds the form state across edits. activity is the Context for every dialog and is finished on
 * the exit paths; fragment starts the other screens and supplies the fragmentManager; recyclerView
 * loses focus before validation and is scrolled back to the top when rows are inserted at its
 * start.
 */
class PostJobPresenter(
    /* 父Activity */
    val activity: Activity,
    val fragment: Fragment,
    val recyclerView: RecyclerView,
    val controller: PostJobController,
    /* dto: DTO物件, 將會儲存job的資訊
     * 用於儲存欄位的變更與驗證模型的更新
     * 同時也用於上傳物件
     */
    var dto: JobDto,
    /* 對應的account
     *
     */
    val account: Account
): BasePresenter() {

    /**
     * Nullable; if no host has set it, a click on the create-company row does nothing.
     */
    var callbacks: PresenterCallbacks? = null

    /**
     * Stays null until initRequiredData runs, so getCompanies returns an empty list and every !!
     * use throws before then.
     */
    private var requriedData: PostJobRequiredDataViewModel? = null
    /**
     * Holds the fetch, save and submit subscriptions together so onDestroy can cancel them in one
     * call; anything added after disposal is disposed at once.
     */
    private var disposbles = CompositeDisposable()
    /**
     * Starts with the model's defaults, is replaced wholesale by each validation in previewJob and
     * saveJob, and is then cleared flag by flag as the user fixes fields.
     */
    private var errorViewModel = JobErrorViewModel()
    private var premiumViewModel: PremiumViewModel

    interface PresenterCallbacks {
        fun onClickCreateCompany()
    }
    init {
        // Must be assigned here, before the first updateController, because it is passed to the
        // controller; app settings and quota are added later by initRequiredData.
        premiumViewModel = PremiumViewModel(account, Date(), bean().accountDaemon.isPremiumUser())

        controller.setCallbacks(object: PostJobController.PostJobControllerCallbacks {

            override fun onClickUpgradeToPremium() {
                showPremiumPage()
            }

            override fun onClickCreateCompany() {
                callbacks?.onClickCreateCompany()
            }

            override fun onClickCategoryRow() {
                showCategorySelectionDialog()
            }

            // position indexes displayCompanies, so the controller's list must be in the same
            // order as the companies getCompanies hands it.
            override fun onCompanyItemSelected(position: Int) {
                updateCompany(requriedData!!.displayCompanies.get(position).companyId)
                updateController()
            }

            // The contact, apply-question and address-note handlers only store the text in dto and
            // never call updateController, so typing does not re-render the form.
            override fun onEmailChanged(text: String) {
                updateEmail(text)
            }

            override fun onNameChanged(text: String) {
                updateName(text)
            }

            override fun onPhoneChanged(text: String) {
                updatePhone(text)
            }

            override fun onClickCityRow() {
                showCitySelectionDialog()
            }

            override fun onClickLongTerm() {
                updateLongTerm()
            }

            override fun onClickShortTerm() {
                updateShortTerm()
            }

            override fun onTitleChanged(text: String) {
                updateJobTitle(text)
            }

            override fun onDescChanged(text: String) {
                updateJobDesc(text)
            }

            // Spinner positions are zero-based while the count starts at one: position 0 stores 1,
            // position 2 stores 3.
            override fun onNumberNeededItemSelected(position: Int) {
                updateNumberNeeded(position+1)
            }

            override fun onApplyQuestionChanged(text: String) {
                updateApplyQuestion(text)
            }

            override fun onWorkFromHomeCheckChanged(checked: Boolean) {
                updateWorkFromHome(checked)
            }

            override fun onClickAddressRow() {
                showAddressInputPage()
            }

            override fun onClickClearAddress() {
                clearAddress()
            }

            override fun onClickShowMap() {
                showMapView()
            }

            override fun onAddressNoteChanged(text: String) {
                updateAddressNote(text)
            }

            override fun onPayMethodChanged(text: String) {
                updatePayMethod(text)
            }

            override fun onHourlyWageChanged(text: String) {
                updateHourlyWage(text)
            }

            override fun onDailyWageChanged(text: String) {
                updateDailyWage(text)
            }

            override fun onPeriodChanged(text: String) {
                updateWorkingPeriod(text)
            }

            override fun onWorkingDateChanged(text: String) {
                updateWorkingDate(text)
            }

            override fun onClickExpiredAt() {
                showDatePickerPage()
            }

            override fun onClickExpiredAtWithDays(days: Int) {
                updateExpiredAtWithDay(days)
            }

        })
        // First render runs before the required data arrives, so it shows dto with an empty
        // company list.
        updateController()
    }

    private fun showPremiumPage() {
        ViewHelper.showPremiumPage(activity, "post_job_header")
    }
    /**
     * Counts whole 24-hour days from the current moment, keeping the time of day: days = 7 at
     * 14:00 gives 14:00 seven days later.
     */
    private fun updateExpiredAtWithDay(days: Int) {
        bean().analyticsDaemon.clickExpiredAtTag(days)
        val duration = Duration.ofDays(days.toLong())
        val plus = DateTimeUtils.toInstant(Date()).plus(duration)
        dto = dto.updateExpiredAt(DateTimeUtils.toDate(plus))
        updateController()
    }

    private fun showDatePickerPage() {
        // Started with startActivity, not for a result, so no date reaches onActivityResult from
        // here; setExpiredAt is the public way to apply one.
        fragment.startActivity(CalendarViewActivity.createIntent(activity, Date(), requriedData!!.requiredData.appSettings))
    }

    private fun updateWorkingPeriod(text: String) {
        dto = dto.updateWorkingPeriod(text)
        updateWorkingPeriodErrorStatus()
    }

    /**
     * Only clears the flag: an emptied field keeps no error until the next validation re-raises
     * it, and the form is re-rendered only when a flag actually changes.
     */
    private fun updateWorkingPeriodErrorStatus() {
        if (errorViewModel.periodError && !TextUtils.isEmpty(dto.workingPeriod)) {
            errorViewModel = errorViewModel.withPeriodError(false)
            updateController()
        }
    }

    private fun updateWorkingDateErrorStatus() {
        if (errorViewModel.workingDateError && !TextUtils.isEmpty(dto.workingDate)) {
            errorViewModel = errorViewModel.withDateError(false)
            updateController()
        }
    }

    private fun updateWorkingDate(text: String) {
        dto = dto.updateWorkingDate(text)
        updateWorkingDateErrorStatus()
    }

    /**
     * Choosing a term always re-renders, since the selection itself must show; updateTermError
     * therefore clears the flag without rendering on its own.
     */
    private fun updateShortTerm() {
        dto = dto.updateShortTerm()
        updateTermError()
        updateController()
    }

    private fun updateLongTerm() {
        dto = dto.updateLongTerm()
        updateTermError()
        updateController()
    }

    private fun updateTermError() {
        if (errorViewModel.termError) {
            errorViewModel = errorViewModel.withTermError(false)
        }
    }

    /**
     * Text that does not parse as a number, such as "" or "12a", stores null; "12.5" stores 12.5.
     */
    private fun updateHourlyWage(text: String) {
        try {
            val wage = text.toDouble()
            dto = dto.updateHourlyWage(wage)
        } catch (e: NumberFormatException) {
            dto = dto.updateHourlyWage(null)
        }
        updateWageError()
    }

    /**
     * Any exception from parsing stores null, the same as for the hourly wage.
     */
    private fun updateDailyWage(text: String) {
        try {
            val wage = text.toDouble()
            dto = dto.updateDailyWage(wage)
        } catch (e: Exception) {
            dto = dto.updateDailyWage(null)
        }

        updateWageError()
    }


    /**
     * One wage is enough: hourly null with daily 800 clears the flag.
     */
    private fun updateWageError() {
        if ((dto.hourlyWage != null ||
            dto.dailyWage != null) &&
            errorViewModel.needWageError) {
            errorViewModel = errorViewModel.withWageError(false)
            updateController()
        }
    }

    private fun updatePayMethod(text: String) {
        dto = dto.updatePayMethod(text)
        updatePayMethodError()
    }

    private fun updateAddressNote(text: String) {
        dto = dto.updateAddressNote(text)
    }

    /**
     * Adds the map over fragmentContainer with a back-stack entry named POST_JOB_STACK, so Back
     * removes it and shows the form again; fragmentManager!! throws if the fragment is detached.
     */
    private fun showMapView() {
        bean().analyticsDaemon.clickShowMap()

        fragment.fragmentManager!!
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .add(R.id.fragmentContainer,
                MapForAddressFragment.newInstance(),
                "MapForAddressFragment")
            .addToBackStack(POST_JOB_STACK)
            .commit()
    }

    /**
     * Re-renders so the address row shows empty at once.
     */
    private fun clearAddress() {
        dto = dto.clearAddress()
        updateController()
    }

    /**
     * Re-renders at once because the checkbox state must be shown.
     */
    private fun updateWorkFromHome(checked: Boolean) {
        dto = dto.updateWorkFromHome(checked)
        updateController()
    }

    private fun updateApplyQuestion(text: String) {
        dto = dto.updateApplyQuestion(text)
    }

    private fun updateNumberNeeded(numberNeeded: Int) {
        dto = dto.updateNumberNeeded(numberNeeded)
        updateController()
    }

    private fun updateJobDesc(text: String) {
        dto = dto.updateJobDesc(text)
        updateDescError()
    }

    private fun updateJobTitle(text: String) {
        dto = dto.updateJobTitle(text)
        updateTitleError()
    }

    private fun updateDescError() {
        if (!TextUtils.isEmpty(dto.jobDescription) && errorViewModel.descError) {
            errorViewModel = errorViewModel.withDescError(false)
            updateController()
        }
    }

    private fun updatePayMethodError() {
        if (!TextUtils.isEmpty(dto.payWageMethod) &&
            errorViewModel.payMethodError) {
            errorViewModel = errorViewModel.withPayMethodError(false)
            updateController()
        }
    }

    private fun updateTitleError() {
        if (!TextUtils.isEmpty(dto.title) && errorViewModel.titleError) {
            errorViewModel = errorViewModel.withTitleError(false)
            updateController()
        }
    }

    /**
     * Preselects the index of dto's current category; returning true from the callback tells the
     * dialog to accept the choice.
     */
    private fun showCategorySelectionDialog() {
        MaterialDialog.Builder(activity)
                .title(R.string.post_job_category_title)
                .items(requriedData!!.displayCategories)
                .itemsCallbackSingleChoice(requriedData!!.getSelectedCategoryIndex(dto.category)) { _, _, which, _ ->
                    selectCategoryByIndex(which)
                    true
                }
                .show()
    }

    private fun selectCategoryByIndex(which: Int) {
        // The category error is cleared whatever getCategoryAtIndex returns, unlike the city error
        // below.
        dto = dto.updateCategory(requriedData!!.getCategoryAtIndex(which))
        if (errorViewModel.categoryError) {
            errorViewModel = errorViewModel.withCategoryError(false)
        }
        updateController()
    }

    /**
     * The choice is passed on by its display text, not its index, and resolved through
     * getCityByName.
     */
    private fun showCitySelectionDialog() {
        MaterialDialog.Builder(activity)
                .title(R.string.post_job_select_city_title)
                .items(requriedData!!.displayCityNames)
                .itemsCallbackSingleChoice(requriedData!!.getSelectedCityIndex(dto.city)) { _, _, _, text ->
                    selectCityByName(text.toString())
                    true
                }
                .show()
    }

    private fun selectCityByName(cityName: String) {
        dto = dto.updateCity(requriedData!!.getCityByName(cityName))
        // The error is cleared only if the name resolved to a city.
        if (errorViewModel.cityError && dto.city != null) {
            errorViewModel = errorViewModel.withCityError(false)
        }
        updateController()
    }

    /**
     * Used by the address paths; a null name leaves the city as it was and skips the render, and
     * cityError is never touched here.
     */
    private fun setCityFieldByName(cityName: String?) {
        if (cityName != null) {
            dto = dto.updateCity(requriedData!!.getCityByName(cityName))
            updateController()
        }
    }

    private fun updateCompany(companyId: String) {
        // With requriedData still null, null is passed on; no render happens here, so callers call
        // updateController themselves.
        dto = dto.updateCompany(requriedData?.findCompanyById(companyId))
    }

    private fun getCompanies(): List<DisplayCompanyViewModel> {
        return requriedData?.displayCompanies ?: listOf()
    }

    private fun updatePhone(text: String) {
        dto = dto.updateContactPhone(text)
    }

    private fun updateName(text: String) {
        dto = dto.updateContactName(text)
    }

    private fun updateEmail(text: String) {
        dto = dto.updateContactEmail(text)
    }

    /**
     * The single render point: every change that must become visible ends by sending these four
     * values to the controller.
     */
    fun updateController() {
        controller.setData(dto, getCompanies(), errorViewModel, premiumViewModel)
    }

    fun fetchRequiredData() {
        // Cancelling the loading dialog finishes the activity; success goes to initRequiredData
        // and failure to showInitFailed.
        var dialog = showLoading()
        // doFinally closes the loading dialog on success, error and disposal. The subscription is
        // kept so onDestroy can cancel a fetch still in flight.
        disposbles.add(bean().accountDaemon.fetchPostJobRequiredData()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(dialog::dismiss)
            .subscribe({ data -> initRequiredData(data) }, { throwable ->
                showInitFailed(throwable)
            }))
    }

    /**
     * The form cannot work without the required data, so both the exit button and cancelling the
     * dialog close the activity.
     */
    private fun showInitFailed(throwable: Throwable) {
        MaterialDialog.Builder(activity)
            .title(R.string.system_report_title)
            .content(throwable.localizedMessage)
            .positiveText(R.string.exit)
            .onPositive { dialog, which -> activity.finish() }
            .cancelListener({ dialog -> activity.finish() })
            .show()
    }

    private fun showLoading(): MaterialDialog {
        return MaterialDialog.Builder(activity)
            .content(R.string.post_job_loading)
            .progress(true, 0)
            .cancelListener({ dialog -> activity.finish() })
            .show()
    }

    /**
     * requriedData must be set before setUpDefaultExpiredAt, which reads its app settings through
     * !!. A default expiry is set only when dto has none, so a job being edited keeps its own
     * date.
     */
    private fun initRequiredData(requiredData: PostJobRequiredData) {
        this.requriedData = PostJobRequiredDataViewModel(activity, requiredData)
        if (dto.expiredAt == null) {
            setUpDefaultExpiredAt()
        }
        premiumViewModel.updateAppSettings(requiredData.appSettings)
        premiumViewModel.updatePostingQuota(requiredData.quota)
        registerScrollToTop()
        updateController()
    }

    /**
     * Scrolls only for inserts that begin at the top: an insert at position 0 jumps to row 0, one
     * at position 5 does not move the list.
     */
    private fun registerScrollToTop() {
        controller.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    recyclerView.scrollToPosition(0)
                }
            }
        })
    }

    private fun setUpDefaultExpiredAt() {
        dto = dto.updateExpiredAt(JobUtils.calculateExpiredAt(Date(), requriedData!!.requiredData.appSettings))
    }


    /**
     * Opens the autocomplete overlay limited to the country code given to setCountry and to
     * geocode results; only the three listed fields are filled on the returned Place. If Play
     * services are missing or need repair, the trace is printed and nothing opens.
     */
    private fun showAddressInputPage() {
        try {
            val fields = Arrays
                .asList(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG)

            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("TW")
                .setTypeFilter(TypeFilter.GEOCODE)
                .build(fragment.requireContext())
            // The result comes back to the fragment under PLACE_AUTOCOMPLETE_REQUEST_CODE and must
            // be forwarded to onActivityResult below.
            fragment.startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
        } catch (e1: GooglePlayServicesRepairableException) {
            e1.printStackTrace()
        } catch (e2: GooglePlayServicesNotAvailableException) {
            e2.printStackTrace()
        }

    }

    /**
     * Ignores other request codes. RESULT_OK with data fills the address; RESULT_CANCELED only
     * logs the status; any other result code is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        Timber.i("Place: %s", place)
                        setAddressFromPlace(place)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                    if (data != null) {
                        val status = Autocomplete.getStatusFromIntent(data)
                        Timber.i(status.getStatusMessage())
                    }
                }
            }
        }
    }

    /**
     * Applies an explicit date, re-renders and confirms with a toast.
     */
    fun setExpiredAt(date: Date) {
        dto = dto.updateExpiredAt(date)
        updateController()
        ViewHelper.showToast(activity, R.string.post_job_set_expired_at_succeed)
    }

    /**
     * If no component can be decoded, the address, location and area stay as they were. The city
     * is filled from the addresses only when dto has none, so a city the user chose is kept; the
     * form is always re-rendered.
     */
    fun setAddressFromGoogle(addresses: List<Address>) {
        val maybe = AddressFactory.decodeComponentFromAddresses(addresses)
        if (maybe != null) {
            val addressComponent = maybe
            dto = dto.updateAddress(addressComponent.fullAddress)
                .updateLocation(addressComponent.location)
                .updateAdministrativeAreaLevel3(addressComponent.administrativeAreaLevel3)
        }

        if (dto.city == null) {
            setCityFieldByName(AddressFactory.decodeCityFromAddress(addresses))
        }

        updateController()
    }

    /**
     * Follows the same rules as setAddressFromGoogle, with the Place from autocomplete as the
     * source.
     */
    fun setAddressFromPlace(place: Place) {
        val decodeComponentFromPlace = AddressFactory.decodeComponentFromPlace(place)
        if (decodeComponentFromPlace != null) {
            dto = dto.updateAddress(decodeComponentFromPlace.fullAddress)
                .updateLocation(decodeComponentFromPlace.location)
                .updateAdministrativeAreaLevel3(decodeComponentFromPlace.administrativeAreaLevel3)
        }

        if (dto.city == null) {
            setCityFieldByName(AddressFactory.decodeCityFromPlace(place))
        }

        updateController()
    }

    fun previewJob() {
        recyclerView.clearFocus()
        ViewHelper.hideKeyboard(activity, recyclerView)

        // Validation recomputes every flag from dto, dropping anything cleared or raised earlier;
        // with an error the fields are marked and an alert lists them, otherwise the preview opens
        // with the current dto.
        errorViewModel = JobUtils.detectJobDtoError(dto)
        if (errorViewModel.hasError()) {
            showErrorFields()
            showErrorMessages()
        } else {
            fragment.startActivity(PreviewPostJobActivity.createIntent(activity, dto))
        }
    }

    /**
     * Requires loaded data; the new company is added, selected in dto and shown.
     */
    fun addCompany(company: Company) {
        requriedData!!.addCompany(company)
        updateCompany(company.companyId)
        updateController()
    }

    fun saveJob() {
        recyclerView.clearFocus()
        ViewHelper.hideKeyboard(activity, recyclerView)

        // Same validation as previewJob; a non-null jobId means an existing job is being edited,
        // null means a new one is created.
        errorViewModel = JobUtils.detectJobDtoError(dto)
        if (errorViewModel.hasError()) {
            showErrorFields()
            showErrorMessages()
        } else {
            if (dto.jobId != null) {
                doSaveEditedJob()
            } else {
                doCreateJob()
            }
        }
    }

    private fun doSaveEditedJob() {
        bean().analyticsDaemon.clickSaveEditedJob()

        // Analytics is logged before the task is handed to processSaveTask, which subscribes to
        // it.
        var task = bean().jobDaemon.saveEditedJob(dto)
        processSaveTask(task, activity.getString(R.string.post_job_edit_job_success))
    }

    private fun doCreateJob() {
        bean().analyticsDaemon.clickSaveNewJob()

        var task = bean().jobDaemon.createJob(dto)
        processSaveTask(task, activity.getString(R.string.post_job_create_job_success))
    }

    /**
     * The progress dialog is dismissed on both outcomes, and when onDestroy cancels the save.
     * Only success moves on to the review prompt.
     */
    private fun processSaveTask(task: Observable<Job>, hint: String) {
        val dialog = MaterialDialog.Builder(activity)
            .title(R.string.post_job_creating)
            .progress(true, 0)
            .show()

        disposbles.add(task.observeOn(AndroidSchedulers.mainThread())
            .doFinally { dialog.dismiss() }
            .subscribe(
                {
                    dialog.dismiss()
                    bean().analyticsDaemon.saveJobSuccess()

                    // The Job the task emits, not dto, is passed on, and the success text becomes
                    // the prompt's title.
                    showSubmitForReviewHint(it, hint)
                },
                {
                    // On failure the form stays open with dto unchanged, so saveJob can be called
                    // again.
                    bean().analyticsDaemon.saveJobFailed(it)
                    dialog.dismiss()
                    ViewHelper.showError(activity, it)

                })
        )
    }

    /**
     * The positive button asks for a comment and submits; the negative button finishes the
     * activity and leaves the job saved but not submitted.
     */
    internal fun showSubmitForReviewHint(job: Job, successMessage: String) {
        MaterialDialog.Builder(activity)
            .title(successMessage)
            .content(R.string.post_job_submit_for_review_hint)
            .positiveText(R.string.post_job_submit_for_review_now)
            .negativeText(R.string.post_job_submit_for_review_later)
            .negativeColor(ContextCompat.getColor(activity, R.color.light_gray))
            .onPositive({ dialog, which -> showSubmitJobWithCommentDialog(job) })
            .onNegative({ dialog, which -> activity.finish() })
            .show()
    }

    private fun showSubmitJobWithCommentDialog(job: Job) {
        // This local val shadows the fragment property, so the host's fragment is reached as
        // this.fragment below.
        val fragment = SubmitJobWithCommentDialogFragment.newInstance(job)
        // The dialog fragment is dismissed right after the submit starts, without waiting for its
        // result.
        fragment.setCallback { comment ->
            submitForReview(job, comment)
            fragment.dismiss()
        }
        fragment.show(this.fragment.fragmentManager!!, "SubmitJobWithCommentDialogFragment")
    }

    private fun submitForReview(job: Job, comment: String) {
        bean().analyticsDaemon.clickSubmitForReview("post_job")

        val dialog = ViewHelper.showProgressBar(activity)

        // Success shows a toast and closes the activity; on failure the activity stays open.
        disposbles.add(bean().accountDaemon.submitJobForReviewWithPostingQuota(job, comment)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dialog.dismiss() }
            .subscribe({ _ ->
                ViewHelper.showToast(activity, R.string.posted_job_submit_for_review_success)
                activity.finish()
            }, { throwable ->
                handleSubmitJobError(throwable)
            }))
    }

    /**
     * A missing posting quota leads to the premium hint; any other error is shown as is.
     */
    private fun handleSubmitJobError(throwable: Throwable) {
        if (throwable is NotEnoughPostingQuotaException) {
            ViewHelper.showPremiumHintDialog(activity)
        } else {
            ViewHelper.showError(activity, throwable)
        }
    }

    /**
     * Builds the alert text from each raised flag in a fixed order: with title and city missing it
     * joins the two labels as "title, city" and fills them into post_job_is_required.
     */
    private fun showErrorMessages() {
        val errors = arrayListOf<String>()
        if (errorViewModel.titleError) {
            errors.add(activity.getString(R.string.post_job_job_title))
        }

        if (errorViewModel.descError) {
            errors.add(activity.getString(R.string.post_job_job_description))
        }

        if (errorViewModel.termError) {
            errors.add(activity.getString(R.string.post_job_job_term_title))
        }

        if (errorViewModel.periodError) {
            errors.add(activity.getString(R.string.post_job_work_period))
        }

        if (errorViewModel.workingDateError) {
            errors.add(activity.getString(R.string.post_job_work_date))
        }

        if (errorViewModel.payMethodError) {
            errors.add(activity.getString(R.string.post_job_wage_pay_method))
        }

        if (errorViewModel.numberNeededError) {
            errors.add(activity.getString(R.string.post_job_number_needed))
        }

        if (errorViewModel.cityError) {
            errors.add(activity.getString(R.string.post_job_city))
        }

        if (errorViewModel.needWageError) {
            errors.add(activity.getString(R.string.post_job_need_wage))
        }

        if (errorViewModel.categoryError) {
            errors.add(activity.getString(R.string.post_job_category_title))
        }

        val errorListAsString = errors.joinToString(", ")
        ViewHelper.showAlert(
                activity,
                activity.getString(R.string.post_job_is_required, errorListAsString))

    }

    /**
     * Re-rendering with the new errorViewModel is what marks the flagged fields in the form.
     */
    private fun showErrorFields() {
        updateController()
    }

    override fun onDestroy() {
        // Cancels any pending fetch, save or submit so their callbacks cannot reach a finished
        // activity; each doFinally still dismisses its dialog on disposal.
        disposbles.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Checked in onActivityResult to recognise autocomplete results; POST_JOB_STACK names the
         * back-stack entry added for the map.
         */
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 121
        const val POST_JOB_STACK = "POST_JOB_STACK"
    }
}
