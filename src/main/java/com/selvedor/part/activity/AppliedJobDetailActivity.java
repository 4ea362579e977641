/*
 * Shows the details of a job the user applied to, built from either a Job or a JobCandidate
 * carried in the launching intent. onCreate binds the views, builds an AppliedJobViewModel from
 * the intent extras and subscribes to candidate update events. If the view model reports no data,
 * it only shows an alert; otherwise it creates the job detail and chat presenters, sets the chat
 * button's visibility and fetches a fresh copy of the job. The fetched job goes into the view
 * model and then to the job detail presenter, which renders into the Epoxy recycler view, while
 * the chat button hands the chat group, candidate and job to the chat presenter.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvedor.part.R;
import com.selvedor.part.activity.viewmodel.AppliedJobViewModel;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.CandidateUpdatedEvent;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.presenter.ChatPresenter;
import com.selvedor.part.presenter.JobDetailPresenter;
import com.selvedor.part.presenter.JobDetailPresenterViewModel;
import com.selvedor.part.view.ViewHelper;

public class AppliedJobDetailActivity extends BaseAppCompatActivity {
    /**
     * Only the two createIntent factories set this flag: false when launched from a Job and true
     * when launched from a JobCandidate.
     */
    private static final String SHOW_CHAT_ROOM_KEY = "SHOW_CHAT_ROOM_KEY";

    public static final String JOB_KEY = "JOB_KEY";
    public static final String JOB_CANDIDATE_KEY = "JOB_CANDIDATE_KEY";
    public static final String APPLY_ANSWER_KEY = "APPLY_ANSWER_KEY";

    @BindView(R.id.recyclerView)
    EpoxyRecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.chatRoomFAB)
    FloatingActionButton chatRoomFAB;

    private JobDetailPresenter presenter;

    private ChatPresenter chatPresenter;

    private AppliedJobViewModel appliedJobViewModel;

    /**
     * Puts a job but no candidate extra, so the view model later receives null for the candidate.
     * The answer extra is added only when non-null, and getStringExtra then returns null for the
     * missing key.
     */
    public static Intent createIntent(Context context, Job job, String applyAnswer) {
        Intent intent = new Intent(context, AppliedJobDetailActivity.class);
        intent.putExtra(JOB_KEY, job);
        intent.putExtra(SHOW_CHAT_ROOM_KEY, false);

        if (applyAnswer != null) {
            intent.putExtra(APPLY_ANSWER_KEY, applyAnswer);
        }
        return intent;
    }

    /**
     * Puts the candidate instead of a job, and calls getApplyAnswer on it, so candidate must not
     * be null here.
     */
    public static Intent createIntent(Context context, JobCandidate candidate) {
        Intent intent = new Intent(context, AppliedJobDetailActivity.class);
        intent.putExtra(JOB_CANDIDATE_KEY, candidate);
        intent.putExtra(SHOW_CHAT_ROOM_KEY, true);

        if (candidate.getApplyAnswer() != null) {
            intent.putExtra(APPLY_ANSWER_KEY, candidate.getApplyAnswer());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applied_job_detail);
        ButterKnife.bind(this);
        setUpToolbar();
        setUpViewModel();
        setUpRxEvent();

        // setUpViewModel must run before this check. In the alert branch neither presenter is
        // created, which is why onDestroy null-checks both.
        if (appliedJobViewModel.noData()) {
            ViewHelper.showAlert(this, R.string.error_cannot_find_job);
        } else {
            setUpJobDetailPresenter();
            setUpChatPresenter();
            setUpUI();
            // Must come after setUpJobDetailPresenter, because the success callback calls
            // presenter.updateJob.
            reloadJob();
        }
    }

    private void setUpRxEvent() {
        // The instanceof check guards the cast of each emitted item. Only the candidate's chat
        // group id is passed on, and the view model uses it to update its candidate.
        bind(bean().getSubject(CandidateUpdatedEvent.class)).subscribe(o -> {
            if (o instanceof CandidateUpdatedEvent) {
                CandidateUpdatedEvent event = (CandidateUpdatedEvent) o;
                appliedJobViewModel.updateJobCandidate(event.getJobCandidate().getChatGroupId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // presenters are not created when there is no job data
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (chatPresenter != null) {
            chatPresenter.onDestroy();
        }
        super.onDestroy();
    }

    private void setUpViewModel() {
        // A missing key yields null from getParcelableExtra and false from getBooleanExtra, so
        // exactly one of job and jobCandidate is normally set, depending on which factory built
        // the intent.
        Job job = getIntent().getParcelableExtra(JOB_KEY);
        JobCandidate jobCandidate = getIntent().getParcelableExtra(JOB_CANDIDATE_KEY);
        String applyAnswer = getIntent().getStringExtra(APPLY_ANSWER_KEY);
        boolean showChatRoom = getIntent().getBooleanExtra(SHOW_CHAT_ROOM_KEY, false);
        appliedJobViewModel = new AppliedJobViewModel(job, jobCandidate, applyAnswer, showChatRoom);
    }

    private void setUpUI() {
        if (appliedJobViewModel.getJobCandidate() == null) {
            chatRoomFAB.setVisibility(View.GONE);
        } else {
            chatRoomFAB.setVisibility(View.VISIBLE);
        }
    }

    private void reloadJob() {
        // Fetches by the view model's job id. On success the presenter receives the view model's
        // job after updateJob rather than the raw fetched object, so whatever the view model
        // merges is what gets shown. Errors are only reported through ViewHelper.
        bind(bean().jobDaemon.fetchJob(appliedJobViewModel.getJobId())).subscribe(job -> {
            appliedJobViewModel.updateJob(job);

            presenter.updateJob(appliedJobViewModel.getJob());

        }, e -> {
            ViewHelper.showError(this, e);
        });
    }

    private void setUpJobDetailPresenter() {
        // Turns on the apply question and status sections and passes the apply answer, which may
        // be null when the intent had none.
        JobDetailPresenterViewModel jobDetailPresenterViewModel =
                JobDetailPresenterViewModel.Companion
                        .create(this, appliedJobViewModel.getJob())
                        .updateShowApplyQuestion(true)
                        .updateShowStatus(true)
                        .updateApplyAnswer(appliedJobViewModel.getApplyAnswer());

        presenter = new JobDetailPresenter(bean().context,
                this,
                recyclerView,
                jobDetailPresenterViewModel
        );
    }

    private void setUpChatPresenter() {
        chatPresenter = new ChatPresenter(this, "applied_job");
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener((v) -> onBackPressed());
        toolbar.setTitle(R.string.detail_title);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.chatRoomFAB)
    public void onClick() {
        chatPresenter.gotoChatGroup(appliedJobViewModel.getChatGroupId(),
                appliedJobViewModel.getJobCandidate(),
                appliedJobViewModel.getJob()
        );
    }
}
