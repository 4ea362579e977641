/*
 * Tests that open InputCouponActivity, type a code and submit it, then check the result on screen
 * and the employer's job posting quota on the server. A coupon that staff created adds its quota,
 * while an unknown code shows an error dialog and leaves the quota at 0.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.latestDialog
import android.view.View
import android.widget.EditText
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.employer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Redeem a coupon.
 */
@RunWith(RobolectricTestRunner::class)
class InputCouponActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private val bean get() = PartApplication.getBean()

    /**
     * Only types and submits; callers wait for whatever result they expect.
     */
    private fun redeem(code: String): InputCouponActivity {
        val activity = Robolectric.buildActivity(InputCouponActivity::class.java,
                InputCouponActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        activity.findViewById<EditText>(R.id.inputEditText).setText(code)
        activity.findViewById<View>(R.id.submitButton).performClick()
        return activity
    }

    @Test
    fun aCouponFromStaffAddsPostingQuota() {
        // Logs in an employer, using the helper from PostedJobSegmentFragmentTest.
        employer()
        val code = "FREE${System.nanoTime()}"
        // Staff create a coupon worth one posting quota that expires in 7 days.
        admin("POST", "/coupons", "code=$code&title=Free+post&description=One+free+post&job_posting_quota=1&expires_in_days=7")

        // The code is entered in lower case, for example FREE123 becomes free123, so this test
        // passes only if redemption matches the staff code regardless of case.
        val activity = redeem(code.lowercase())

        val content = activity.findViewById<View>(R.id.couponContentLayout)
        TestServer.waitUntil { content.visibility == View.VISIBLE }
        // The employer's quota equals the coupon's single post.
        assertEquals(1, await(bean.apiService.fetchPostingQuota()).jobPostingQuota)
    }

    @Test
    fun aCodeThatDoesNotExistShowsTheError() {
        employer()

        val activity = redeem("NOSUCHCODE")

        // The test waits until a dialog is showing and has non-empty text, without checking its
        // wording.
        TestServer.waitUntil { latestDialog().isShowing && latestDialog().contentView?.text?.isNotEmpty() == true }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.couponContentLayout).visibility)
        // The failed redemption leaves the quota at 0.
        assertEquals(0, await(bean.apiService.fetchPostingQuota()).jobPostingQuota)
    }
}
