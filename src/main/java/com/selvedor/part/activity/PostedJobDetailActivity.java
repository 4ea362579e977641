/*
 * Shows one posted job through a JobDetailPresenter in an EpoxyRecyclerView, then refetches that
 * job and pushes the result into the presenter. It can be started with just a job id or with a
 * whole Job. The presenter is built from whatever Job came in. reloadJob takes the id from the
 * intent when one is present, and otherwise from the presenter's job.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.model.Job;
import com.selvedor.part.presenter.JobDetailPresenter;
import com.selvedor.part.presenter.JobDetailPresenterViewModel;
import com.selvedor.part.view.ViewHelper;

public class PostedJobDetailActivity extends BaseAppCompatActivity {
    /**
     * Each createIntent overload sets only one of these two extras, so onCreate reads the other
     * one as null.
     */
    private static final String JOB_ID_KEY = "JOB_ID_KEY";
    private static final String JOB_KEY = "JOB_KEY";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    EpoxyRecyclerView recyclerView;
    private String jobId;
    private JobDetailPresenter presenter;

    public static Intent createIntent(Context context, String jobId) {
        Intent intent = new Intent(context, PostedJobDetailActivity.class);
        intent.putExtra(JOB_ID_KEY, jobId);
        return intent;
    }

    public static Intent createIntent(Context context, Job job) {
        Intent intent = new Intent(context, PostedJobDetailActivity.class);
        intent.putExtra(JOB_KEY, job);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posted_job_detail);
        ButterKnife.bind(this);

        jobId = getIntent().getStringExtra(JOB_ID_KEY);
        Job job = getIntent().getParcelableExtra(JOB_KEY);

        setUpToolbar();
        // The presenter must exist before reloadJob runs, because reloadJob may read the job id
        // from it.
        setUpPresenter(job);
        reloadJob();
    }

    private void setUpPresenter(Job job) {
        presenter = new JobDetailPresenter(bean().context,
                this,
                recyclerView,
                JobDetailPresenterViewModel.Companion.create(this, job));
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    private void reloadJob() {
        // TextUtils.isEmpty treats null and "" alike. An intent built with the Job overload
        // therefore has no id extra and falls back to that job's id.
        bind(bean().jobDaemon.fetchPostedJob(
                TextUtils.isEmpty(jobId)
                ? presenter.getJob().getJobId()
                : jobId))
                .subscribe(job -> presenter.updateJob(job),
                        throwable -> ViewHelper.showError(this, throwable));
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.detail_title);
    }

}
