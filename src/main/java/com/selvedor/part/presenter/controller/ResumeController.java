/*
 * Builds the read-only resume screen from a ResumeViewModel. It shows the basic name, gender and
 * age block, then email, mobile and education rows and a working-experience section. That section
 * holds either a placeholder or one bulleted row per experience. A self-intro row follows, with a
 * dummy row after the experiences and another at the end. The view model's theme color is passed
 * to every row that accepts one. Only the email and mobile rows react to taps, and they go to an
 * optional callback set through setCallback.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selvedor.part.R;
import com.selvedor.part.model.Experience;
import com.selvedor.part.presenter.view.ResumeDummyRowViewModel_;
import com.selvedor.part.presenter.view.ResumeNameGenderAgeViewModel_;
import com.selvedor.part.presenter.view.ResumeSingleRowViewModel_;
import com.selvedor.part.presenter.view.ResumeWorkingExperienceEmptyViewModel_;
import com.selvedor.part.presenter.view.ResumeWorkingExperienceTitleViewModel_;
import com.selvedor.part.presenter.view.ResumeWorkingExperienceViewModel_;
import com.selvedor.part.presenter.viewmodel.ResumeViewModel;

import java.util.List;

public class ResumeController extends TypedEpoxyController<ResumeViewModel> {

    public interface ResumeControllerCallbacks {

        void onClickEmail();

        void onClickMobile();
    }

    /**
     * May be null. Both link listeners check it, so taps before setCallback do nothing.
     */
    private ResumeControllerCallbacks callback;

    @Override
    protected void buildModels(ResumeViewModel resumeViewModel) {
        new ResumeNameGenderAgeViewModel_()
                .id("nameGenderAge")
                .title(R.string.resume_basic)
                .name(resumeViewModel.getName())
                .gender(resumeViewModel.getGender())
                .age(resumeViewModel.getAge())
                .themeColor(resumeViewModel.getThemeColor())
                .addTo(this);

        // The email and mobile rows take the same superLink value from the view model, and a tap
        // on the link calls onClickEmail or onClickMobile.
        new ResumeSingleRowViewModel_()
                .id("email_row")
                .title(R.string.resume_email)
                .content(resumeViewModel.getEmail())
                .themeColor(resumeViewModel.getThemeColor())
                .superLink(resumeViewModel.getSuperLink())
                .linkClickListener(view -> {
                    if (callback != null) {
                        callback.onClickEmail();
                    }
                })
                .addTo(this);

        new ResumeSingleRowViewModel_()
                .id("mobile_row")
                .title(R.string.resume_mobile)
                .content(resumeViewModel.getMobile())
                .themeColor(resumeViewModel.getThemeColor())
                .superLink(resumeViewModel.getSuperLink())
                .linkClickListener(view -> {
                    if (callback != null) {
                        callback.onClickMobile();
                    }
                })
                .addTo(this);

        // The education row has no link listener, so tapping it triggers nothing here.
        new ResumeSingleRowViewModel_()
                .id("education_row")
                .title(R.string.resume_education)
                .content(resumeViewModel.getEducation())
                .themeColor(resumeViewModel.getThemeColor())
                .addTo(this);

        new ResumeWorkingExperienceTitleViewModel_()
                .id("workingExperienceTitle")
                .themeColor(resumeViewModel.getThemeColor())
                .addTo(this);

        // getWorkingExperiences must return a non-null list. When it is empty, a single
        // placeholder row with a fixed id takes the place of all experience rows.
        if (resumeViewModel.getWorkingExperiences().isEmpty()) {
            new ResumeWorkingExperienceEmptyViewModel_()
                    .id("workingExperience_empty")
                    .addTo(this);
        } else {
            final List<Experience> experiences = resumeViewModel.getWorkingExperiences();
            final int size = experiences.size();
            // Uses the same bullet rule as the profile screen. With two experiences, row 0 shows
            // only its bottom line and row 1 shows only its top line.
            for (int i = 0; i < experiences.size(); i++) {
                final Experience experience = experiences.get(i);
                // The experience id is the Epoxy id, so two experiences with the same id would
                // collide.
                new ResumeWorkingExperienceViewModel_()
                        .id(experience.getId())
                        .category(experience.getCategory().getName())
                        .desc(experience.getName())
                        .bulletTopLineVisible(i != 0)
                        .bulletBottomLineVisible(i != size - 1)
                        .addTo(this);
            }
        }

        // The two dummy rows are the same model type, so they need distinct ids to be told apart.
        new ResumeDummyRowViewModel_()
                .id("dummyRow1")
                .addTo(this);

        new ResumeSingleRowViewModel_()
                .id("selfIntro_row")
                .title(R.string.resume_self_intro)
                .content(resumeViewModel.getSelfIntro())
                .themeColor(resumeViewModel.getThemeColor())
                .addTo(this);

        new ResumeDummyRowViewModel_()
                .id("dummyRow2")
                .addTo(this);
    }

    public void setCallback(ResumeControllerCallbacks callback) {
        this.callback = callback;
    }
}
