/*
 * Shows and edits the signed-in account's profile as a list in a RecyclerView driven by a
 * ProfileController. Row clicks reach the activity through the controller callbacks, which open a
 * dialog, a date picker, the image cropper or another activity. Edits go to ProfilePresenter, and
 * refreshed profiles come back through the presenter callback or through rx events, all ending in
 * updateProfile. updateProfile rebuilds the ProfileViewModel field and pushes it into the
 * controller together with the account daemon's education list. onCreate must build the profile
 * and the controller before the recycler view and the first updateController, and the presenter is
 * released in onDestroy.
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
import com.selvedor.part.event.CreateExperienceSucceedEvent;
import com.selvedor.part.event.ProfileUpdatedEvent;
import com.selvedor.part.fragment.PreviewResumeDialogFragment;
import com.selvedor.part.model.Education;
import com.selvedor.part.model.Profile;
import com.selvedor.part.presenter.ProfilePresenter;
import com.selvedor.part.presenter.controller.ProfileController;
import com.selvedor.part.presenter.viewmodel.ProfileViewModel;
import com.selvedor.part.view.ViewHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class ProfileActivity extends BaseAppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Owns the adapter shown by recyclerView and receives new data only through updateController.
     */
    ProfileController controller;

    /**
     * View model of the current profile. setUpProfile and updateProfile replace it rather than
     * mutate it, and the name and mobile dialogs read it for their prefill.
     */
    ProfileViewModel profile;

    ProfilePresenter profilePresenter;
    /**
     * Registered during onCreate, as the activity result API requires before the activity starts;
     * beginCrop launches it.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        // The profile must exist before updateController reads it, and the controller must exist
        // before setUpRecyclerView takes its adapter, so this order matters.
        setUpProfile();

        setUpToolbar();
        setUpController();
        setUpPresenter();
        setUpRecyclerView();
        setUpRxEvent();
        setUpCropImage();

        // Education options are fetched only when the account daemon reports them as not yet
        // updated; fetchEducations redraws the controller again when they arrive.
        if (!bean().accountDaemon.isEducationsUpdated()) {
            fetchEducations();
        }

        // The first render uses whatever education list the daemon holds now, which may be before
        // the fetch above completes.
        updateController();
    }

    private void setUpCropImage() {
        // On success the cropped image's path becomes a Uri and goes to the presenter as the new
        // avatar; on failure the error is logged and shown as an alert.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                // Use the returned uri.
                Uri uriContent = Uri.parse(result.getUriFilePath(this, true));
                updateAvatarUri(uriContent);
            } else {
                Timber.e("Crop image failed: %s", result.getError());
                ViewHelper.showAlert(this, result.getError().getLocalizedMessage());
            }
        });
    }

    private void setUpRxEvent() {
        // Both events lead to updateProfile. A ProfileUpdatedEvent carries the new profile, while
        // after an experience is created the profile is reread from the account daemon.
        bind(bean().getSubject(ProfileUpdatedEvent.class, CreateExperienceSucceedEvent.class))
                .subscribe(baseRxEvent -> {
                    if (baseRxEvent instanceof ProfileUpdatedEvent) {
                        ProfileUpdatedEvent event = (ProfileUpdatedEvent)baseRxEvent;

                        updateProfile(event.getProfile());
                    } else if (baseRxEvent instanceof CreateExperienceSucceedEvent) {
                        updateProfile(bean().accountDaemon.getAccount().getProfile());
                    }
                });
    }

    private void setUpPresenter() {
        profilePresenter = new ProfilePresenter(this);
        // Profiles the presenter reports back are routed to updateProfile, the same path the rx
        // events use.
        profilePresenter.setCallbacks(this::updateProfile);
    }

    private void updateProfile(Profile profile) {
        // A new view model is built each time instead of editing the old one, and then the
        // controller is redrawn.
        this.profile = ProfileViewModel.Companion.create(profile, this);

        updateController();
    }

    private void setUpProfile() {
        Profile profile = bean().accountDaemon.getAccount().getProfile();
        this.profile = ProfileViewModel.Companion.create(profile, this);
    }

    private void updateController() {
        // The education list is passed with the profile so the controller renders both from one
        // call.
        controller.setData(profile, bean().accountDaemon.getEducations());
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(controller.getAdapter());
    }

    private void setUpController() {
        controller = new ProfileController(this, new ProfileController.ProfileControllerCallbacks() {
            @Override
            public void onClickName() {
                showNameInputDialog();
            }

            @Override
            public void onClickMobile() {
                showMobileInputDialog();
            }

            @Override
            public void onClickGender() {
                showGenderSelectionDialog();
            }

            @Override
            public void onClickBirthday() {
                showDatePicker();
            }

            @Override
            public void onClickEducation() {
                showEducationDialog();
            }

            @Override
            public void onClickChooseImage() {
                startAlbum();
            }

            @Override
            public void onClickAddExperience() {
                showCreateExperienceDialog();
            }

            @Override
            public void onClickDeleteExperience(String id) {
                showDeleteExperienceDialog(id);
            }

            @Override
            public void onClickSelfIntro() {
                showSelfIntroInputDialog();
            }
        });
    }

    private void showSelfIntroInputDialog() {
        startActivity(InputSelfIntroActivity.createIntent(this));
    }

    private void showNameInputDialog() {
        // Prefills the current name; the presenter receives the raw input text when the positive
        // button is pressed.
        new MaterialDialog.Builder(this)
                .title(R.string.profile_name)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .positiveText(R.string.profile_save)
                .input(getString(R.string.profile_name_hint), profile.getName(), (dialog, input) -> {
                    profilePresenter.updateProfileName(input.toString());
                })
                .show();
    }

    private void showMobileInputDialog() {
        // Same pattern as the name dialog, but with a phone keyboard and the current mobile as
        // prefill.
        new MaterialDialog.Builder(this)
                .title(R.string.profile_mobile)
                .positiveText(R.string.profile_save)
                .inputType(InputType.TYPE_CLASS_PHONE)
                .input(getString(R.string.profile_mobile_format), profile.getMobile(), (dialog, input) -> {
                    profilePresenter.updateProfileMobile(input.toString());
                })
                .show();
    }

    private void showDeleteExperienceDialog(String id) {
        // Deletion runs only on the positive button; cancel just closes the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.experience_delete_desc)
                .positiveColor(ContextCompat.getColor(this, R.color.warning_color))
                .positiveText(R.string.delete)
                .onPositive((dialog, which) -> deleteExperience(id))

                .negativeText(R.string.cancel)
                .show();
    }

    private void deleteExperience(String id) {
        MaterialDialog pb = ViewHelper.showProgressBar(this);

        // The progress dialog is dismissed on terminate, so it closes on success and on error
        // alike. On success the profile is reread from the account daemon to redraw the list.
        bind(bean().accountDaemon.deleteWorkingExperience(id))
                .doOnTerminate(pb::dismiss)
                .subscribe(() -> {
                    ViewHelper.showToast(this, R.string.experience_delete_succeed);

                    updateProfile(bean().accountDaemon.getAccount().getProfile());
                }, e -> {
                    ViewHelper.showToast(this, e);
                });
    }

    private void showCreateExperienceDialog() {
        startActivity(AddExperienceActivity.createIntent(this));
    }

    private void beginCrop() {
        // The camera source is turned off and the gallery kept, so the cropper starts from a
        // gallery image; the null first argument passes no image Uri up front.
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.imageSourceIncludeCamera = false;
        cropImageOptions.imageSourceIncludeGallery = true;
        cropImageOptions.activityBackgroundColor = ContextCompat.getColor(this, R.color.black);

        cropImage.launch(new CropImageContractOptions(null, cropImageOptions));
    }

    private void updateAvatarUri(Uri uri) {
        profilePresenter.updateProfileAvatar(uri);
    }

    private void startAlbum() {
        // On Marshmallow and newer the photo permissions are requested first, and a denial or an
        // error both end in the same storage-permission toast with no crop. Older versions go
        // straight to the cropper.
        if (ViewHelper.isMinimumMarshmallow()) {
            ViewHelper.checkPermission(this, ViewHelper.photoPermissions()).subscribe(allow -> {
                if (allow) {
                    beginCrop();
                } else {
                    ViewHelper.showToast(this, R.string.error_storage_permission);
                }
            }, e -> {
                ViewHelper.showToast(this, R.string.error_storage_permission);
                Timber.e("startAlbum failed:", e);
            });
        } else {
            beginCrop();
        }
    }

    private void showEducationDialog() {
        // Dialog items are the education names in list order. A tapped position maps back to a
        // name and then to the first education with that name, so duplicate names resolve to the
        // first one.
        List<Education> educationList = bean().accountDaemon.getEducations();

        List<String> data = new ArrayList<>();
        for (Education education : educationList) {
            data.add(education.getName());
        }

        new MaterialDialog.Builder(this)
                .title(R.string.profile_education)
                .titleColorRes(R.color.preference_text)
                .items(data.toArray(new String[data.size()]))
                .itemsCallback((dialog, view, position, text) -> {
                    String name = data.get(position);

                    Education educationSelected = null;
                    for (Education education : educationList) {
                        if (TextUtils.equals(education.getName(), name)) {
                            educationSelected = education;
                            break;
                        }
                    }

                    updateEducation(educationSelected);

                    updateController();
                })
                .show();
    }

    private void showDatePicker() {
        // Reads the birthday from the account daemon's profile, not from the view model; without a
        // birthday the picker opens on today.
        Profile profile = bean().accountDaemon.getAccount().getProfile();

        final Calendar cal = Calendar.getInstance();
        Date birthday = profile.getBirthday();
        if (birthday != null) {
            cal.setTime(birthday);
        } else {
            cal.setTime(new Date());
        }

        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar months are zero-based and the picker passes them that way, so choosing
                // 5 March 1990 gives monthOfYear 2, which is set as is. The time of day stays as
                // it was in cal, taken from the stored birthday or from now.
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DATE, dayOfMonth);

                Date date = cal.getTime();

                updateBirthday(date);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)).show(getSupportFragmentManager(), "Datepickerdialog");
    }

    private void updateEducation(Education education) {
        profilePresenter.updateProfileEducation(education);
    }

    private void updateBirthday(Date birthday) {
        profilePresenter.updateProfileBirthday(birthday);
    }

    private void showGenderSelectionDialog() {
        ArrayList<String> genderList = ProfileViewModel.Companion.getGenderList(this);

        new MaterialDialog.Builder(this)
                .title(R.string.profile_select_gender)
                .titleColorRes(R.color.preference_text)
                .items(genderList.toArray(new String[genderList.size()]))
                .itemsCallback((dialog, view, position, text) -> {
                    String str = genderList.get(position);

                    // Only an exact match with the Male label selects Male; every other choice
                    // maps to Female.
                    Profile.Gender gender = TextUtils.equals(getString(Profile.Gender.Male.getResId()), str) ? Profile.Gender.Male : Profile.Gender.Female;

                    profilePresenter.updateProfileGender(gender);
                }).show();
    }

    private void fetchEducations() {
        // The progress dialog covers the screen while fetching and is dismissed on terminate, for
        // success and error. The fetched list is not used directly, because updateController
        // rereads the educations from the daemon.
        MaterialDialog pb = ViewHelper.showProgressBar(this, R.string.profile_fetching);

        bind(bean().accountDaemon.fetchEducations())
                .doOnTerminate(() -> pb.dismiss())
                .subscribe(educations -> {
                    updateController();
                }, e -> {
                    ViewHelper.showError(this, e);
                });
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.settings_profile));
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_profile);
        // Only the preview item has an action, and the listener returns false for every item.
        toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();

            if (id == R.id.preview) {
                previewResume();
            }

            return false;
        });
    }

    private void previewResume() {
        // The preview click is reported to analytics before the dialog fragment is shown.
        bean().analyticsDaemon.clickPreviewResume();

        PreviewResumeDialogFragment dialog = PreviewResumeDialogFragment.newInstance();
        dialog.show(getSupportFragmentManager(), "PreviewResumeDialogFragment");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        profilePresenter.onDestroy();
        super.onDestroy();
    }
}
