/*
 * Opens the invite-candidate screen for one JobCandidate carried as an intent extra. onCreate
 * turns that candidate into a CandidateViewModel and wraps it in InviteCandidateFragmentArgs for
 * the fragment it adds to the container.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.fragment.candidate.InviteCandidateFragment
import com.selvedor.part.fragment.candidate.InviteCandidateFragmentArgs
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.view.viewmodel.CandidateViewModel
import java.util.Date

class InviteCandidateActivity : BaseAppCompatActivity() {
    companion object {
        const val JOB_CANDIDATE_KEY = "JOB_CANDIDATE_KEY"

        fun createIntent(context: Context, jobCandidate: JobCandidate): Intent =
            Intent(context, InviteCandidateActivity::class.java)
                .putExtra(JOB_CANDIDATE_KEY, jobCandidate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_invite_candidate)
        val tag = "InviteCandidateFragment"
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            // The !! requires JOB_CANDIDATE_KEY, which createIntent always sets.
            val jobCandidate = intent.getParcelableExtra<JobCandidate>(JOB_CANDIDATE_KEY)!!
            // The view model is built with the current time only when no fragment with the tag
            // exists; after recreation this block is skipped, so no new view model or timestamp is
            // made.
            val viewModel = CandidateViewModel.create(jobCandidate, Date(), this)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    InviteCandidateFragment.newInstance(InviteCandidateFragmentArgs(viewModel)),
                    tag
                )
                .commit()
        }
    }
}
