/*
 * Previews a job before it is posted. The JobDto from the intent is turned into a Job by JobUtils
 * and shown through a JobDetailPresenter in an EpoxyRecyclerView. Nothing is fetched, so the
 * screen shows only what the DTO holds. Opening the screen records a preview event, and the
 * presenter is released in onDestroy.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobDto;
import com.selvedor.part.model.util.JobUtils;
import com.selvedor.part.presenter.JobDetailPresenter;
import com.selvedor.part.presenter.JobDetailPresenterViewModel;
import com.selvedor.part.view.ViewHelper;

public class PreviewPostJobActivity extends BaseAppCompatActivity {
    /**
     * The key is package-private, so other classes in this package can use the same key.
     */
    static final String DTO_KEY = "DTO_KEY";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    EpoxyRecyclerView recyclerView;
    private JobDetailPresenter presenter;

    public static Intent createIntent(Context context, JobDto jobDto) {
        Intent intent = new Intent(context, PreviewPostJobActivity.class);
        intent.putExtra(DTO_KEY, jobDto);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_post_job_detail);
        ButterKnife.bind(this);
        setUpToolbar();
        bean().analyticsDaemon.previewPostJob();

        // createIntent is the shown way this extra gets set, so an intent built any other way may
        // give null here.
        JobDto dto = getIntent().getParcelableExtra(DTO_KEY);

        setUpPresenter(JobUtils.INSTANCE.jobFromDto(dto));
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }


    private void setUpPresenter(Job job) {
        presenter = new JobDetailPresenter(bean().context,
                this,
                recyclerView,
                JobDetailPresenterViewModel.Companion.create(this, job));
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.post_job_preview_title);
    }

}
