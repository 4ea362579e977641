/*
 * Tests that drive PostJobActivity under Robolectric against a test server that is started once
 * for the class. openForm builds the form for an empty job of the signed-in account and waits
 * until its dialog has closed. fill sets the inputs the form needs, including a category picked
 * from a dialog, and menu fires toolbar actions. Each test signs in an employer first, then checks
 * the saved draft, the missing-field alert, the preview screen or the calendar's latest pickable
 * date. Titles carry System.nanoTime() so a test can find its own job among those other tests left
 * on the shared server.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.shows
import com.selvedor.part.Screens.latestDialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.DialogAction
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.editTextWithHint
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.employer
import com.selvedor.part.model.JobDto
import org.junit.Assert.assertEquals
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
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Post a job through the form, preview it; the form's required fields and the expiry window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PostJobActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * A getter, so PartApplication.getBean() is called again on every access rather than once when
     * the test instance is built.
     */
    private val bean get() = PartApplication.getBean()

    /** The form as JobActionsPresenter.gotoEditJob(null) opens it, once its required data is in. */
    private fun openForm(): PostJobActivity {
        // The !! fails the test when no account is signed in, so employer() must run before
        // openForm.
        val account = bean.accountDaemon.account
        val form = Robolectric.buildActivity(PostJobActivity::class.java,
                PostJobActivity.createIntent(RuntimeEnvironment.getApplication(), JobDto.createEmptyDto(account!!))).setup().get()
        // The form shows a dialog while it loads; filling or submitting before it closes would act
        // behind that dialog.
        TestServer.waitUntil { !latestDialog().isShowing }
        return form
    }

    private fun fill(form: PostJobActivity, title: String) {
        val root = form.window.decorView
        root.findViewById<View>(R.id.shortTermButton).performClick()
        root.findViewById<View>(R.id.checkbox).performClick()
        editTextWithHint(root, R.string.post_job_select_job_category).performClick()
        // The category list fills in asynchronously, so this waits for at least one row before the
        // first one is clicked.
        TestServer.waitUntil { latestDialog().isShowing && latestDialog().recyclerView.childCount > 0 }
        latestDialog().recyclerView.getChildAt(0).performClick()
        TestServer.waitUntil { true }
        editTextWithHint(root, R.string.post_job_hint_title).setText(title)
        editTextWithHint(root, R.string.post_job_hint_description).setText("Serve tea")
        editTextWithHint(root, R.string.post_job_hint_work_period).setText("Evenings")
        editTextWithHint(root, R.string.post_job_hint_work_date).setText("Weekends")
        editTextWithHint(root, R.string.post_job_wage_pay_method_description).setText("Weekly")
        // This wage is read back as 190.0 from the saved draft in aFilledFormIsSavedAsADraft.
        editTextWithHint(root, R.string.post_job_minimum_hourly_wage).setText("190")
    }

    private fun menu(form: PostJobActivity, item: Int) {
        // performIdentifierAction runs the item's action as if it had been chosen, without the
        // menu having to be opened.
        form.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
    }

    @Test
    fun aFilledFormIsSavedAsADraft() {
        employer()
        val form = openForm()
        val title = "Tea maker ${System.nanoTime()}"
        fill(form, title)

        menu(form, R.id.post_job_submit)
        // Success is recognised by the dialog's title; its negative button is then expected to
        // close the form, which isFinishing checks.
        TestServer.waitUntil { latestDialog().isShowing && latestDialog().titleView.text.toString() == form.getString(R.string.post_job_create_job_success) }
        latestDialog().getActionButton(DialogAction.NEGATIVE).performClick()

        assertTrue(form.isFinishing)
        // single throws unless exactly one draft has this title, so a duplicate save fails the
        // test just like a missing one.
        val saved = await(bean.jobDaemon.fetchDraftJobs()).single { it.job.title == title }.job
        assertEquals(190.0, saved.hourlyWage!!, 0.0)
        assertEquals("Weekly", saved.payWageMethod)
    }

    @Test
    fun anEmptyFormNamesTheRequiredFieldsAndSavesNothing() {
        employer()
        val form = openForm()

        // The alert is read with no wait, so submitting an empty form must show it before menu
        // returns.
        menu(form, R.id.post_job_submit)

        val alert = latestDialog().contentView!!.text.toString()
        assertTrue(alert, alert.contains(form.getString(R.string.post_job_job_title)))
        assertTrue(alert, alert.contains(form.getString(R.string.post_job_category_title)))
        assertTrue(alert, alert.contains(form.getString(R.string.post_job_city)))
        // A freshly signed-in employer is expected to start with no drafts, so any draft here came
        // from the rejected submit.
        assertTrue(await(bean.jobDaemon.fetchDraftJobs()).isEmpty())
    }

    @Test
    fun previewShowsTheFormsJob() {
        employer()
        val form = openForm()
        val title = "Florist ${System.nanoTime()}"
        fill(form, title)

        menu(form, R.id.preview)

        // Robolectric records the intent instead of opening the preview, so the test builds
        // PreviewPostJobActivity from it by hand.
        val next = shadowOf(form).nextStartedActivity
        assertEquals(PreviewPostJobActivity::class.java.name, next.component!!.className)
        val preview = Robolectric.buildActivity(PreviewPostJobActivity::class.java, next).setup().get()
        TestServer.waitUntil { shows(preview.window.decorView, title) }
    }

    @Test
    fun theExpiryWindowIsLongerForPremiumAccounts() {
        val account = employer()
        assertEquals(30, maxExpiryDays())

        // A server-side grant; refreshAccount reloads the account so the next form opened sees the
        // premium status.
        admin("POST", "/users/${account.userId}/grant", "premium_days=30")
        await(bean.accountDaemon.refreshAccount())
        assertEquals(60, maxExpiryDays())
    }

    /** Opens the date picker from the form's expiry row; the number of days it lets one pick ahead. */
    private fun maxExpiryDays(): Long {
        // Each call opens a new form, so the second count reflects the refreshed account.
        val form = openForm()
        editTextWithHint(form.window.decorView, R.string.post_job_expired_at_hint).performClick()
        val next = shadowOf(form).nextStartedActivity
        assertEquals(CalendarViewActivity::class.java.name, next.component!!.className)
        val calendar = Robolectric.buildActivity(CalendarViewActivity::class.java, next).setup().get()
        val max = calendar.findViewById<MaterialCalendarView>(R.id.calendarView).maximumDate.date
        // Whole days from today to the calendar's maximum date in the system zone; a maximum 30
        // days ahead gives 30.
        return ChronoUnit.DAYS.between(LocalDate.now(), max.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
    }
}
