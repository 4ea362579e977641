/*
 * Drives the company edit screen, which is made of a RecyclerView fed by an EditCompanyController,
 * a cropping image picker for the identification document, and submit and quit actions against the
 * account daemon. The constructor wires up the controller, the list and the crop launcher. The
 * controller comes first because the adapter and the crop result handler both use it. A
 * successfully cropped image is held in croppedUri. It is shown instead of the stored document and
 * sent with the controller's meta on submit. Editing is off for companies whose isPassed returns
 * true.
 */
package com.selvedor.part.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.selvedor.part.R;
import com.selvedor.part.activity.SinglePhotoActivity;
import com.selvedor.part.app.BasePresenter;
import com.selvedor.part.event.CompanySubmitSucceedEvent;
import com.selvedor.part.model.Company;
import com.selvedor.part.model.EditCompanyMeta;
import com.selvedor.part.presenter.controller.EditCompanyController;
import com.selvedor.part.view.ViewHelper;

import timber.log.Timber;

public class EditCompanyPresenter extends BasePresenter {
    public interface EditCompanyPresenterCallbacks {
        void quitCompanySucceed();
    }

    private final RecyclerView recyclerView;
    private final FragmentActivity context;
    private final Company company;
    /**
     * Path of the last successful crop, or null until one succeeds; when set it takes precedence
     * over the company's stored document in showImage and getMeta.
     */
    private Uri croppedUri;

    private EditCompanyController editCompanyController;
    private EditCompanyPresenterCallbacks callbacks;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    /**
     * Fixed once at setup and reused whenever the controller is rebound after a crop.
     */
    private boolean editable;

    public EditCompanyPresenter(FragmentActivity context, RecyclerView recyclerView, Company company) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.company = company;

        // Must run before the next two steps, which read editCompanyController and editable.
        setUpController();
        setUpRecyclerView();
        setUpCropActivity();
    }

    private void setUpCropActivity() {
        // AndroidX only accepts registerForActivityResult before the activity is started, which is
        // why this runs in the constructor and the presenter has to be built while the activity is
        // being created.
        cropImage = context.registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                // use the cropped file path
                String uriFilePath = result.getUriFilePath(context, true);
                croppedUri = Uri.parse(uriFilePath);
                // Rebinds the controller so that the cropped image replaces the document url,
                // keeping the same editable flag.
                editCompanyController.setData(company, croppedUri.toString(), editable);
            } else {
                // an error occurred
                Timber.e("Crop image failed: %s", result.getError());
                // On failure the crop library's own localized error message is shown to the user.
                ViewHelper.showAlert(context, result.getError().getLocalizedMessage());
            }
        });
    }

    private void setUpController() {
        editable = !company.isPassed();
        editCompanyController = new EditCompanyController();
        // The stored document url is shown first, until a crop replaces it.
        editCompanyController.setData(company, company.getIdentificationDocumentUrl(), editable);
        editCompanyController.setCallbacks(new EditCompanyController.EditCompanyControllerCallbacks() {
            @Override
            public void clickAddImage() {
                startAlbum();
            }

            @Override
            public void clickThumbImage() {
                showImage();
            }

            @Override
            public void clickQuitCompany() {
                showQuitDialog();
            }
        });
    }

    void showQuitDialog() {
        new MaterialDialog.Builder(context)
                .title(R.string.system_report_title)
                .content(R.string.company_quit_desc)
                .positiveText(R.string.company_quit_action)
                .positiveColor(ContextCompat.getColor(context, R.color.warning_color))
                .negativeText(R.string.cancel)
                .onPositive((dialog, which)-> quitCompany())
                .show()
                .show();
    }

    /**
     * Only completion matters here. If setCallbacks was never called, a successful quit gives no
     * feedback beyond the progress dialog closing.
     */
    void quitCompany() {
        final MaterialDialog progressDialog = ViewHelper.showProgressBar(context);
        bind(bean().accountDaemon.quitCompany(company))
            .doOnTerminate(progressDialog::dismiss)
            .subscribe(
                    // Success
                    () -> {
                        if (callbacks != null) {
                            callbacks.quitCompanySucceed();
                        }
                    },
                    // Error.
                    (throwable) -> ViewHelper.showError(context, throwable));
    }

    /**
     * Chooses what to show: the cropped image if there is one, otherwise the stored document when
     * its url is non-empty. The check uses the full url, but the medium-size url is the one
     * opened.
     */
    void showImage() {
        if (croppedUri != null) {
            context.startActivity(SinglePhotoActivity.createIntent(context, croppedUri.toString(), company.getName()));
        } else if (!TextUtils.isEmpty(company.getIdentificationDocumentUrl())) {
            context.startActivity(SinglePhotoActivity.createIntent(context, company.getIdentificationDocumentMediumUrl(), company.getName()));
        } else {
            Timber.d("No image.");
        }
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(editCompanyController.getAdapter());
    }

    void startAlbum() {
        // From Marshmallow on, photo permissions are requested at runtime. A denial and an error
        // both show the same toast, and only an error is also logged.
        if (ViewHelper.isMinimumMarshmallow()) {
            ViewHelper.checkPermission(
                    context,
                    ViewHelper.photoPermissions())
                    .subscribe(
                            (Boolean isGranted) -> {
                                if (isGranted) beginCrop();
                                else ViewHelper.showToast(context, R.string.error_storage_permission);
                            },
                            (Throwable error) -> {
                                ViewHelper.showToast(context, R.string.error_storage_permission);
                                Timber.e(error, "startAlbum failed:");
                            });
        } else {
            beginCrop();
        }
    }

    /**
     * Passing no source uri lets the library ask the user for a source, which is limited here to
     * the gallery because the camera is turned off.
     */
    void beginCrop() {
        // start picker to get image for cropping and then use the image in cropping activity
        CropImageOptions options = new CropImageOptions();
        options.imageSourceIncludeCamera = false;
        options.imageSourceIncludeGallery = true;
        options.activityBackgroundColor = ContextCompat.getColor(context, R.color.black);
        CropImageContractOptions contractOptions = new CropImageContractOptions(null, options);
        cropImage.launch(contractOptions);
    }

    /**
     * Does nothing, because crop results arrive through the launcher registered in
     * setUpCropActivity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * On success the returned company is broadcast in a CompanySubmitSucceedEvent, a toast is
     * shown and the activity is finished. On error the screen stays open so the user can retry.
     */
    public void submitCompany() {
        final MaterialDialog progressDialog = ViewHelper.showProgressBar(context);
        bind(bean().accountDaemon.updateAndSubmitCompany(company, getMeta()))
            .doOnTerminate(progressDialog::dismiss)
            .subscribe(
                    (Company c) -> {
                        bean().postRxEvent(new CompanySubmitSucceedEvent(c));
                        ViewHelper.showToast(context, R.string.company_submit_succeed);
                        context.finish();
                    },
                    (Throwable error) -> ViewHelper.showError(context, error));
    }

    /**
     * Adds croppedUri to the meta gathered by the controller; when no crop has succeeded this sets
     * a null image uri.
     */
    private EditCompanyMeta getMeta() {
        EditCompanyMeta meta = editCompanyController.getMeta();
        meta.setImageUri(croppedUri);
        return meta;
    }

    /**
     * Optional; quitCompany checks for null before using it.
     */
    public void setCallbacks(EditCompanyPresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
