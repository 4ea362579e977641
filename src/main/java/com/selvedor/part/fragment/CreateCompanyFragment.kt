/*
 * A form screen collects a name, VAT number, address and a cropped image, then asks the view model
 * to create the company. The image path runs from the add-image button to a permission request. It
 * then opens the cropper through the registered launcher, stores the cropped URI in the view
 * model, and the imageUri subscription loads that URI into the thumbnail with Glide. The create
 * path runs from the toolbar menu item: the field text is copied into the view model and
 * createCompany is called. The async subscription then reports the outcome, and invalidate shows a
 * progress bar and blocks input while the request is Loading.
 */
package com.selvedor.part.fragment

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.selvedor.part.R
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.event.CompanyCreatedEvent
import com.selvedor.part.databinding.FragmentCreateCompanyBinding
import com.selvedor.part.fragment.viewmodel.CreateCompanyState
import com.selvedor.part.fragment.viewmodel.CreateCompanyViewModel
import com.selvedor.part.util.disableUserInteraction
import com.selvedor.part.util.enableUserInteraction
import com.selvedor.part.util.showError
import com.selvedor.part.util.showToast
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.ViewHelper
import timber.log.Timber

class CreateCompanyFragment : BaseFragmentV4() {

    val viewModel: CreateCompanyViewModel by fragmentViewModel()
    private val binding: FragmentCreateCompanyBinding by FragmentViewBindingDelegate(FragmentCreateCompanyBinding::class.java, this)
    /**
     * Null until setUpCropImage runs from onViewCreated; beginCrop uses a safe call, so a launch
     * before registration does nothing.
     */
    private var cropImage: ActivityResultLauncher<CropImageContractOptions>? = null

    companion object {
        fun newInstance(): CreateCompanyFragment {
            return CreateCompanyFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_company, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addImageButton.setOnClickListener { startAlbum() }
        setUpToolbar()
        subscribeRequest()
        subscribeImageUri()
        setUpCropImage()
    }

    private fun setUpCropImage() {
        // On success the cropped result's file path is parsed back into a Uri and handed to the
        // view model. On failure the error message is shown in an alert and the stored URI is left
        // unchanged.
        cropImage = registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                val uri = Uri.parse(
                    result.getUriFilePath(
                        requireContext(),
                        true,
                    ),
                )
                Timber.i("Crop image success: %s", uri)
                viewModel.setImageUri(uri)
            } else {
                Timber.e("Crop image failed: %s", result.error)
                ViewHelper.showAlert(context, result.error?.localizedMessage)
            }
        }
    }

    private fun subscribeImageUri() {
        // UniqueOnly with this fixed id keeps an already delivered URI from being delivered again
        // after the view is recreated. A null URI leaves the thumbnail as it is.
        viewModel.selectSubscribe(
            CreateCompanyState::imageUri,
            UniqueOnly("createCompany_imageUri"),
        ) { imgUri ->
            if (imgUri != null) {
                Glide.with(requireContext())
                    .load(imgUri.toString())
                    .into(binding.thumbImageView)
            }
        }
    }

    private fun subscribeRequest() {
        // On success the order is analytics, the CompanyCreatedEvent for other listeners, the
        // toast, and finishing the activity last. On failure the error is shown and the screen
        // stays open, so the user can retry.
        viewModel.asyncSubscribe(
            CreateCompanyState::createRequest,
            UniqueOnly("createCompany_createRequest"),
            onFail = { error ->
                bean().analyticsDaemon.createCompanyFailed(error)
                showError(error)
            },
            onSuccess = { company ->
                bean().analyticsDaemon.createCompanySuccess()
                bean().postRxEvent(CompanyCreatedEvent(company))
                showToast(R.string.post_job_create_company_success)
                requireActivity().finish()
            },
        )
    }

    /**
     * Only whether createRequest is Loading is checked, so Uninitialized, Success and Fail all
     * hide the progress bar and re-enable input.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            if (state.createRequest is Loading) {
                binding.progressBar.visibility = View.VISIBLE
                disableUserInteraction()
            } else {
                binding.progressBar.visibility = View.GONE
                enableUserInteraction()
            }
        }
    }

    private fun setUpToolbar() {
        binding.toolbarLayout.toolbar.navigationIcon = ViewHelper.getUpArrowIcon(requireActivity())
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbarLayout.toolbar.setTitle(R.string.post_job_create_company_title)
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_create_company)
        // Only the create_company item triggers creation; every item then falls through to
        // super.onOptionsItemSelected, whose Boolean becomes the listener's result.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.create_company) {
                createCompany()
            }
            super.onOptionsItemSelected(item)
        }
    }

    private fun createCompany() {
        // readInputs must run first so the view model holds the current field text before
        // createCompany is called.
        readInputs()
        viewModel.createCompany()
    }

    private fun readInputs() {
        // Blank fields arrive as empty strings; no trimming or validation happens here.
        viewModel.updateParams(
            binding.nameEditText.text.toString(),
            binding.vatNumberEditText.text.toString(),
            binding.addressEditText.text.toString(),
        )
    }

    private fun startAlbum() {
        // On Tiramisu and newer only READ_MEDIA_IMAGES is requested; older versions ask for
        // external-storage read and write. The !! throws if checkPermission returns null.
        val rxPermission =
            if (ViewHelper.isMinimumTiramisu()) {
                ViewHelper.checkPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES,
                )!!
            } else {
                ViewHelper.checkPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )!!
            }
        // Marshmallow+
        if (ViewHelper.isMinimumMarshmallow()) {
            // The crop starts only when the permission observable emits true. A false emission or
            // an error shows the storage-permission toast instead, and the error is also logged.
            rxPermission.subscribe(
                { granted ->
                    if (granted) {
                        beginCrop()
                    } else {
                        ViewHelper.showToast(requireActivity(), R.string.error_storage_permission)
                    }
                },
                { error: Throwable ->
                    showToast(R.string.error_storage_permission)
                    Timber.e(error, "startAlbum failed:")
                },
            )
        } else {
            // Pre-Marshmallow
            beginCrop()
        }
    }

    private fun beginCrop() {
        // The uri of null makes the cropper ask for a source, limited to the gallery because the
        // camera is excluded. Guidelines are shown on a black background, and the result arrives
        // in the callback registered by setUpCropImage.
        cropImage?.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions =
                    CropImageOptions(
                        imageSourceIncludeGallery = true,
                        imageSourceIncludeCamera = false,
                        guidelines = CropImageView.Guidelines.ON,
                        activityBackgroundColor = ContextCompat.getColor(requireContext(), R.color.black),
                    ),
            ),
        )
    }
}
