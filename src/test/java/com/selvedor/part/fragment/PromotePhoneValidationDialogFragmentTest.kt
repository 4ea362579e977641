/*
 * Signs up a new account with no phone, names it and switches to vendor mode before launching the
 * main screen. Tapping the post-job button must open the dialog tagged
 * PromotePhoneValidationDialogFragment. Its verify button must start InputPhoneActivity and close
 * the dialog.
 */
package com.selvedor.part.fragment

import com.selvedor.part.Screens.dialogFragment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.InputPhoneActivity
import com.selvedor.part.app.PartApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An employer without a verified phone who taps "post a job" is asked to verify the
 * phone first, and the dialog's button leads to the phone input.
 */
@RunWith(RobolectricTestRunner::class)
class PromotePhoneValidationDialogFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun postingWithoutAVerifiedPhoneLeadsToPhoneVerification() {
        val bean = PartApplication.getBean()
        // nanoTime keeps the e-mail unique on the server the tests share. The password is passed
        // twice, the second time as its confirmation.
        await(bean.accountDaemon.signUp("nophone${System.nanoTime()}@mail.example", "secret123", "secret123"))
        await(bean.accountDaemon.updateProfileName("Boss"))
        // Set before launch, so the main screen opens in employer mode with its post-job button.
        bean.pref.vendorMode.set(true)
        val main = StartApp.launch() as FragmentActivity

        main.findViewById<View>(R.id.postJobFAB).performClick()
        val dialog = dialogFragment(main, "PromotePhoneValidationDialogFragment")
        dialog.findViewById<View>(R.id.verifyButton).performClick()

        // nextStartedActivity takes the recorded intent. Its target is compared by class name.
        assertEquals(InputPhoneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TestServer.waitUntil { main.supportFragmentManager.findFragmentByTag("PromotePhoneValidationDialogFragment") == null }
    }
}
