package com.selvedor.part.activity

import com.selvedor.part.R
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.Seeker.bean
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * S12: the referral page's userDataUpdatedHandler brings the account up to date.
 */
@RunWith(RobolectricTestRunner::class)
class SeekerReferralActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun thePageSaysTheUserDataChangedAndTheAccountIsFetchedAgain() {
        val account = Seeker.signUp()
        val referral = Robolectric.buildActivity(SeekerReferralActivity::class.java,
                SeekerReferralActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
        val webView = referral.findViewById<WVJBWebView>(R.id.webView)
        waitUntil { shadowOf(webView).lastLoadedUrl?.contains("multipass_token=") == true }
        // A reward given on the web side, as the page would have done.
        admin("POST", "/users/${account.userId}/grant", "premium_days=30")
        assertNull(bean.accountDaemon.account!!.premiumExpiredAt)

        val bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface")
        val send = bridge.javaClass.getDeclaredMethod("send", String::class.java).apply { isAccessible = true }
        send.invoke(bridge, "{\"handlerName\":\"userDataUpdatedHandler\",\"data\":null,\"callbackId\":\"2\"}")
        waitUntil { bean.accountDaemon.account!!.premiumExpiredAt != null }
    }
}
