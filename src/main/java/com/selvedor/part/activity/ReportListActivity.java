/*
 * Lists the reasons a job can be reported for and opens ReportActivity for the one tapped.
 * onCreate reads the job from the intent, builds the ReportReasonController and gives its adapter
 * to the recycler view. It then fetches the reason list from the account daemon, stores it and
 * hands it to the controller. A ReportJobSucceedEvent, posted when a report goes through, closes
 * this screen.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.ReportJobSucceedEvent;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.ReportReason;
import com.selvedor.part.presenter.controller.ReportReasonController;
import com.selvedor.part.view.ViewHelper;

import java.util.List;

public class ReportListActivity extends BaseAppCompatActivity {

    public static Intent createIntent(Context context, Job job) {
        Intent intent = new Intent(context, ReportListActivity.class);
        intent.putExtra(JOB_KEY, job);

        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private static final String JOB_KEY = "JOB_KEY";

    private Job job;

    private ReportReasonController controller;

    private List<ReportReason> reportReasons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);

        job = getIntent().getParcelableExtra(JOB_KEY);

        setUpToolbar();
        setUpController();
        setUpRecyclerView();
        setUpRxEvent();
        initReportList();
    }

    /**
     * The instanceof check keeps only report successes from the subject.
     */
    private void setUpRxEvent() {
        bind(bean().getSubject(ReportJobSucceedEvent.class))
                .subscribe(baseRxEvent -> {
                    if (baseRxEvent instanceof ReportJobSucceedEvent) {
                        finish();
                    }
                });
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(controller.getAdapter());
    }

    private void setUpController() {
        controller = new ReportReasonController();
        controller.setCallbacks(new ReportReasonController.ReportReasonControllerCallback() {
            @Override
            public void clickReason(int index) {
                // index is used as a position in reportReasons, which lines up because reset
                // stores the same list it gives the controller.
                startActivity(ReportActivity.createIntent(ReportListActivity.this, job, reportReasons.get(index)));
            }
        });
    }

    private void initReportList() {
        // The spinner stays visible until the fetch terminates, with success or error.
        progressBar.setVisibility(View.VISIBLE);

        bind(bean().accountDaemon.fetchReportList())
                .doOnTerminate(() -> progressBar.setVisibility(View.GONE))
                .subscribe(this::reset, e -> {
                    ViewHelper.showError(this, e);
                });
    }

    private void reset(List<ReportReason> reportReasons) {
        // Stored for the clickReason lookups; both the field and the controller data are replaced
        // on each call.
        this.reportReasons = reportReasons;

        controller.setData(reportReasons);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.report_report_list_title);
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
