/*
 * Opens the referral web screen for a newly signed-up seeker and waits until its web view has
 * loaded a URL that carries a multipass token. The tests then act in place of the page's script by
 * sending bridge messages straight to the web view's JavaScript interface. One message copies the
 * referral code to the clipboard, one reports that the page's work succeeded, and one says the
 * user data changed. Each result is checked on the clipboard, on the screen finishing, or on the
 * account.
 */
package com.selvedor.part.activity

import android.content.ClipboardManager
import android.content.Context
import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.Seeker.bean
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The referral page opens signed in with a multipass token, its page copies the code through
 * the bridge, and its userDataUpdatedHandler brings the account up to date.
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

    private fun openPage(): Pair<SeekerReferralActivity, WVJBWebView> {
        val referral = Robolectric.buildActivity(SeekerReferralActivity::class.java,
                SeekerReferralActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
        val webView = referral.findViewById<WVJBWebView>(R.id.webView)
        // The page is ready to test once the last loaded URL carries the multipass_token
        // parameter.
        waitUntil { shadowOf(webView).lastLoadedUrl?.contains("multipass_token=") == true }
        return Pair(referral, webView)
    }

    /** A message from the page's script to the app, through the bridge's interface. */
    private fun send(webView: WVJBWebView, message: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface")
        // The interface's send method is made accessible and called by reflection, with the JSON
        // text a page script would pass in.
        bridge.javaClass.getDeclaredMethod("send", String::class.java).apply { isAccessible = true }.invoke(bridge, message)
        waitUntil { true }
    }

    @Test
    fun theReferralPageIsSignedInAndCopiesTheCode() {
        val account = Seeker.signUp()
        val (referral, webView) = openPage()

        // The loaded URL, token included, is fetched again with OkHttp outside the web view, to
        // read the HTML served for this account.
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()
        // Expected code: "REF" followed by the user id, so a user id of 7 gives REF7.
        val code = "REF" + account.userId
        assertTrue(page.contains(code))

        // The page's button calls copyStringHandler through the bridge.
        send(webView, "{\"handlerName\":\"copyStringHandler\",\"data\":\"$code\",\"callbackId\":\"1\"}")
        val clipboard = referral.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // This message has no callbackId, so no reply is asked for; the screen is expected to
        // finish.
        send(webView, "{\"handlerName\":\"webViewOperationSucceedHandler\",\"data\":null}")
        waitUntil { referral.isFinishing }
    }

    @Test
    fun thePageSaysTheUserDataChangedAndTheAccountIsFetchedAgain() {
        val account = Seeker.signUp()
        val (_, webView) = openPage()
        // A reward given on the web side, as the page would have done.
        admin("POST", "/users/${account.userId}/grant", "premium_days=30")
        assertNull(bean.accountDaemon.account!!.premiumExpiredAt)

        send(webView, "{\"handlerName\":\"userDataUpdatedHandler\",\"data\":null,\"callbackId\":\"2\"}")
        // The message makes the app fetch the account again, and the wait ends when
        // premiumExpiredAt is no longer null.
        waitUntil { bean.accountDaemon.account!!.premiumExpiredAt != null }
    }
}
