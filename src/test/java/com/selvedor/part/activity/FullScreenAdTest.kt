package com.selvedor.part.activity

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.selvedor.part.R
import com.selvedor.part.Scenarios
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.app.Bean
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.FullScreenAdDialogFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * The full-screen ad on the seeker main screen: its page's apply button applies through the
 * app's silent apply, with the ad's own success and failure texts.
 *
 * The ad itself comes from Google Ad Manager, which is not served (its stand-in never loads one), so
 * the test hands the main screen a native ad as the ad loader's listener would. Its target page is
 * the job's page on the replacement's web root.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenAdTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }

        val bean: Bean get() = PartApplication.getBean()

        /** A reviewed job, and a seeker with a complete resume logged in. */
        fun jobAndSeeker(): String {
            val jobId = Scenarios.postReviewedJob().jobId
            await(bean.accountDaemon.logOut())
            Scenarios.signUp()
            Scenarios.completeResume()
            return jobId
        }

        /** What the ad loader's OnNativeAdLoadedListener does with the loaded ad; then the page loads. */
        fun showAd(main: SeekerMainActivity, jobId: String): FullScreenAdDialogFragment {
            val body = "{\"target_url\":\"${System.getProperty("part.webRoot")}/jobs/$jobId\"," +
                    "\"success_message\":\"Applied from the ad\",\"failed_message\":\"You applied before\"}"
            val ad = object : NativeAd() {
                override fun getHeadline() = "Full screen"
                override fun getBody() = body
                override fun getAdvertiser() = "Part"
                override fun getCallToAction() = "Apply"
                override fun getImages() = emptyList<Image>()
                override fun getResponseInfo() = Any()
                override fun destroy() {}
            }
            main.nativeAd = ad
            SeekerMainActivity::class.java.getDeclaredMethod("showFullScreenAds", NativeAd::class.java)
                    .apply { isAccessible = true }.invoke(main, ad)
            // Robolectric's WebView loads nothing: the preloading view reports its page finished.
            val preload = main.preloadWebView
            shadowOf(preload).webViewClient.onPageFinished(preload, shadowOf(preload).lastLoadedUrl)
            waitUntil { main.supportFragmentManager.findFragmentByTag("FullScreenAdDialogFragment") != null }
            return main.supportFragmentManager.findFragmentByTag("FullScreenAdDialogFragment") as FullScreenAdDialogFragment
        }

        /** The page's apply button: fetches the shown page and calls the handler it names through the bridge. */
        fun pressApply(dialog: FullScreenAdDialogFragment, jobId: String) {
            val webView = dialog.requireView().findViewById<WVJBWebView>(R.id.webView)
            val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()
            assertTrue(page, page.contains("callApp('applyJobHandler','$jobId')"))
            val bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface")
            bridge.javaClass.getDeclaredMethod("send", String::class.java).apply { isAccessible = true }
                    .invoke(bridge, "{\"handlerName\":\"applyJobHandler\",\"data\":\"$jobId\",\"callbackId\":\"1\"}")
        }
    }

    @Test
    fun theAdPageAppliesForItsJobAndShowsTheAdsSuccessText() {
        val jobId = jobAndSeeker()
        val main = StartApp.launch() as SeekerMainActivity
        val dialog = showAd(main, jobId)
        assertEquals("${System.getProperty("part.webRoot")}/jobs/$jobId",
                shadowOf(dialog.requireView().findViewById<WVJBWebView>(R.id.webView)).lastLoadedUrl)

        pressApply(dialog, jobId)

        waitUntil { main.fullScreenAd == null && main.supportFragmentManager.findFragmentByTag("FullScreenAdDialogFragment") == null }
        assertNotNull(await(bean.jobDaemon.fetchJob(jobId)).appliedAt)
        val snackbar = main.window.decorView.findViewById<TextView>(R.id.snackbar_text)
        assertEquals("Applied from the ad", snackbar.text.toString())
    }

    @Test
    fun aSecondApplyShowsTheAdsFailureText() {
        val jobId = jobAndSeeker()
        await(bean.jobDaemon.silentApplyJob(jobId))
        val main = StartApp.launch() as SeekerMainActivity

        pressApply(showAd(main, jobId), jobId)

        waitUntil { main.fullScreenAd == null }
        val alert = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("You applied before", alert.contentView!!.text.toString())
    }

    @Test
    fun anAdWithoutABodyShowsNothing() {
        val main = StartApp.launch() as SeekerMainActivity
        val ad = object : NativeAd() {
            override fun getHeadline() = "Full screen"
            override fun getBody() = ""
            override fun getAdvertiser() = "Part"
            override fun getCallToAction() = "Apply"
            override fun getImages() = emptyList<Image>()
            override fun getResponseInfo() = Any()
            override fun destroy() {}
        }
        SeekerMainActivity::class.java.getDeclaredMethod("showFullScreenAds", NativeAd::class.java)
                .apply { isAccessible = true }.invoke(main, ad)

        assertNull(main.fullScreenAd)
        assertNull(main.preloadWebView)
        assertNull(main.supportFragmentManager.findFragmentByTag("FullScreenAdDialogFragment"))
    }

    @Test
    fun closingTheAdClearsIt() {
        val main = StartApp.launch() as SeekerMainActivity
        val dialog = showAd(main, Scenarios.postReviewedJob().jobId)

        dialog.requireView().findViewById<android.view.View>(R.id.closeButton).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("FullScreenAdDialogFragment") == null }
        // No ad is pending, so onResumeFragments shows none again.
        assertNull(main.fullScreenAd)
    }
}
