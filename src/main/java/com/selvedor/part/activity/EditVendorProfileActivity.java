/*
 * Lets a vendor edit their profile name, gender and avatar, and start phone verification. It shows
 * a view model built from the current account through EditVendorProfileController. Edits go
 * through ProfilePresenter. When the presenter reports an update, or a phone validation event
 * arrives, the view model is rebuilt from the account and pushed to the controller. The avatar is
 * picked and cropped through the cropper's activity result contract, and the resulting file URI is
 * sent to the presenter.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.ValidatePhoneSuccessEvent;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.Profile;
import com.selvedor.part.presenter.ProfilePresenter;
import com.selvedor.part.presenter.controller.EditVendorProfileController;
import com.selvedor.part.presenter.viewmodel.ProfileViewModel;
import com.selvedor.part.presenter.viewmodel.VendorProfileViewModel;
import com.selvedor.part.view.ViewHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class EditVendorProfileActivity extends BaseAppCompatActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  VendorProfileViewModel viewModel;
  EditVendorProfileController controller;
  ProfilePresenter profilePresenter;
  private ActivityResultLauncher<CropImageContractOptions> cropImage;

  public static Intent createIntent(Context context) {
    return new Intent(context, EditVendorProfileActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    ButterKnife.bind(this);
    setUpViewModel();
    setUpToolbar();
    setUpController();
    setUpPresenter();
    setUpRecyclerView();
    setUpRxEvent();
    setUpCropImage();
    // This runs last because it needs both the view model from setUpViewModel and the controller
    // from setUpController.
    updateController();
  }

  private void setUpCropImage() {
    // registerForActivityResult must be called before the activity is started, which is why it is
    // set up in onCreate rather than on the first avatar click.
    cropImage = registerForActivityResult(new CropImageContract(), result -> {
      if (result.isSuccessful()) {
        // On success, the cropped image's file path is parsed into a URI and uploaded through the
        // presenter. On failure, the error's message is shown in an alert.
        Uri uri = Uri.parse(result.getUriFilePath(this, true));
        Timber.i("Cropped image uri: %s", uri);
        updateAvatarUri(uri);
      } else {
        Timber.e("Crop image failed: %s", result.getError());
        ViewHelper.showAlert(this, result.getError().getLocalizedMessage());
      }
    });
  }

  private void setUpRxEvent() {
    // Rebuilds the view model from the account after phone validation, so the screen shows the
    // verified number.
    bind(bean().getSubject(ValidatePhoneSuccessEvent.class)).subscribe(event -> {
      if (event instanceof ValidatePhoneSuccessEvent) {
        updateViewModel();
        updateController();
      }
    });
  }

  private void setUpPresenter() {
    profilePresenter = new ProfilePresenter(this);
    profilePresenter.setCallbacks(new ProfilePresenter.ProfilePresenterCallbacks() {
      @Override
      public void onProfileUpdated(Profile profile) {
        // The profile passed in is not used. The view model is rebuilt from the account held by
        // accountDaemon instead.
        updateViewModel();
      }
    });
  }

  private void updateViewModel() {
    // Passing null as the third argument matches how setUpViewModel builds the first view model.
    viewModel = VendorProfileViewModel.Companion.create(this, bean().accountDaemon.getAccount(), null);
    updateController();
  }

  private void setUpViewModel() {
    Account account = bean().accountDaemon.getAccount();
    viewModel = VendorProfileViewModel.Companion.create(this, account, null);
  }

  private void updateController() {
    controller.setData(viewModel);
  }

  private void setUpRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(controller.getAdapter());
  }

  private void setUpController() {
    controller = new EditVendorProfileController(new EditVendorProfileController.EditVendorProfileControllerCallbacks() {
      @Override
      public void onClickName() {
        showNameInputDialog();
      }

      @Override
      public void onClickGender() {
        showGenderSelectionDialog();
      }

      @Override
      public void onClickChooseImage() {
        startAlbum();
      }

      @Override
      public void onClickVerifyMobile() {
        gotoInputPhonePage();
      }
    });
  }

  private void gotoInputPhonePage() {
    bean().analyticsDaemon.clickVerifyPhone("edit_vendor_profile");
    startActivity(InputPhoneActivity.createIntent(this, bean().accountDaemon.getAccount().getExistMobile()));
  }

  private void showNameInputDialog() {
    new MaterialDialog.Builder(this)
        .title(R.string.profile_name)
        .inputType(InputType.TYPE_CLASS_TEXT)
        .positiveText(R.string.profile_save)
        .input(getString(R.string.profile_name_hint), viewModel.getName(), (dialog, input) -> {
          profilePresenter.updateProfileName(input.toString());
        })
        .show();
  }

  private void beginCrop() {
    CropImageOptions options = new CropImageOptions();
    options.imageSourceIncludeCamera = false;
    options.imageSourceIncludeGallery = true;
    options.activityBackgroundColor = ContextCompat.getColor(this, R.color.black);
    // Passing a null URI lets the cropper ask for the source itself, and with these options only
    // the gallery is offered.
    cropImage.launch(new CropImageContractOptions(null, options));
  }

  private void updateAvatarUri(Uri uri) {
    profilePresenter.updateProfileAvatar(uri);
  }

  private void startAlbum() {
    // A runtime permission check is needed only on Marshmallow and later. Older versions start
    // cropping at once. A denial or a failed check shows the same storage-permission toast.
    if (ViewHelper.isMinimumMarshmallow()) {
      ViewHelper.checkPermission(this, ViewHelper.photoPermissions())
          .subscribe(permissionResult -> {
            if (permissionResult) {
              beginCrop();
            } else {
              ViewHelper.showToast(this, R.string.error_storage_permission);
            }
          }, e -> {
            ViewHelper.showToast(this, R.string.error_storage_permission);
            Timber.e(e, "startAlbum failed:");
          });
    } else {
      beginCrop();
    }
  }

  private void showGenderSelectionDialog() {
    ArrayList<String> genderList = ProfileViewModel.Companion.getGenderList(this);
    new MaterialDialog.Builder(this)
        .title(R.string.profile_select_gender)
        .titleColorRes(R.color.preference_text)
        .items(genderList.toArray(new String[genderList.size()]))
        .itemsCallback((dialog, itemView, position, text) -> {
          String genderText = genderList.get(position);
          Profile.Gender gender;
          // Only the Male label is matched by its text. Any other selected label is taken as
          // Female.
          if (TextUtils.equals(getString(Profile.Gender.Male.getResId()), genderText)) {
            gender = Profile.Gender.Male;
          } else {
            gender = Profile.Gender.Female;
          }
          profilePresenter.updateProfileGender(gender);
        })
        .show();
  }

  private void setUpToolbar() {
    toolbar.setTitle(getString(R.string.vendor_edit_profile_title));
    toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

  @Override
  protected void onDestroy() {
    // The presenter is released before the activity's own teardown runs.
    profilePresenter.onDestroy();
    super.onDestroy();
  }
}
