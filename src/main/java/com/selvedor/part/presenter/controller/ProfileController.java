/*
 * Builds the editable profile screen as a fixed sequence of Epoxy rows from a ProfileViewModel and
 * a list of Education entries: avatar, name and gender, mobile, birthday, education, an experience
 * title, one row per working experience, an add-experience row and the self intro. Epoxy calls
 * buildModels each time setData receives both values. Every tap is forwarded to the
 * ProfileControllerCallbacks given to the constructor, so the screen that owns this controller
 * decides what each tap does. The profile's education key is turned into a display name by
 * getEducationName, which falls back to the raw key.
 */
package com.selvedor.part.presenter.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.selvedor.part.model.Education;
import com.selvedor.part.model.Experience;
import com.selvedor.part.presenter.view.ProfileAddExperienceViewModel_;
import com.selvedor.part.presenter.view.ProfileAvatarViewModel_;
import com.selvedor.part.presenter.view.ProfileBirthdayViewModel_;
import com.selvedor.part.presenter.view.ProfileEducationViewModel_;
import com.selvedor.part.presenter.view.ProfileExperienceTitleViewModel_;
import com.selvedor.part.presenter.view.ProfileExperienceViewModel_;
import com.selvedor.part.presenter.view.ProfileMobileViewModel_;
import com.selvedor.part.presenter.view.ProfileNameAndGenderViewModel_;
import com.selvedor.part.presenter.view.ProfileSelfIntroViewModel_;
import com.selvedor.part.presenter.viewmodel.ProfileViewModel;

import java.util.List;

public class ProfileController extends Typed2EpoxyController<ProfileViewModel, List<Education>> {

    /**
     * One method per tappable element of the profile rows; only the delete action carries data,
     * the id of the experience whose row was tapped.
     */
    public interface ProfileControllerCallbacks {

        void onClickChooseImage();

        void onClickMobile();

        void onClickName();

        void onClickGender();

        void onClickEducation();

        void onClickBirthday();

        void onClickAddExperience();

        void onClickDeleteExperience(String experienceId);

        void onClickSelfIntro();
    }

    /**
     * Every click listener calls this without a null check, so the constructor must receive a
     * non-null callback.
     */
    final ProfileControllerCallbacks callback;
    final Context context;

    public ProfileController(Context context, ProfileControllerCallbacks callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Rows appear in the order they are added here, and the fixed string ids let Epoxy match each
     * row with its previous build and update it in place.
     */
    @Override
    protected void buildModels(ProfileViewModel profileViewModel, List<Education> educationList) {
        new ProfileAvatarViewModel_()
                .id("avatar")
                .avatarUri(profileViewModel.getNewAvatarUri())
                .avatarURLString(profileViewModel.getAvatarUrlString())
                .chooseImageClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickChooseImage();
                    }
                })
                .addTo(this);

        new ProfileNameAndGenderViewModel_()
                .id("nameAndGender")
                .name(profileViewModel.getName())
                .gender(profileViewModel.getGender())
                .genderClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickGender();
                    }
                })
                .nameClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickName();
                    }
                })
                .addTo(this);

        new ProfileMobileViewModel_()
                .id("mobile")
                .mobile(profileViewModel.getMobile())
                .mobileClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickMobile();
                    }
                })
                .addTo(this);

        new ProfileBirthdayViewModel_()
                .id("birthday")
                .birthday(profileViewModel.getBirthday())
                .clickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickBirthday();
                    }
                })
                .showError(profileViewModel.getShowAgeError())
                .addTo(this);

        // The profile stores only an education key; the list passed with setData supplies the name
        // shown for it.
        new ProfileEducationViewModel_()
                .id("education")
                .education(getEducationName(profileViewModel.getProfile().getEducationKey(), educationList))
                .clickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickEducation();
                    }
                })
                .addTo(this);

        new ProfileExperienceTitleViewModel_()
                .id("experienceTitle")
                .addTo(this);

        // Each experience row uses the experience id as its Epoxy id, so these ids must differ
        // from each other and from the fixed ids used above. An empty list adds no rows, and the
        // add-experience row follows the title directly.
        List<Experience> workingExperiences = profileViewModel.getWorkingExperience();
        final int experienceSize = workingExperiences.size();
        // The bullet lines link consecutive entries. With three experiences, row 0 hides its top
        // line, row 1 shows both lines and row 2 hides its bottom line. A single experience hides
        // both lines.
        for (int i = 0; i < experienceSize; i++) {
            Experience workingExperience = workingExperiences.get(i);
            new ProfileExperienceViewModel_()
                    .id(workingExperience.getId())
                    .experienceId(workingExperience.getId())
                    .category(workingExperience.getCategory().getName())
                    .jobDesc(workingExperience.getName())
                    .bulletTopLineVisible(i != 0)
                    .bulletBottomLineVisible(i != experienceSize - 1)
                    .deleteClickListener(callback::onClickDeleteExperience)
                    .addTo(this);
        }

        new ProfileAddExperienceViewModel_()
                .id("addExperience")
                .clickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickAddExperience();
                    }
                })
                .addTo(this);

        new ProfileSelfIntroViewModel_()
                .id("selfIntro")
                .intro(profileViewModel.getSelfIntro())
                .selfIntroClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onClickSelfIntro();
                    }
                })
                .addTo(this);
    }

    /**
     * Returns null for a null key and the raw key when the list is null or has no matching entry.
     * Otherwise it returns the name of the first entry whose key matches. For example, key "b"
     * with entries keyed "a" and "b" gives the name of the "b" entry. TextUtils.equals also treats
     * two null keys as equal.
     */
    private String getEducationName(String key, List<Education> educationList) {
        if (key == null) {
            return null;
        }

        if (educationList == null) {
            return key;
        }

        for (Education education : educationList) {
            if (TextUtils.equals(education.getKey(), key)) {
                return education.getName();
            }
        }

        return key;
    }
}
