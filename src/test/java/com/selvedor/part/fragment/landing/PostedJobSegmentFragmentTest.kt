package com.selvedor.part.fragment.landing

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.activity.PostJobActivity
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.Account
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PostedJobSegmentFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }

        private val bean get() = PartApplication.getBean()

        /** A signed-up employer with a profile name and a verified phone, in employer mode. */
        fun employer(): Account {
            val email = "boss${System.nanoTime()}@mail.example"
            val account = await(bean.accountDaemon.signUp(email, "secret123", "secret123"))
            await(bean.accountDaemon.updateProfileName("Boss"))
            val phone = "09" + (10000000 + (System.nanoTime() % 89999999)).toString()
            await(bean.accountDaemon.savePhoneAndSendVerifyCode(PhoneNumberUtil.getInstance().parse(phone, "TW")))
            val sms = admin("GET", "/sms?phone=$phone", null)
            val code = Regex("\"code\":\"(\\d+)\"").findAll(sms).last().groupValues[1]
            await(bean.accountDaemon.validatePhone(code))
            bean.pref.vendorMode.set(true)
            return account
        }

        fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
            if (type.isInstance(view) && test(type.cast(view))) return type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
            return null
        }

        fun editTextWithHint(root: View, hint: Int): EditText =
            find(root, EditText::class.java) { it.hint?.toString() == root.context.getString(hint) }!!

        fun textView(root: View, text: String): TextView =
            find(root, TextView::class.java) { it.text.toString() == text }!!

        fun latestDialog(): MaterialDialog = ShadowDialog.getLatestDialog() as MaterialDialog
    }

    @Test
    fun theFabOpensTheFormForANewJob() {
        employer()
        val main = StartApp.launch() as FragmentActivity
        val root = main.window.decorView
        root.findViewById<View>(R.id.postJobFAB).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PostJobActivity::class.java.name, next.component!!.className)
        val form = Robolectric.buildActivity(PostJobActivity::class.java, next).setup().get()
        TestServer.waitUntil { true }
    }
}
