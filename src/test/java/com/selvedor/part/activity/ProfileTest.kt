/*
 * Signs up a seeker with a completed resume, opens the profile screen and waits for it to show,
 * then drives the add-experience screen. The test picks the first category from the list dialog
 * and submits with the text field still empty. It expects an error dialog and no stored
 * experience. It then types a name and submits again, expecting the screen to finish and the
 * account's profile to hold exactly that one experience. The companion starts the test server
 * once, before the class's tests run.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.Seeker.bean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The seeker's profile and its working experiences.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun theProfileShowsTheResumeAndAnExperienceNeedsAName() {
        Seeker.signUpWithResume()
        com.selvedor.part.StartApp.launch()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The profile counts as loaded once the text "Seeker" appears anywhere in its view tree.
        waitUntil { Screens.findText(Screens.root(profile), "Seeker") != null }

        val add = Robolectric.buildActivity(AddExperienceActivity::class.java, AddExperienceActivity.createIntent(profile)).setup().get()
        add.findViewById<View>(R.id.categoryTextView).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        waitUntil { true }
        // The dialog's recycler view is measured and laid out by hand at 1000 by 1000 so that
        // adapter position 0 has a view holder to click. findViewHolderForAdapterPosition returns
        // null for a position that is not laid out, and the !! would then throw.
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        dialog.recyclerView.measure(exactly, exactly)
        dialog.recyclerView.layout(0, 0, 1000, 1000)
        dialog.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { true }
        add.findViewById<View>(R.id.submitButton).performClick()
        waitUntil { true }
        // The submit with no text is refused through a dialog whose content is the job-description
        // error string.
        assertEquals(add.getString(R.string.error_experience_must_have_job_desc),
                (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
        // The refused submit stored nothing: the account's experience list is still null or empty.
        assertTrue(bean.accountDaemon.account!!.profile.workExperiences.isNullOrEmpty())

        add.findViewById<TextView>(R.id.editText).text = "Waiter"
        add.findViewById<View>(R.id.submitButton).performClick()
        waitUntil { add.isFinishing }
        // single() fails unless exactly one experience exists, so this also proves that the first,
        // refused submit added none.
        assertEquals("Waiter", bean.accountDaemon.account!!.profile.workExperiences!!.single().name)
    }
}
