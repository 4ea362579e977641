package com.selvedor.part.activity

import android.content.ClipboardManager
import android.content.Context
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * S12: the referral page opens signed in with a multipass token, and its page copies the code
 * through the bridge.
 */
@RunWith(RobolectricTestRunner::class)
class SeekerReferralTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun theReferralPageIsSignedInAndCopiesTheCode() {
        val account = Seeker.signUp()
        val referral = Robolectric.buildActivity(SeekerReferralActivity::class.java,
                SeekerReferralActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
        val webView = referral.findViewById<WVJBWebView>(R.id.webView)
        waitUntil { shadowOf(webView).lastLoadedUrl?.contains("multipass_token=") == true }

        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()
        val code = "REF" + account.userId
        assertTrue(page.contains(code))

        // The page's button calls copyStringHandler through the bridge.
        val bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface")
        val send = bridge.javaClass.getDeclaredMethod("send", String::class.java).apply { isAccessible = true }
        send.invoke(bridge, "{\"handlerName\":\"copyStringHandler\",\"data\":\"$code\",\"callbackId\":\"1\"}")
        waitUntil { true }
        val clipboard = referral.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        send.invoke(bridge, "{\"handlerName\":\"webViewOperationSucceedHandler\",\"data\":null}")
        waitUntil { referral.isFinishing }
    }
}
