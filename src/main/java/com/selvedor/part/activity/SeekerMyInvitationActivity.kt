/*
 * Shows the seeker's invitation list and reports the view to the analytics daemon, along with the
 * entry point taken from ENTER_FROM.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity

/**
 * 求职者所有 Invitation 的列表页面
 */
class SeekerMyInvitationActivity : BaseAppCompatActivity() {
    companion object {
        const val ENTER_FROM = "ENTER_FROM"
        fun createIntent(context: Context, from: String): Intent =
            Intent(context, SeekerMyInvitationActivity::class.java)
                .putExtra(ENTER_FROM, from)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, so a rotated screen reports the view
        // again.
        bean().analyticsDaemon.viewAllSeekerInvitations(intent.getStringExtra(ENTER_FROM))

        setContentView(R.layout.activity_seeker_my_invitation)
    }
}
