/*
 * Shows one job's details with an apply bar, a track toggle and a share action. The intent carries
 * an optional parcelled Job, an optional job id and an analytics source. onCreate reads these,
 * builds the presenter around the recycler view, subscribes to apply-answer events, and then
 * fetches the job again by id. The presenter holds the current job. reloadJob and applyJob replace
 * it with the job the daemon returns and then redraw the wage, apply and track controls. Tapping
 * apply opens a resume preview when logged in, while a ClickApplyJobEvent carries the answer that
 * submits the application; logging in or out reloads the job.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.app.daemon.abtesting.ABTestingRemoteConfig;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.event.ClickApplyJobEvent;
import com.selvedor.part.fragment.preview.PreviewResumeFragment;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.factory.JobFactory;
import com.selvedor.part.presenter.JobDetailPresenter;
import com.selvedor.part.presenter.JobDetailPresenterViewModel;
import com.selvedor.part.view.ViewHelper;

public class JobDetailActivity extends BaseAppCompatActivity {

    private static final String TAG = "JobDetailActivity";
    /**
     * Extra keys shared by createIntent and onCreate, so the writer and the reader must use the
     * same strings.
     */
    private static final String JOB_KEY = "JOB_KEY";
    private static final String SOURCE_KEY = "SOURCE_KEY";
    private static final String SELECT_JOB_ID_KEY = "SELECT_JOB_ID_KEY";

    @BindView(R.id.recyclerView)
    EpoxyRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wageTextView)
    TextView wageTextView;
    @BindView(R.id.wageUnitTextView)
    TextView wageUnitTextView;
    @BindView(R.id.applyButton)
    Button applyButton;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.trackButton)
    ImageButton trackButton;

    /**
     * Holds the job on screen. It is set in onCreate before reloadJob and updateUI read its job,
     * and released in onDestroy.
     */
    private JobDetailPresenter presenter;
    private String source;
    /**
     * Id from the intent. It is null when only a Job was passed, in which case the presenter's job
     * supplies the id.
     */
    private String jobId;

    /**
     * create job detail intent with source path.
     *
     * @param context application context.
     * @param job     job.
     * @param source  source path for the analytics.
     */
    public static Intent createIntent(Context context, Job job, String source) {
        // Passes a null id, so the parcelled job is the only source of the id to fetch.
        return createIntent(context, job, null, source);
    }

    /**
     * create job detail intent with job id.
     *
     * @param context application context.
     * @param jobId   job id.
     * @param source  source path for the analytics.
     */
    public static Intent createIntent(Context context, String jobId, String source) {
        return createIntent(context, null, jobId, source);
    }

    /**
     * create job detail intent.
     *
     * @param context application context.
     * @param job     job.
     * @param jobId   job id.
     * @param source  source path for the analytics.
     */
    public static Intent createIntent(Context context, Job job, String jobId, String source) {
        // The job is only added when non-null and the id only when non-empty, so onCreate reads
        // null for a missing one. For example, createIntent(ctx, null, "", src) carries only the
        // source.
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra(SOURCE_KEY, source);
        if (job != null) {
            intent.putExtra(JOB_KEY, job);
        }
        if (!TextUtils.isEmpty(jobId)) {
            intent.putExtra(SELECT_JOB_ID_KEY, jobId);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        ButterKnife.bind(this);
        // The order matters: the presenter must exist before reloadJob and updateUI read its job.
        // updateUI draws the bar from the intent's job (or none) while the fetch is still pending.
        Job job = getIntent().getParcelableExtra(JOB_KEY);
        jobId = getIntent().getStringExtra(SELECT_JOB_ID_KEY);
        source = getIntent().getStringExtra(SOURCE_KEY);
        bean().analyticsDaemon.openJob(source);
        setUpToolbar();
        setUpPresenter(job);
        setUpRxEvent();
        reloadJob();
        updateUI();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onUserLoggedOut() {
        // Fetches the job again after the account changes and redraws the apply and track controls
        // from the result.
        super.onUserLoggedOut();
        reloadJob();
    }

    @Override
    protected void onUserLoggedIn() {
        super.onUserLoggedIn();
        reloadJob();
    }

    private void setUpRxEvent() {
        // Only ClickApplyJobEvent is requested, and the instanceof check guards the cast; the
        // event's answer goes straight to applyJob.
        bind(bean().getSubject(ClickApplyJobEvent.class)).subscribe(event -> {
            if (event instanceof ClickApplyJobEvent) {
                applyJob(((ClickApplyJobEvent) event).applyAnswer);
            }
        });
    }

    private void setUpPresenter(Job job) {
        // The ad flag comes from remote config and is set on the view model before the presenter
        // is built with it.
        JobDetailPresenterViewModel viewModel = JobDetailPresenterViewModel.Companion
                .create(this, job)
                .updateEnableAd(ABTestingRemoteConfig.getInstance().enableJobDetailAd());
        presenter = new JobDetailPresenter(bean().context, this, recyclerView, viewModel);
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.detail_title);
    }

    private void reloadJob() {
        // The intent id wins; otherwise the id of the parcelled job is used. For example, a Job
        // with id "42" and no id extra fetches "42".
        String id = TextUtils.isEmpty(jobId) ? presenter.getJob().getJobId() : jobId;
        // On success the fetched job replaces the presenter's copy and the controls are redrawn;
        // on error the previous state stays and an error is shown.
        bind(bean().jobDaemon.fetchJobById(id)).subscribe(job -> {
            presenter.updateJob(job);
            updateUI();
        }, e -> ViewHelper.showError(this, e));
    }

    private void updateUI() {
        updateApplyControlBar();
        updateTrackedButtonStatus();
    }

    private void updateTrackedButtonStatus() {
        // The tracked state is looked up by id in the job daemon, so it can be drawn before any
        // job has loaded.
        boolean enableTrack = bean().jobDaemon.isTracked(getJobId());
        trackButton.setSelected(enableTrack);
    }

    private String getJobId() {
        // Uses the same priority as reloadJob: the intent id, then the presenter's job id,
        // otherwise null.
        if (jobId != null) {
            return jobId;
        }

        if (presenter.getJob() != null) {
            return presenter.getJob().getJobId();
        }

        if (presenter.getJob() != null) {
            return presenter.getJob().getJobId();
        }

        return null;
    }

    private void updateApplyControlBar() {
        // With no job yet, apply is disabled and the wage texts are left unchanged.
        if (presenter.getJob() == null) {
            applyButton.setEnabled(false);
            return;
        }

        // A non-null applied time means this job was already applied to, so the button stays
        // disabled.
        if (presenter.getJob().getAppliedAt() != null) {
            applyButton.setEnabled(false);
        } else {
            applyButton.setEnabled(true);
        }

        wageTextView.setText(JobFactory.getAvailableWageString(presenter.getJob()));
        // The unit is prefixed with "/ ", so a unit of "hour" shows as "/ hour" beside the wage.
        wageUnitTextView.setText(String.format("/ %s", JobFactory.getAvailableWageUnit(this,
                presenter.getJob())));
    }

    private void applyJob(String applyAnswer) {
        // Refuses a second submission if an apply event arrives for a job that already has an
        // applied time.
        if (presenter.getJob().getAppliedAt() != null) {
            ViewHelper.showAlert(this, getString(R.string.job_already_apply));
            return;
        }

        bean().analyticsDaemon.applyJob(source);
        // On success the returned job replaces the presenter's copy, and updateApplyControlBar
        // redraws the button from its applied time.
        bind(bean().jobDaemon.applyJob(presenter.getJob(), applyAnswer)).subscribe(job -> {
            ViewHelper.showApplySuccess(recyclerView, R.string.detail_apply_success);
            presenter.updateJob(job);
            updateApplyControlBar();
        }, e -> ViewHelper.showError(this, e));
    }

    private void showResume() {
        // The container is made visible before the fragment is added. Because of the back stack
        // entry, back removes the fragment; this method does not hide the container again.
        fragmentContainer.setVisibility(View.VISIBLE);

        PreviewResumeFragment fragment = PreviewResumeFragment.newInstance(presenter.getJob());

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out
                        , R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragmentContainer, fragment, "PreviewResumeFragment")
                .addToBackStack("back_stack").commit();
    }

    private void toggleTrackArticle() {
        // With no job, no request is sent and the selection is flipped back, undoing the flip
        // already made in onClickTrackButton.
        if (presenter.getJob() == null) {
            trackButton.setSelected(!trackButton.isSelected());
            return;
        }
        bind(bean().jobDaemon.toggleTrackedJobStatus(presenter.getJob())).subscribe(status -> {
            // A toast appears only when the result is Tracked; untracking gives no message.
            if (JobManager.TrackStatus.Tracked.equals(status)) {
                ViewHelper.showToast(this, R.string.detail_tracked);
            }
        }, e -> {
            Log.e(TAG, "toggle job failed.", e);
            // Redraws the button from the stored tracked state, replacing the selection flipped
            // before the request.
            updateTrackedButtonStatus();
        });
    }

    private void showLoginRequired() {
        // "apply" is passed to the login prompt as the label for where it was opened from.
        ViewHelper.showLogInRequired(this, getString(R.string.detail_login_description), "apply");
    }

    private void showMissJobMessage() {
        new MaterialDialog.Builder(this)
                .title(R.string.system_report_title)
                .content(R.string.detail_job_missing_error)
                .contentColorRes(R.color.material_content)
                .positiveText(R.string.continue_title)
                .show();
    }

    private void forwardArticle() {
        // Without a loaded job there is no title or link to share.
        if (presenter.getJob() == null) {
            return;
        }
        bean().analyticsDaemon.forwardArticle();
        // Builds a plain-text ACTION_SEND intent holding the job title and its app URL, and leaves
        // the choice of target app to the system.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.sharing_title));
        intent.putExtra(Intent.EXTRA_TEXT,
                PartUI.shareArticle(this, presenter.getJob().getTitle(),
                        presenter.getJob().getWorknowAppURL().toString()));
        intent.setType("text/plain");
        startActivity(intent);
    }

    @OnClick(R.id.applyButton)
    public void onClick() {
        // Not logged in shows the login prompt; logged in with a job opens the resume preview;
        // logged in without a job reports that it is missing.
        if (!bean().accountDaemon.isLoggedIn()) {
            showLoginRequired();
        } else if (presenter.getJob() != null) {
            showResume();
        } else {
            showMissJobMessage();
        }
    }

    @OnClick(R.id.trackButton)
    public void onClickTrackButton() {
        // The selection flips at once, before the toggle request completes. The error path logs
        // and redraws the selection from the stored tracked state.
        trackButton.setSelected(!trackButton.isSelected());
        // "detail" names this screen as the source of the track action.
        bean().analyticsDaemon.trackJob("detail");
        toggleTrackArticle();
    }

    @OnClick(R.id.forwardButton)
    public void onClickForward() {
        forwardArticle();
    }
}
