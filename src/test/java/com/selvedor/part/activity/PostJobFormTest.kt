/*
 * Tests of PostJobActivity opened the ways the app opens it: from the employer main screen's
 * button, or from a draft row's edit button. The tests cover editing a saved draft, filling the
 * address from the Places screen, picking the expiry date in the calendar, the unsaved-changes
 * prompt and the premium page. Screens started for a result are built by hand from the recorded
 * intent, and their result is passed back to the form through receiveResult. Saved data is checked
 * by fetching the job from the API by id. The last test binds PostJobContactRowViewModel_
 * instances straight onto one row view.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.mainWithRow
import com.selvedor.part.Screens.findShown
import com.selvedor.part.Screens.shows
import com.selvedor.part.Screens.latestDialogOrNull
import com.selvedor.part.Screens.started
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.selvedor.part.R
import com.selvedor.part.model.Job
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.app.PartUI
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.bean
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.draft
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.employer
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.field
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.menu
import com.selvedor.part.presenter.view.PostJobAddressRowView
import com.selvedor.part.presenter.view.PostJobContactRowView
import com.selvedor.part.presenter.view.PostJobContactRowViewModel_
import com.selvedor.part.presenter.view.PostJobExpiredAtRowView
import com.selvedor.part.presenter.view.PostJobPremiumHintView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The form beyond a new job: editing a job, the address from the Places screen, the expiry date
 * from the calendar; the premium page from the form's header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PostJobFormTest {

    companion object {
        /**
         * Starts the shared test server once for all tests in this class.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /** The empty form, opened by the employer main screen's button, once its required data is in. */
    private fun newForm(): PostJobActivity {
        // Signs in an employer first, so the main screen launched next has the post-job button to
        // click.
        employer()
        val main = StartApp.launch() as FragmentActivity
        main.findViewById<View>(R.id.postJobFAB).performClick()
        return ready(started(main, PostJobActivity::class.java))
    }

    private fun ready(form: PostJobActivity): PostJobActivity {
        // A null dialog gives null, not false, so this waits until a dialog exists and is no
        // longer showing.
        TestServer.waitUntil { latestDialogOrNull()?.isShowing == false }
        return form
    }

    /** The form opened from the draft's edit button on the employer main screen. */
    private fun editForm(job: Job): Activity {
        val (main, row) = mainWithRow(job.title)
        // The primary button is clicked only once the row labels it as edit.
        TestServer.waitUntil { shows(row, main.getString(R.string.job_action_button_edit_job)) }
        row.findViewById<View>(R.id.primaryButton).performClick()
        return ready(started(main, PostJobActivity::class.java))
    }

    /**
     * The first shown view of the given type in the form; the !! fails the test when the form has
     * no such row.
     */
    private fun <T : View> row(form: Activity, type: Class<T>): T = findShown(form.window.decorView, type) { true }!!

    @Test
    fun aDraftIsEditedFromItsRowAndSavedInPlace() {
        employer()
        val job = draft("Cleaner ${System.nanoTime()}")
        val form = editForm(job)
        assertTrue(shows(form.window.decorView, form.getString(R.string.post_job_edit_job_title)))
        // The draft is found by the "Mornings" text it carries, the same value checked again after
        // leaving without saving.
        field(form.window.decorView, "Mornings").setText("Nights")
        menu(form, R.id.post_job_submit)
        TestServer.waitUntil { latestDialogOrNull()?.titleView?.text.toString() == form.getString(R.string.post_job_edit_job_success) }
        latestDialogOrNull()!!.getActionButton(DialogAction.NEGATIVE).performClick()

        // Reading the job back by its original id, with the same title and still a draft, shows
        // the edit updated the draft rather than creating a job.
        val saved = await(bean.apiService.fetchPostedJob(job.jobId))
        assertEquals("Nights", saved.workingPeriod)
        assertEquals(job.title, saved.title)
        assertTrue(saved.isDraft)
    }

    @Test
    fun theAddressTypedOnThePlacesScreenFillsTheForm() {
        val form = newForm()

        row(form, PostJobAddressRowView::class.java).findViewById<View>(R.id.editText).performClick()
        // The form starts the Places screen for a result; the recorded request keeps the intent
        // that is replayed to the form below.
        val request = shadowOf(form).nextStartedActivityForResult
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
        findShown(places.window.decorView, EditText::class.java) { true }!!.setText("1 Zhongshan Rd, Taipei")
        findShown(places.window.decorView, Button::class.java) { it.text.toString() == places.getString(android.R.string.ok) }!!.performClick()
        // The result code and intent are read only once the Places screen has finished.
        TestServer.waitUntil { places.isFinishing }
        // Hands the Places screen's result back to the form as if it had returned.
        shadowOf(form).receiveResult(request.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)

        TestServer.waitUntil { (row(form, PostJobAddressRowView::class.java).findViewById<TextView>(R.id.editText)).text.toString() == "1 Zhongshan Rd, Taipei" }
    }

    @Test
    fun cancellingThePlacesScreenLeavesTheAddressEmpty() {
        val form = newForm()

        row(form, PostJobAddressRowView::class.java).findViewById<View>(R.id.editText).performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
        findShown(places.window.decorView, Button::class.java) { it.text.toString() == places.getString(android.R.string.cancel) }!!.performClick()
        // The cancel result is passed back the same way; the address must stay empty afterwards.
        shadowOf(form).receiveResult(request.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        TestServer.waitUntil { true }

        assertEquals("", row(form, PostJobAddressRowView::class.java).findViewById<TextView>(R.id.editText).text.toString())
    }

    @Test
    fun leavingAChangedFormAsksFirstAndSavesNothing() {
        employer()
        val job = draft("Painter ${System.nanoTime()}")
        val form = editForm(job)

        field(form.window.decorView, "Mornings").setText("Nights")
        form.onBackPressed()
        // With a changed field, back shows the unsaved-changes prompt and keeps the form open.
        assertEquals(form.getString(R.string.profile_unsaved), latestDialogOrNull()!!.contentView!!.text.toString())
        assertTrue(!form.isFinishing)
        // The negative button leaves the form without saving, which the server's unchanged working
        // period confirms.
        latestDialogOrNull()!!.getActionButton(DialogAction.NEGATIVE).performClick()

        assertTrue(form.isFinishing)
        assertEquals("Mornings", await(bean.apiService.fetchPostedJob(job.jobId)).workingPeriod)
    }

    @Test
    fun theExpiryDatePickedInTheCalendarFillsTheForm() {
        val form = newForm()

        row(form, PostJobExpiredAtRowView::class.java).findViewById<View>(R.id.editText).performClick()
        val calendar = started(form, CalendarViewActivity::class.java)
        val widget = calendar.findViewById<MaterialCalendarView>(R.id.calendarView)
        // Enabled day cells are found by class name; cells with no text are skipped, so only real
        // days count.
        val enabledDay = { findShown(widget, TextView::class.java) { it.javaClass.simpleName == "DayView" && it.isEnabled && it.text.isNotEmpty() } }
        // With no enabled day in the month shown, the calendar moves one month forward before
        // waiting.
        if (enabledDay() == null) widget.goToNext()
        TestServer.waitUntil { enabledDay() != null }
        enabledDay()!!.performClick()
        // Picking a day sets the selected date and closes the calendar, which isFinishing checks.
        val picked = widget.selectedDate!!.date
        assertTrue(calendar.isFinishing)

        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.post_job_set_expired_at_succeed) }
        // The row must show the picked date formatted by PartUI.formatBirthday.
        assertEquals(PartUI.formatBirthday(picked), row(form, PostJobExpiredAtRowView::class.java).findViewById<TextView>(R.id.editText).text.toString())
    }

    @Test
    fun theFormsPremiumHintOpensThePremiumPage() {
        val form = newForm()

        row(form, PostJobPremiumHintView::class.java).performClick()

        val premium = started(form, PremiumPricingTableViewActivity::class.java)
        // lastLoadedUrl is null until the page loads; comparing with true lets a null count as not
        // yet loaded.
        TestServer.waitUntil { shadowOf(findShown(premium.window.decorView, android.webkit.WebView::class.java) { true }!!).lastLoadedUrl?.contains("/employer/subscriptions/intro?multipass_token=") == true }
    }

    @Test
    fun aContactRowReboundToAnotherContactKeepsItsTextOutOfTheFirst() {
        // One row view is reused for two models, as a recycled list row would be.
        val row = PostJobContactRowView(newForm())
        val phones = mutableListOf<String>()
        val phone = PostJobContactRowViewModel_().hint(R.string.post_job_contact_mobile_hint).content("0912345678")
            .textChangedListener { phones += it }
        phone.bind(row)
        phone.unbind(row)
        // Binding the second model must not send its text, or the first model's text, to the
        // unbound first listener.
        PostJobContactRowViewModel_().hint(R.string.post_job_contact_email_hint).content("amy@cafe.example")
            .textChangedListener { }.bind(row)

        // An empty list means the phone listener never fired, not even when its own content was
        // set on bind.
        assertEquals(emptyList<String>(), phones)
    }
}
