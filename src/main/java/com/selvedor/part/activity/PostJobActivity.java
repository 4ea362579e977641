package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.fragment.PostJobFragment;
import com.selvedor.part.model.JobDto;

/**
 * Hosts the post job form. The JobDto decides the mode: with a job id the job is edited, without
 * one a new job is created (empty, or a copy of an existing job).
 */
public class PostJobActivity extends BaseAppCompatActivity {

    static final String DTO_KEY = "DTO_KEY";
    private static final String POST_JOB_FRAGMENT_TAG = "PostJobFragment";

    public static Intent createIntent(Context context, JobDto jobDto) {
        Intent intent = new Intent(context, PostJobActivity.class);
        intent.putExtra(DTO_KEY, jobDto);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_job);

        // Only createIntent sets this extra; the fragment is handed whatever was passed.
        JobDto dto = getIntent().getParcelableExtra(DTO_KEY);

        // The form is the base screen, kept off the back stack. The map picker that
        // PostJobPresenter adds to the same container goes on the back stack above it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, PostJobFragment.newInstance(dto), POST_JOB_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the map picker first, if it is shown.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }

        // Leaving a changed form asks first.
        PostJobFragment fragment = (PostJobFragment) getSupportFragmentManager().findFragmentByTag(POST_JOB_FRAGMENT_TAG);
        if (fragment != null && fragment.isChanged()) {
            showUnsavedDialog();
        } else {
            bean().analyticsDaemon.exitPostJob();
            super.onBackPressed();
        }
    }

    private void showUnsavedDialog() {
        new MaterialDialog.Builder(this)
                .content(getString(R.string.profile_unsaved))
                .contentColorRes(R.color.material_content)
                .positiveText(R.string.profile_continue_fill)
                .negativeText(R.string.leave)
                .onNegative((dialog, which) -> {
                    bean().analyticsDaemon.exitPostJob();
                    finish();
                })
                .show();
    }
}
