/*
 * Lets the user file an anonymous report on a job, for a reason chosen beforehand, with free-text
 * detail. createIntent stores the job and the reason as parcelable extras, and onCreate reads them
 * back. The toolbar's report item sends both to the job daemon together with the description. On
 * success a ReportJobSucceedEvent is posted before the screen closes.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.ReportJobSucceedEvent;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.ReportReason;
import com.selvedor.part.view.ViewHelper;

public class ReportActivity extends BaseAppCompatActivity {

    /**
     * The keys must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context, Job job, ReportReason reason) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(JOB_KEY, job);
        intent.putExtra(REASON_KEY, reason);
        return intent;
    }

    private static final String JOB_KEY = "JOB_KEY";

    private static final String REASON_KEY = "REASON_KEY";

    private Job job;

    private ReportReason reason;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.reasonTextView)
    TextView reasonTextView;

    @BindView(R.id.descEditText)
    AppCompatEditText descEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        job = getIntent().getParcelableExtra(JOB_KEY);
        // reason must be present, because setUpInfo dereferences it right away.
        reason = getIntent().getParcelableExtra(REASON_KEY);

        setUpToolbar();
        setUpInfo();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.report_anonymously_report);
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_report);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.report) {
                    reportJob();
                }

                return false;
            }
        });
    }

    private void reportJob() {
        MaterialDialog pb = ViewHelper.showProgressBar(this);

        // The description is sent as typed and may be empty. The progress dialog closes on
        // terminate, for success and error alike.
        bind(bean().jobDaemon.reportJob(job, reason, descEditText.getText().toString()))
                .doOnTerminate(() -> pb.dismiss())
                .subscribe(this::reportSucceed, e -> {
                    ViewHelper.showError(this, e);
                });
    }

    private void reportSucceed() {
        // Posting the event lets ReportListActivity finish as well, so one successful report
        // closes both screens.
        bean().postRxEvent(new ReportJobSucceedEvent());

        ViewHelper.showLongToast(this, R.string.report_report_succeed);
        finish();
    }

    private void setUpInfo() {
        reasonTextView.setText(reason.getName());
    }
}
