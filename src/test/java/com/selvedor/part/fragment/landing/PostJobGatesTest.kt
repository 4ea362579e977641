package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.mainWithRow
import com.selvedor.part.Screens.shows
import com.selvedor.part.Screens.latestDialogOrNull
import com.selvedor.part.Screens.started
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.EditCompanyActivity
import com.selvedor.part.activity.EditVendorProfileActivity
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.bean
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.draft
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.employer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The gates before the post-job form (JobActionsPresenter.gotoEditJob): an employer without a
 * profile name is sent to the profile, a job of a rejected company to the company.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PostJobGatesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun postingWithoutAProfileNameLeadsToTheProfile() {
        // The employer has no profile name and no verified phone, so the first gate is the one
        // that trips.
        employer(name = null, phone = false)
        val main = StartApp.launch() as FragmentActivity

        main.findViewById<View>(R.id.postJobFAB).performClick()
        // Tapping the button opens a dialog at once; its title is compared before its positive
        // action is used.
        assertEquals(main.getString(R.string.post_job_edit_profile_title), latestDialogOrNull()!!.titleView.text.toString())
        latestDialogOrNull()!!.getActionButton(DialogAction.POSITIVE).performClick()

        assertEquals(EditVendorProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun editingAJobOfARejectedCompanyLeadsToTheCompany() {
        employer()
        val text = "text/plain".toMediaType()
        // The company is created straight through the API as multipart text parts plus an
        // identification file part.
        val params: Map<String, RequestBody> = mapOf("name" to "Soup Shop".toRequestBody(text),
                "vat_number" to "87654321".toRequestBody(text), "address" to "1 Main Rd".toRequestBody(text))
        val document = MultipartBody.Part.createFormData("identification_document", "doc.png",
                byteArrayOf(0x89.toByte(), 'P'.code.toByte()).toRequestBody("image/png".toMediaType()))
        val company = await(bean.apiService.createCompany(params, document).toObservable())
        val job = draft("Ladle ${System.nanoTime()}", company)
        // The reason Blurred is given here so that the company edit screen can be checked for it
        // at the end.
        admin("POST", "/companies/${company.companyId}/reject", "reason=Blurred")
        val (main, row) = mainWithRow(job.title)
        // The row's primary button shows the edit label only once the row has loaded the job's
        // state.
        TestServer.waitUntil { shows(row, main.getString(R.string.job_action_button_edit_job)) }

        row.findViewById<View>(R.id.primaryButton).performClick()
        // The dialog text is the rejected-company string formatted with the company's name, Soup
        // Shop.
        assertEquals(main.getString(R.string.post_job_company_is_rejected, "Soup Shop"), latestDialogOrNull()!!.contentView!!.text.toString())
        latestDialogOrNull()!!.getActionButton(DialogAction.POSITIVE).performClick()

        // The confirm leads to the company edit screen, not to the post-job form.
        val edit = started(main, EditCompanyActivity::class.java)
        TestServer.waitUntil { shows(edit.window.decorView, "Blurred") }
    }
}
