/*
 * Hosts a step-by-step apply preview in a ViewPager that ignores swipes, filled by
 * PreviewPagerAdapter with the Job taken from the arguments, above a bar of three numbered steps.
 * Pages change only when PreviewResumeNextStepEvent or PreviewResumeBackStepEvent arrives on the
 * app's Rx event bus, and the move is clamped to the adapter's range. Taps on the mask view go out
 * as ClickMaskViewEvent so a page such as QuestionFragment can react. While resumed, the status
 * bar is black. When the view is created, a dialog may prompt the user to add work experience.
 */
package com.selvedor.part.fragment.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.ProfileActivity;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.ClickMaskViewEvent;
import com.selvedor.part.event.PreviewResumeBackStepEvent;
import com.selvedor.part.event.PreviewResumeNextStepEvent;
import com.selvedor.part.model.Experience;
import com.selvedor.part.model.Job;
import com.selvedor.part.view.PreviewPagerAdapter;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.NonSwipeableViewPager;

import java.util.List;

public class PreviewResumeFragment extends BaseFragmentV4 {

    /**
     * Argument key: newInstance stores the Job under it and onCreate reads it back.
     */
    private static final String JOB_KEY = "JOB_KEY";
    @BindView(R.id.viewPager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.stepsBar)
    View stepsBar;
    @BindView(R.id.step1View)
    View step1View;
    @BindView(R.id.step2View)
    View step2View;
    @BindView(R.id.step1Number)
    TextView step1Number;
    @BindView(R.id.step2Number)
    TextView step2Number;
    @BindView(R.id.step3Number)
    TextView step3Number;
    private Job job;
    private PreviewPagerAdapter pagerAdapter;

    /**
     * The Job goes in the arguments Bundle rather than a field so that it survives the framework
     * re-creating the fragment.
     */
    public static PreviewResumeFragment newInstance(Job job) {
        PreviewResumeFragment fragment = new PreviewResumeFragment();
        Bundle args = new Bundle();
        args.putParcelable(JOB_KEY, job);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; creating the fragment any other way leaves
        // no Bundle to read.
        job = getArguments().getParcelable(JOB_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();
        changeStatusBarColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the app's dark primary colour when the fragment leaves the foreground, undoing
        // the black set in onResume.
        changeStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primary_dark_color));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_resume, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new PreviewPagerAdapter(getChildFragmentManager(), job);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollDurationFactor(3);
        // Step 1 is highlighted by hand because the listener is added afterwards and ViewPager
        // does not report the initial page through onPageSelected.
        step1Number.setSelected(true);
        viewPager.addOnPageChangeListener(onPageChangelistener);
        // Subscribes while the view is created, before any page can post a next or back event.
        setUpRxEvent();

        if (canShowWorkingExperienceHint()) {
            showWorkingExperienceHint();
        }

        return view;
    }

    /**
     * The positive button opens the profile editor. onAny runs for whichever button is pressed, so
     * "don't ask again" is honoured on both choices. With cancelable(false) the user must press a
     * button.
     */
    private void showWorkingExperienceHint() {
        new MaterialDialog.Builder(getActivity()).title(R.string.profile_experience)
                .content(R.string.profile_experience_promote_desc)
                .positiveText(R.string.resume_add_experiences)
                .negativeText(R.string.next_time)
                .negativeColor(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .onPositive((MaterialDialog dialog, DialogAction which) -> gotoEditProfilePage())
                .onAny((MaterialDialog dialog, DialogAction which) -> {
                    boolean checked = dialog.isPromptCheckBoxChecked();
                    if (checked) {
                        disablePromoteHint();
                    }
                }).checkBoxPromptRes(R.string.dont_ask_again, false, null)
                .cancelable(false)
                .show();
    }

    /**
     * Records the opt-out in analytics and turns the preference off, so
     * canShowWorkingExperienceHint returns false from then on.
     */
    private void disablePromoteHint() {
        bean().analyticsDaemon.disableAddWorkingExperiencesHint();
        bean().pref.workingExperienceHintEnable.set(false);
    }

    private void gotoEditProfilePage() {
        bean().analyticsDaemon.editProfile("working_experiences_hint");
        Intent intent = ProfileActivity.createIntent(getActivity());
        startActivity(intent);
    }

    /**
     * Three checks in order: the preference is on, checkRequiredColumn returns an empty list, and
     * the profile has no work experience (null or empty). For example, with the preference on and
     * required columns missing, the hint is skipped even when there is no experience.
     */
    private boolean canShowWorkingExperienceHint() {
        boolean hintEnable = bean().pref.workingExperienceHintEnable.get();
        if (!hintEnable) {
            return false;
        }

        boolean requiredFilled = bean().accountDaemon.checkRequiredColumn(getActivity())
                .isEmpty();
        if (!requiredFilled) {
            return false;
        }

        List<Experience> workExperiences = bean().accountDaemon.getAccount()
                .getProfile()
                .getWorkExperiences();
        return workExperiences == null || workExperiences.isEmpty();
    }

    /**
     * Maps the page index to the step bar: at 0 only step 1 is lit; at 1 the first connector and
     * step 2 light up; at 2 the second connector and step 3 light up too. Moving back from 2 to 1
     * resets step 3 to the normal background.
     */
    ViewPager.SimpleOnPageChangeListener onPageChangelistener =
            new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            step1View.setSelected(position > 0);
            step2Number.setSelected(position > 0);
            step2Number.setBackgroundResource(
                    position > 0 ? R.drawable.bg_step_number_selected
                            : R.drawable.bg_step_number_normal);
            step2View.setSelected(position > 1);
            step3Number.setSelected(position > 1);
            step3Number.setBackgroundResource(
                    position > 1 ? R.drawable.bg_step_number_selected
                            : R.drawable.bg_step_number_normal);
        }
    };

    private void changeStatusBarColor(int color) {
        getActivity().getWindow().setStatusBarColor(color);
    }

    @Override
    public void onDestroy() {
        // Detaches the page listener, whose callbacks touch this fragment's step views.
        viewPager.removeOnPageChangeListener(onPageChangelistener);
        super.onDestroy();
    }

    @OnClick(R.id.maskView)
    public void clickBg(View view) {
        bean().postRxEvent(new ClickMaskViewEvent());
    }

    /**
     * One subscription handles both event types. Next advances unless the pager is on the last
     * page, and back retreats unless it is on page 0. With 3 pages on index 2, a next event
     * changes nothing.
     */
    private void setUpRxEvent() {
        getDisposables().add(bean().getSubject(PreviewResumeNextStepEvent.class,
                PreviewResumeBackStepEvent.class)
                .subscribe(rxEvent -> {
                    if (rxEvent instanceof PreviewResumeNextStepEvent) {
                        if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    } else if (rxEvent instanceof PreviewResumeBackStepEvent) {
                        if (viewPager.getCurrentItem() > 0) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                        }
                    }
                }));
    }

    @OnClick(R.id.closeImageView)
    public void closeFragment(View view) {
        // Hides the keyboard first so it does not stay open once the activity handles the back
        // press.
        ViewHelper.hideKeyboard(getActivity(), viewPager);
        getActivity().onBackPressed();
    }
}
