/*
 * Drives a full-screen ad page in a bridged web view: setUpViews sets caching and registers two
 * JavaScript handlers, and loadWebWithUrl then loads the page. A page that reports success gets
 * its data echoed back and triggers onClose. A page that applies for a job gets its data echoed
 * back, and the data's string form goes to onApplyJob as the job id. Both reach the host only
 * through presenterCallbacks, which may be null.
 */
package com.selvedor.part.presenter

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageButton
import com.selvedor.part.app.BasePresenter
import timber.log.Timber
import wendu.webviewjavascriptbridge.WVJBWebView

class FullScreenAdsPresenter(val webView: WVJBWebView, val closeButton: AppCompatImageButton): BasePresenter() {

    interface FullScreenAdsPresenterCallbacks {
        fun onClose()
        fun onApplyJob(jobId: String)
    }

    var presenterCallbacks: FullScreenAdsPresenterCallbacks? = null

    /**
     * Call this before loadWebWithUrl so the handlers are registered before the page can call
     * them.
     */
    fun setUpViews() {
        setUpWebView()
        setUpBridge()
    }

    fun loadWebWithUrl(loadUrl: String) {
        webView.loadUrl(loadUrl)
    }

    private fun setUpWebView() {
        webView.isSaveEnabled = true
        // Serves cached content whenever it exists, even if stale, and uses the network only when
        // nothing is cached.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    private fun setUpBridge() {
        webView.registerHandler("webViewOperationSucceedHandler", WVJBWebView.WVJBHandler<Any, Any> {
            data, callback ->
                callback?.onResult(data)
                closePage()
        })
        webView.registerHandler("applyJobHandler", WVJBWebView.WVJBHandler<Any, Any> {
            data: Any?, callback ->
                val jobId = data.toString()
                Timber.d("applyJobHandler, data = $jobId")
                callback?.onResult(data)
                presenterCallbacks?.onApplyJob(jobId)
        })
    }

    private fun closePage() {
        presenterCallbacks?.onClose()
    }
}
