/*
 * Drives the company-creation form. The screen pushes the text fields and the picked image into
 * state, and createCompany then checks one state snapshot, builds a multipart body and calls the
 * API. Validation runs inside the Single, so missing fields end up as a failed createRequest
 * instead of an exception thrown to the caller. execute writes the request's progress and result
 * back into state, and a request that is still running blocks new submissions.
 */
package com.selvedor.part.fragment.viewmodel

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.model.Company
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.util.WorknowNetworkUtils
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateCompanyViewModel(
        initialState: CreateCompanyState,
        private val apiService: ApiService,
        private val context: Context,
) : BaseMvRxViewModel<CreateCompanyState>(initialState) {

    /**
     * Replaces all three text fields together, while imageUri and createRequest keep their values.
     */
    fun updateParams(name: String, vat: String, address: String) {
        setState {
            copy(name = name, vat = vat, address = address)
        }
    }

    fun createCompany() {
        // Works on one state snapshot, so a second call while createRequest is Loading returns
        // without starting a duplicate request.
        withState { state ->
            if (state.createRequest is Loading) {
                // Request already running
                return@withState
            }
            // fromCallable delays validation until subscription, so an IllegalArgumentException
            // from generateParams becomes this Single's error.
            val params: Single<Pair<Map<String, RequestBody>, MultipartBody.Part>> = Single.fromCallable { generateParams(state) }
            val request: Single<Company> = params.flatMap {
                apiService.createCompany(
                        it.first,
                        it.second
                )
            }
            // execute stores Loading, then Success or Fail, in createRequest, and Fail includes
            // validation errors.
            request.execute {
                copy(createRequest = it)
            }
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun generateParams(state: CreateCompanyState): Pair<Map<String, RequestBody>, MultipartBody.Part> {
        // Collects the label of each missing field with a comma after it; for example, an empty
        // vat and no image give two labels, each ending in a comma.
        val emptyFieldNames = StringBuilder()
        if (TextUtils.isEmpty(state.name)) {
            emptyFieldNames.append(
                    context.getString(R.string.post_job_company_name)
            ).append(",")
        }
        if (TextUtils.isEmpty(state.vat)) {
            emptyFieldNames.append(
                    context.getString(R.string.post_job_company_vat_number)
            ).append(",")
        }
        if (TextUtils.isEmpty(state.address)) {
            emptyFieldNames.append(
                    context.getString(R.string.post_job_company_address)
            ).append(",")
        }
        if (state.imageUri == null) {
            emptyFieldNames.append(
                    context.getString(R.string.post_job_company_document_image)
            ).append(",")
        }
        // One missing field is enough to reject the whole request, and the message lists every
        // missing label at once.
        if (emptyFieldNames.toString().isNotEmpty()) {
            throw IllegalArgumentException(
                    context.getString(R.string.error_create_company_required_fields, emptyFieldNames.toString())
            )
        } else {
            val params = HashMap<String, RequestBody>()
            params["name"] = state.name.toRequestBody("text/plain".toMediaTypeOrNull())
            params["vat_number"] = state.vat.toRequestBody("text/plain".toMediaTypeOrNull())
            params["address"] = state.address.toRequestBody("text/plain".toMediaTypeOrNull())
            // The image becomes the file part named by CREATE_COMPANY_DOCUMENT_NAME; imageUri is
            // non-null here because the null case was rejected above.
            return params to WorknowNetworkUtils.getMultipartPart(state.imageUri, CREATE_COMPANY_DOCUMENT_NAME)!!
        }
    }

    fun setImageUri(uri: Uri) {
        setState {
            copy(imageUri = uri)
        }
    }

    companion object : MavericksViewModelFactory<CreateCompanyViewModel, CreateCompanyState> {

        const val CREATE_COMPANY_DOCUMENT_NAME = "identification_document"

        override fun create(viewModelContext: ViewModelContext, state: CreateCompanyState): CreateCompanyViewModel? {
            val activity = (viewModelContext.activity as BaseAppCompatActivity)
            // Takes the API service and context from the activity's bean(), so the cast throws
            // unless the hosting activity is a BaseAppCompatActivity.
            return CreateCompanyViewModel(state, activity.bean().apiService, activity.bean().accountDaemon.context())
        }

    }

}
