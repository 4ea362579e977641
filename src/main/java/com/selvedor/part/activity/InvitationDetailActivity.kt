/*
 * Opens the invitation detail screen by passing an InvitationDetailStateArgs parcel from the
 * intent to InvitationDetailFragment. Both public createIntent overloads lead into the private
 * one. The view-model overload takes isVendor and id from the model and also passes the model
 * itself, while the id overload passes null for it. onCreate reads the parcel only when no
 * fragment with the tag exists yet.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.fragment.candidate.InvitationDetailFragment
import com.selvedor.part.fragment.candidate.InvitationDetailStateArgs
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel

class InvitationDetailActivity : BaseAppCompatActivity() {
    companion object {
        private const val INVITATION_ARGS_KEY = "INVITATION_ARGS_KEY"

        fun createIntent(context: Context, viewModel: JobInvitationViewModel) =
            createIntent(context, viewModel.isVendor, viewModel.id, viewModel)

        fun createIntent(context: Context, isVendor: Boolean, id: String): Intent =
            createIntent(context, isVendor, id, null)

        private fun createIntent(
            context: Context, isVendor: Boolean, id: String, viewModel: JobInvitationViewModel?
        ): Intent =
            Intent(context, InvitationDetailActivity::class.java)
                .putExtra(
                    INVITATION_ARGS_KEY, InvitationDetailStateArgs(isVendor, id, viewModel)
                )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_seeker_invitation_detail)
        val tag = "InvitationDetailFragment"
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            // The !! requires the extra, which every createIntent variant sets; reading it only on
            // first creation avoids adding a second fragment after recreation.
            val invitationArgs = intent.getParcelableExtra<InvitationDetailStateArgs>(
                INVITATION_ARGS_KEY
            )!!
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer, InvitationDetailFragment.newInstance(invitationArgs), tag
                )
                .commit()
        }
    }
}
