/*
 * A Robolectric test posts a fully set-up job through the app's own daemons and the test server's
 * staff endpoints, then taps each contact, link and map entry on the job's detail screen. Each tap
 * is checked through the intent the detail or map screen started, the clipboard, or the choice
 * dialog that appeared. The helpers find text by waiting and scrolling the detail's RecyclerView,
 * pick items from the latest MaterialDialog, and tap a link at its laid-out position. Opened
 * screens are tracked and destroyed after the test.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens
import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.find
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.IntentFilter
import android.content.Context
import android.content.Intent
import android.location.Location
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.Company
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The job detail's contacts (call, copy, e-mail), its map page and the map app, the company link
 * for a job with an address, contacts and an approved company.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailContactsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * A getter, so each use reads the application's current bean instead of a copy captured when
     * the test object was built.
     */
    private val bean get() = PartApplication.getBean()
    private val opened = Screens.Opened()

    @After
    fun destroy() {
        opened.destroyAll()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = opened.open(type, intent)

    /** An employer with an approved company posts a job at an address in the first city, approved by staff. */
    private fun postJobWithContacts(): String {
        // System.nanoTime gives each run a new address for the sign-up.
        val employer = await(bean.accountDaemon.signUp("boss${System.nanoTime()}@mail.example", "secret123", "secret123"))
        await(bean.accountDaemon.updateProfileName("Boss"))
        await(bean.accountDaemon.savePhoneAndSendVerifyCode(PhoneNumberUtil.getInstance().parse("0912345678", "TW")))
        // The verification code is read from the test server's SMS log for the number; taking the
        // last match uses the most recently sent code.
        await(bean.accountDaemon.validatePhone(Regex("\"code\":\"(\\d+)\"").findAll(admin("GET", "/sms?phone=0912345678", null)).last().groupValues[1]))
        // Staff grants a posting quota of one before the job is submitted for review with that
        // quota.
        admin("POST", "/users/${employer.userId}/grant", "job_posting_quota=1")
        val text = "text/plain".toMediaType()
        val params = mapOf<String, RequestBody>("name" to "Cafe Blue".toRequestBody(text), "vat_number" to "12345678".toRequestBody(text),
                "address" to "1 Main Rd".toRequestBody(text))
        // A two-byte body typed image/png is sent as the identification document part.
        val document = MultipartBody.Part.createFormData("identification_document", "doc.png", byteArrayOf(0x89.toByte(), 'P'.code.toByte()).toRequestBody("image/png".toMediaType()))
        val company: Company = await(bean.apiService.createCompany(HashMap(params), document).toObservable())
        // Staff approves the company before the job that refers to it is created.
        admin("POST", "/companies/${company.companyId}/approve", "")

        val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).first()
        val city = await(bean.apiService.fetchCities()).first()
        // These coordinates reappear later in the geo URI that the map screen starts.
        val place = Location("").apply { latitude = 25.04; longitude = 121.51 }
        val draft = await(bean.jobDaemon.createJob(JobDto(title = "Barista ${System.nanoTime()}", jobDescription = "Menu at https://cafe.example.com/menu",
                term = Job.ShortTerm, workingPeriod = "Mornings", workingDate = "Weekdays", payWageMethod = "Monthly", hourlyWage = 180.0,
                contactPhone = "0223456789", contactEmail = "jobs@cafe.example", contactName = "Amy", city = city,
                workingAddress = "1 Main Rd", location = place, company = company, category = category)))
        await(bean.accountDaemon.submitJobForReviewWithPostingQuota(draft, ""))
        admin("POST", "/jobs/${draft.jobId}/approve", "")
        // After staff approval the employer logs out, so the detail screen opens without the
        // employer's session.
        await(bean.accountDaemon.logOut())
        return draft.jobId!!
    }

    private fun shown(root: View, text: String): TextView = shown(root) { text.contentEquals(it) }

    /**
     * found is assigned inside the wait's lambda, so once the wait ends it holds the match from
     * the final round. The list reset happens only after a round in which nothing matched.
     */
    private fun shown(root: View, test: (CharSequence) -> Boolean): TextView {
        var found: View? = null
        TestServer.waitUntil {
            found = find(root) { it is TextView && test(it.text) && it.isShown }
            // Rows below the fold are bound only when scrolled to: page down, and back to the top at the end.
            val list = find(root) { it is RecyclerView } as RecyclerView?
            if (found == null && list != null) if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2) else list.scrollToPosition(0)
            found != null
        }
        return found as TextView
    }

    private fun click(root: View, text: String) = click(shown(root, text))

    /**
     * Only the latest dialog is searched, so this must follow directly after the tap that opened
     * the choice list.
     */
    private fun chooseItem(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        click(dialog.window!!.decorView, text)
    }

    /** A finger down and up where the text's layout puts the link, as the link handler looks it up. */
    private fun tapLink(text: TextView, url: String) {
        val spanned = text.text as Spanned
        // The line holding the URL's first character is the one that gets scanned.
        val line = text.layout.getLineForOffset(text.text.indexOf(url))
        // Scans pixel columns from the left until the character offset under one carries a URLSpan
        // with exactly this URL; first() throws if no column does.
        val x = (0 until text.layout.getLineWidth(line).toInt()).first {
            val offset = text.layout.getOffsetForHorizontal(line, it.toFloat())
            spanned.getSpans(offset, offset, URLSpan::class.java).any { span -> span.url == url }
        }
        // One pixel below the line top keeps the touch inside that line.
        val y = text.layout.getLineTop(line) + 1
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Layout coordinates are shifted by the total left and top padding, because touch
            // events are measured in view coordinates.
            text.onTouchEvent(MotionEvent.obtain(0, 0, action, (x + text.totalPaddingLeft).toFloat(), (y + text.totalPaddingTop).toFloat(), 0))
        }
        TestServer.waitUntil { true }
    }

    @Test
    fun theContactsMapCompanyAndLinkOfAJobLeadWhereTheySay() {
        val app = RuntimeEnvironment.getApplication()
        // CALL_PHONE is granted up front, since the call step below expects an ACTION_CALL intent
        // with a tel: URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        // A map activity that handles VIEW intents with the geo scheme is registered with the
        // shadow package manager, so such an intent has somewhere to resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        val jobId = postJobWithContacts()
        val detail = open(JobDetailActivity::class.java, JobDetailActivity.createIntent(app, jobId, "test"))
        val root = detail.window.decorView

        click(root, "0223456789")
        chooseItem(detail.getString(R.string.job_make_a_call))
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0223456789", call.dataString)

        click(root, "jobs@cafe.example")
        chooseItem(detail.getString(R.string.job_copy_email))
        // Copying the e-mail starts no activity, so the clipboard's first item is what gets
        // checked.
        assertEquals("jobs@cafe.example", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        click(root, "Cafe Blue")
        val company = shadowOf(detail).nextStartedActivity
        assertEquals(CompanyDetailActivity::class.java.name, company.component!!.className)

        click(root, "1 Main Rd")
        // The address choice dialog must offer the map option, and then the copy item is chosen
        // from the same dialog.
        assertTrue(find((ShadowDialog.getLatestDialog()).window!!.decorView) { it is TextView && it.text.toString() == detail.getString(R.string.job_open_in_google_map) } != null)
        chooseItem(detail.getString(R.string.job_copy_address))

        // The map row's mask view need not carry the click listener itself, so the walk climbs
        // through parents until it finds one that does.
        val mapRow = find(root) { it.id == R.id.mapViewClickMask }!!
        var clickable = mapRow
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        clickable.performClick()
        val map = open(JobDetailMapActivity::class.java, shadowOf(detail).nextStartedActivity)
        map.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more_action, 0)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        TestServer.waitUntil { true }
        // The more-menu's confirm dialog leads to the map intent, whose geo URI must start with
        // the coordinates set in postJobWithContacts.
        val mapApp = shadowOf(map).nextStartedActivity
        assertTrue(mapApp.dataString, mapApp.dataString!!.startsWith("geo:25.04,121.51"))

        // The description is found by its prefix, the link is tapped at its position, and the
        // confirm dialog is accepted before the browser intent is checked.
        tapLink(shown(root) { it.startsWith("Menu at") }, "https://cafe.example.com/menu")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals("https://cafe.example.com/menu", shadowOf(detail).nextStartedActivity.dataString)
    }
}
