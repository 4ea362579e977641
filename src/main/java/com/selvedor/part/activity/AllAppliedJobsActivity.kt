/*
 * Shows the applied-jobs screen; the companion builds an intent with no extras, and onCreate only
 * inflates the layout, so the screen's behaviour comes from that layout's views.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity

class AllAppliedJobsActivity : BaseAppCompatActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, AllAppliedJobsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_all_applied_jobs)
    }

}
