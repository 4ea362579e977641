/*
 * Final preview step: shows the resume again with the job's apply question and the latest answer
 * heard through AnswerChangedEvent. Send posts ClickApplyJobEvent with that answer and then
 * triggers back navigation. Back posts PreviewResumeBackStepEvent so the host pager moves one page
 * back.
 */
package com.selvedor.part.fragment.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.AnswerChangedEvent;
import com.selvedor.part.event.ClickApplyJobEvent;
import com.selvedor.part.event.PreviewResumeBackStepEvent;
import com.selvedor.part.layout.ControlBarLayout;
import com.selvedor.part.layout.JobAnswerLayout;
import com.selvedor.part.layout.ResumeLayout;
import com.selvedor.part.model.Job;
import com.selvedor.part.presenter.viewmodel.ResumeViewModel;

public class SummaryFragment extends BaseFragmentV4 {

    private static final String JOB_KEY = "JOB_KEY";
    @BindView(R.id.resumeLayout)
    ResumeLayout resumeLayout;

    @BindView(R.id.controlBar)
    ControlBarLayout controlBarLayout;

    @BindView(R.id.jobAnswerLayout)
    JobAnswerLayout jobAnswerLayout;

    private Job job;
    /**
     * Stays null until the first AnswerChangedEvent, so sending without editing the answer passes
     * null.
     */
    private String applyAnswer;

    public static SummaryFragment newInstance(Job job) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(JOB_KEY, job);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        job = getArguments().getParcelable(JOB_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);

        updateResumeLayout();

        controlBarLayout.setPositiveTitle(R.string.resume_send)
                .setNegativeTitle(R.string.resume_back)
                .setPositiveClickListener(v -> applyJob())
                .setNegativeClickListener(v -> bean().postRxEvent(new PreviewResumeBackStepEvent()))
                .setSeparatorVisible(true);

        // Shows the question with no answer until an answer event arrives.
        jobAnswerLayout.setQuestionAndAnswer(job.getApplyQuestion(), null);
        setUpRxEvent();

        return view;
    }

    private void updateResumeLayout() {
        resumeLayout.resetResume(ResumeViewModel.Companion.create(bean().accountDaemon.getAccount(),
                requireContext(), bean().accountDaemon.getEducations()));
    }

    private void setUpRxEvent() {
        // Each answer change updates both the stored answer and the displayed pair, so the summary
        // matches what the question page holds.
        bind(bean().getSubject(AnswerChangedEvent.class)).subscribe(event -> {
            if (event instanceof AnswerChangedEvent) {
                applyAnswer = ((AnswerChangedEvent) event).getAnswer();
                jobAnswerLayout.setQuestionAndAnswer(job.getApplyQuestion(), applyAnswer);
            }
        });
    }

    /**
     * The event is posted before the back press so the host receives the answer while the fragment
     * is still attached.
     */
    private void applyJob() {
        bean().postRxEvent(new ClickApplyJobEvent(applyAnswer));
        getActivity().onBackPressed();
    }
}
