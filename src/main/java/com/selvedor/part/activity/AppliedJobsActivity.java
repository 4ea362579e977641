/*
 * Screen that only inflates the activity_applied_jobs layout.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;

public class AppliedJobsActivity extends BaseAppCompatActivity {
    /**
     * Builds an explicit intent to this screen and puts no extras on it, so the tab argument does
     * not reach the activity.
     */
    public static Intent createIntent(Context context, String tab) {
        Intent intent = new Intent(context, AppliedJobsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applied_jobs);
    }
}
