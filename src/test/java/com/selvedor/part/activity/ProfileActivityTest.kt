/*
 * Robolectric tests of ProfileActivity that sign up a seeker and then act through the profile
 * list's rows, its dialogs and the screens they start. Rows live in a RecyclerView, so row()
 * searches only its attached children and tests wait for rows to appear before touching them. Each
 * change is checked through server(), which fetches the account from the API, so the checks see
 * saved data rather than local state. pickItem lays out a list dialog by hand so its item views
 * exist to be clicked.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.Seeker.bean
import com.selvedor.part.fragment.PreviewResumeDialogFragment
import com.selvedor.part.model.Profile
import com.selvedor.part.view.ViewHelper
import com.selvedor.part.presenter.view.ProfileAvatarView
import com.selvedor.part.presenter.view.ProfileBirthdayView
import com.selvedor.part.presenter.view.ProfileEducationView
import com.selvedor.part.presenter.view.ProfileExperienceView
import com.selvedor.part.presenter.view.ProfileSelfIntroView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's dialogs (name, gender, birthday, education), the self-intro page, deleting a
 * working experience and the resume preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProfileActivityTest {

    companion object {
        /**
         * Starts the test server once before the class's tests.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private fun openProfile(): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Waits for the educations to be loaded and the self-intro row to be attached, so the
        // tests' row lookups have the list in place.
        waitUntil { bean.accountDaemon.isEducationsUpdated() && row(profile, ProfileSelfIntroView::class.java) != null }
        return profile
    }

    private fun <T : View> row(profile: ProfileActivity, type: Class<T>): T? {
        val list = profile.findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached children are scanned, so a row scrolled out of the list gives null.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }

    private fun server(): Profile = await(bean.apiService.fetchAccount()).profile

    private fun pickItem(index: Int) {
        // The dialog's list is measured and laid out at 1000 by 1000 by hand; without this the
        // holder for the index can be null and the !! fails.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        dialog.recyclerView.measure(exactly, exactly)
        dialog.recyclerView.layout(0, 0, 1000, 1000)
        dialog.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        waitUntil { true }
    }

    @Test
    fun theDialogsSaveNameGenderBirthdayAndEducation() {
        Seeker.signUpWithResume()
        val profile = openProfile()

        profile.findViewById<View>(R.id.nameEditText).performClick()
        val name = ShadowDialog.getLatestDialog() as MaterialDialog
        name.inputEditText!!.setText("Mei")
        name.getActionButton(DialogAction.POSITIVE).performClick()
        waitUntil { server().name == "Mei" }

        profile.findViewById<View>(R.id.genderTextView).performClick()
        // Index 1 of the gender list is expected to save Male.
        pickItem(1)
        waitUntil { server().gender == Profile.Gender.Male }

        row(profile, ProfileBirthdayView::class.java)!!.findViewById<View>(R.id.editText).performClick()
        waitUntil { true }
        // The date picker is found by its fragment tag; months are zero-based, so MARCH is the
        // third month.
        val picker = profile.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        picker.onDayOfMonthSelected(1995, Calendar.MARCH, 4)
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        // Only the year is compared, so the check does not depend on how the saved date falls in
        // the local time zone.
        waitUntil { server().birthday?.let { Calendar.getInstance().apply { time = it }.get(Calendar.YEAR) } == 1995 }

        row(profile, ProfileEducationView::class.java)!!.findViewById<View>(R.id.editText).performClick()
        // Index 3 of the education list is expected to save "bachelor", and the row then shows
        // "大學".
        pickItem(3)
        waitUntil { server().educationKey == "bachelor" }
        waitUntil { row(profile, ProfileEducationView::class.java)!!.findViewById<TextView>(R.id.editText).text.toString() == "大學" }
        // The name set first must still show after the later dialogs.
        assertEquals("Mei", profile.findViewById<TextView>(R.id.nameEditText).text.toString())
    }

    @Test
    fun theSelfIntroIsSavedAndAnExperienceDeletedAndTheResumePreviewed() {
        Seeker.signUpWithResume()
        // The experience needs a category, so the first one the API returns is used.
        val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).first()
        await(bean.accountDaemon.addWorkExperience(com.selvedor.part.model.ExperienceDto("Waiter", category)))
        val profile = openProfile()

        row(profile, ProfileSelfIntroView::class.java)!!.findViewById<View>(R.id.editText).performClick()
        // The self-intro screen is built from the intent the profile recorded when the row was
        // clicked.
        val intro = Robolectric.buildActivity(InputSelfIntroActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        intro.findViewById<TextView>(R.id.editText).text = "I like people"
        intro.findViewById<View>(R.id.submitButton).performClick()
        waitUntil { intro.isFinishing }
        assertEquals("I like people", server().selfIntro)
        // After the save, the profile list must also show the new text.
        waitUntil { Screens.findText(Screens.root(profile), "I like people") != null }

        waitUntil { row(profile, ProfileExperienceView::class.java) != null }
        // The delete is confirmed with the dialog's positive button; the server list must then be
        // empty and the row gone.
        row(profile, ProfileExperienceView::class.java)!!.findViewById<View>(R.id.deleteButton).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        waitUntil { server().workExperiences.isNullOrEmpty() }
        waitUntil { row(profile, ProfileExperienceView::class.java) == null }

        profile.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.preview, 0)
        // The preview fragment's view appears later, so the test waits for it before searching its
        // text.
        waitUntil { profile.supportFragmentManager.findFragmentByTag("PreviewResumeDialogFragment")?.view != null }
        val preview = profile.supportFragmentManager.findFragmentByTag("PreviewResumeDialogFragment") as PreviewResumeDialogFragment
        assertNotNull(Screens.findText(preview.requireView(), "Seeker"))
        assertTrue(Screens.findText(preview.requireView(), "I like people") != null)
    }

    @Test
    fun anAvatarChosenThroughTheCropperIsUploaded() {
        Seeker.signUp()
        val profile = openProfile()

        // Photo permissions are granted first so choosing an avatar goes straight on to the
        // cropper.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ViewHelper.photoPermissions())
        row(profile, ProfileAvatarView::class.java)!!.findViewById<View>(R.id.chooseButton).performClick()
        waitUntil { true }
        EditVendorProfileActivityTest.cropped(profile)
        // The avatar counts as uploaded once the server's account has an avatar URL.
        waitUntil { server().avatarURL != null }
    }
}
