/*
 * Hosts the search fragment, seeded with the stored filter settings, and routes back presses
 * through it. The first back press while the fragment's cursor is visible hides the record list
 * and the cursor instead of leaving; the next press closes the activity.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.fragment.landing.SearchFragment
import com.selvedor.part.fragment.landing.SearchFragmentArgs

class SearchActivity : BaseAppCompatActivity() {
    companion object {
        fun createIntent(context: Context) =
            Intent(context, SearchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_jobs)
        val tag = "SearchFragment"
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            // commitAllowingStateLoss lets the add go ahead even after state has been saved, at
            // the cost that such a commit may be lost on restore.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    SearchFragment.newInstance(
                        SearchFragmentArgs(
                            bean().pref.filterSettings
                        )
                    ),
                    tag
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // This tag must match the one used when the fragment is added in onCreate.
        val fragment =
            supportFragmentManager.findFragmentByTag("SearchFragment") as SearchFragment?
        if (fragment == null) {
            super.onBackPressed()
        } else if (fragment.isCursorVisible) {
            fragment.hideRecordRecyclerView()
            fragment.setCursorVisible(false)
        } else {
            super.onBackPressed()
        }
    }
}
