/*
 * An end-to-end test in which the job detail's company row leads to the company page, and the
 * company page's job row leads back to a job detail that then counts as read. postCompanyJob
 * builds the data through the app's API and staff admin calls, in this order: sign up, verify the
 * phone, create the company and have staff approve it, grant one posting quota, create the job,
 * submit it, have staff approve it, and log out. click polls for a visible text, scrolling the
 * first non-empty list row by row until the text shows, and then taps the nearest clickable
 * ancestor. Every activity opened goes through Screens.Opened, which destroys them all after each
 * test.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import com.selvedor.part.Screens.find
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.app.Bean
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The company page, opened from the job detail's company row (by company id).
 */
@RunWith(RobolectricTestRunner::class)
class CompanyDetailActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }

        val bean: Bean get() = PartApplication.getBean()

        /**
         * An employer's company that staff approve, and a work-from-home job posted under it and
         * approved; the employer is logged out after. Returns the job id.
         */
        fun postCompanyJob(company: String, title: String): String {
            // System.nanoTime() makes the email unique, so repeated sign-ups on the same server do
            // not collide.
            val employer = await(bean.accountDaemon.signUp("boss${System.nanoTime()}@mail.example", "secret123", "secret123"))
            await(bean.accountDaemon.updateProfileName("Boss"))
            await(bean.accountDaemon.savePhoneAndSendVerifyCode(PhoneNumberUtil.getInstance().parse("0912345678", "TW")))
            // The admin /sms listing may hold several codes for this number. last() takes the most
            // recent match, so if it shows codes from two sends, the second one is used.
            await(bean.accountDaemon.validatePhone(Regex("\"code\":\"(\\d+)\"").findAll(admin("GET", "/sms?phone=0912345678", null)).last().groupValues[1]))
            val text = "text/plain".toMediaType()
            // The company is sent as multipart form data: name, VAT number, address, and a
            // two-byte file labelled image/png as the identification document.
            val created = await(bean.apiService.createCompany(mapOf("name" to company.toRequestBody(text), "vat_number" to "87654321".toRequestBody(text),
                    "address" to "1 Main Rd".toRequestBody(text)), MultipartBody.Part.createFormData("identification_document", "doc.png",
                    byteArrayOf(0x89.toByte(), 'P'.code.toByte()).toRequestBody("image/png".toMediaType()))).toObservable())
            admin("POST", "/companies/${created.companyId}/approve", "")
            admin("POST", "/companies/${created.companyId}/page", "desc=Tea+since+1990&website_url=https%3A%2F%2Ftea.example")
            // Granting exactly one posting quota covers the single submission below.
            admin("POST", "/users/${employer.userId}/grant", "job_posting_quota=1")
            val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).first()
            val draft = await(bean.jobDaemon.createJob(JobDto(title = title, jobDescription = "Brew tea", term = Job.ShortTerm,
                    workingPeriod = "Mornings", workingDate = "Weekdays", payWageMethod = "Monthly", hourlyWage = 180.0,
                    workFromHome = true, category = category, company = created)))
            // Submitting with the posting quota spends the grant, and staff approval follows so
            // that the job is published.
            await(bean.accountDaemon.submitJobForReviewWithPostingQuota(draft, ""))
            admin("POST", "/jobs/${draft.jobId}/approve", "")
            // The helper leaves the app logged out, so callers choose who is signed in.
            await(bean.accountDaemon.logOut())
            return draft.jobId
        }

        /**
         * Returns true if the view itself, or any view above it in the parent chain, is an
         * instance of type. The default View::class.java therefore matches every view.
         */
        private fun within(view: View, type: Class<out View>): Boolean =
                type.isInstance(view) || (view.parent as? View)?.let { within(it, type) } == true

        /** Scrolls the first list on screen row by row until a view shows the text; clicks its nearest clickable ancestor. */
        fun click(root: View, text: String, inside: Class<out View> = View::class.java) {
            var found: TextView? = null
            var position = 0
            waitUntil {
                found = find(root, TextView::class.java) { text.contentEquals(it.text) && it.isShown && within(it, inside) }
                // Only the first RecyclerView that has a non-empty adapter is scrolled.
                val list = find(root, RecyclerView::class.java) { it.adapter != null && it.adapter!!.itemCount > 0 }
                if (found == null && list != null) {
                    // Each round moves one row forward and wraps around. With 3 items the
                    // positions go 1, 2, 0, 1, and so on until the text is found or waitUntil
                    // gives up.
                    position = (position + 1) % list.adapter!!.itemCount
                    list.scrollToPosition(position)
                    // The list is measured and laid out at its current size, so rows at the new
                    // position are bound before the next search.
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                    list.layout(list.left, list.top, list.right, list.bottom)
                }
                found != null
            }
            var view: View = found!!
            // The tap goes to the nearest ancestor that has a click listener, because the matched
            // TextView itself may not have one.
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
            // Lets the main looper run the work the click queued.
            waitUntil { true }
        }
    }

    /**
     * Tracks every activity opened here so that destroy() can tear them all down after each test.
     */
    private val opened = Screens.Opened()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = opened.open(type, intent)

    @After
    fun destroy() {
        opened.destroyAll()
    }

    @Test
    fun theJobDetailsCompanyRowOpensTheCompanyPageWhichOpensItsJobs() {
        // The nanoTime suffixes keep the company and title unique, so click matches only this
        // run's rows.
        val company = "Tea House ${System.nanoTime()}"
        val title = "Tea maker ${System.nanoTime()}"
        val jobId = postCompanyJob(company, title)
        StartApp.launch()
        val detail = open(JobDetailActivity::class.java, JobDetailActivity.createIntent(RuntimeEnvironment.getApplication(), jobId, "test"))

        click(detail.window.decorView, company)
        // The company page is built from the intent the detail screen started when its company row
        // was tapped.
        val page = open(CompanyDetailActivity::class.java, shadowOf(detail).nextStartedActivity)
        click(page.window.decorView, title)  // the jobs fetched for the company id

        val next = shadowOf(page).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, next.component!!.className)
        // Opening the job detail should mark the job as read in jobManager.
        waitUntil { bean.jobManager.isRead(jobId) }
    }
}
