/*
 * Hosts the employer invitation tutorial by placing one fragment into the layout's container and
 * passing it the origin string that callers put in the intent. The companion's createIntent is the
 * expected entry point, because onCreate requires the FROM_KEY extra.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.fragment.candidate.EmployerInvitationTutorialFragment
import com.selvedor.part.fragment.candidate.InvitationTutorialFragmentArgs

class EmployerInvitationTutorialActivity : BaseAppCompatActivity() {
    companion object {
        const val FROM_KEY = "FROM_KEY"

        fun createIntent(context: Context, from: String = ""): Intent =
            Intent(context, EmployerInvitationTutorialActivity::class.java)
                .putExtra(FROM_KEY, from)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_invitation_tutorial)
        val tag = "EmployerInvitationTutorialFragment"
        // Looking the fragment up by tag prevents a duplicate after recreation, when the fragment
        // manager has already restored the earlier one.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val fragment = EmployerInvitationTutorialFragment().apply {
                // Mavericks reads its fragment args from this key
                arguments = Bundle().apply {
                    // The !! throws if FROM_KEY is absent; createIntent always sets it.
                    putParcelable(
                        "mavericks:arg",
                        InvitationTutorialFragmentArgs(intent.getStringExtra(FROM_KEY)!!)
                    )
                }
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, tag)
                .commit()
        }
    }
}
