/*
 * Loads a target page into a JavaScript-bridge WebView and lets the page and the toolbar close or
 * hand off the screen. When the account is logged in, loadUri first fetches a multipass token and
 * appends it to targetUri as a query parameter. Otherwise the bare URI is loaded, and both paths
 * go through loadWebWithUri, which shows the progress bar that the chrome client hides at 100
 * percent. setUpViews should run before loading so the chrome client and bridge handlers are in
 * place. The success bridge handler, the toolbar's open item and the exit dialog all finish the
 * activity.
 */
package com.selvedor.part.presenter

import android.app.Activity
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.app.BasePresenter
import com.selvedor.part.model.MultipassToken
import com.selvedor.part.view.ViewHelper

import java.util.Locale

import timber.log.Timber

import wendu.webviewjavascriptbridge.WVJBWebView

class MultiPassPresenter(
        val activity: Activity,
        val toolbar: Toolbar,
        val webView: WVJBWebView,
        val progressBar: ProgressBar,
        val targetUri: Uri,
        val showForwarButton: Boolean = false
) : BasePresenter() {

    fun loadUri() {
        // A token is requested only for a logged-in account; if the fetch fails, an error is shown
        // and nothing is loaded.
        if (bean().accountDaemon.isLoggedIn()) {
            bind(bean().accountDaemon.getMultipass())
                    .subscribe({
                        loadURLWithToken(it!!)
                    }, {
                        ViewHelper.showError(activity, it)
                    })
        } else {
            loadWebWithUri(targetUri)
        }
    }

    private fun loadURLWithToken(multipassToken: MultipassToken) {
        loadWebWithUri(composeUri(multipassToken))
    }

    private fun composeUri(multipassToken: MultipassToken): Uri {
        // The token becomes the query text, e.g. a target of /pay with token abc yields
        // /pay?multipass_token=abc.
        val url = String.format(Locale.getDefault(), "%s?multipass_token=%s", targetUri.toString(), multipassToken.multipassToken)
        return Uri.parse(url)
    }

    private fun loadWebWithUri(uri: Uri) {
        // Made visible before each load; onProgressChanged hides it again once progress reaches
        // 100.
        progressBar.visibility = View.VISIBLE
        webView.loadUrl(uri.toString())
    }

    fun setUpViews() {
        setUpToolbar()
        setUpWebView()
        setUpBridge()
    }

    // region setup views

    private fun setUpWebView() {
        webView.isSaveEnabled = true
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                // extra holds the link under the last touch; with no link, the new-window request
                // is refused.
                val url = view.hitTestResult.extra ?: return false
                Timber.d("Create Window with url: $url")
                // Opens the link in this same WebView; returning false tells the WebView that no
                // new window was created.
                webView.loadUrl(url!!)
                return false
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Timber.d("progress: $newProgress")
                progressBar.progress = newProgress
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
            }
        })
    }

    private fun setUpBridge() {
        // The page reports success, so the activity is finished, then the received data is echoed
        // back to the page's callback.
        webView.registerHandler("webViewOperationSucceedHandler", WVJBWebView.WVJBHandler<Any?, Any?> { data, callback ->
            closePage()
            callback?.onResult(data)
        })

        webView.registerHandler("userDataUpdatedHandler", WVJBWebView.WVJBHandler<Any?, Any?> { data, callback ->
            bean().accountDaemon.updateToLatestAccount()
            callback?.onResult(data)
        })

        webView.registerHandler("copyStringHandler", WVJBWebView.WVJBHandler<Any?, Any?> { data, callback ->
            Timber.d("copyStringHandler, data = $data")
            // A payload that is not a string is copied as its toString() form.
            ViewHelper.copyString(activity, data.toString())
            callback?.onResult(data)
        })
    }

    private fun setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(activity))
        // Navigation up always asks before leaving, unlike the back key, which first steps through
        // web history.
        toolbar.setNavigationOnClickListener { showExistConfirmationDialog() }
        // The open item is shown only on request; it hands the page to openURL, adding a fresh
        // token when logged in.
        if (showForwarButton) {
            toolbar.inflateMenu(R.menu.menu_web_view)
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.open) {
                    if (bean().accountDaemon.isLoggedIn()) {
                        upgradeTokenAndOpenUri()
                    } else {
                        openURL(targetUri)
                    }
                }
                // Returns false, so the click is not reported as handled.
                false
            }
        }
    }

    // endregion

    // region open url

    private fun upgradeTokenAndOpenUri() {
        // Fetches a new multipass token on each tap instead of reusing the one from the WebView
        // load.
        bind(bean().accountDaemon.getMultipass())
                .subscribe({
                    openURL(composeUri(it!!))
                }, {
                    ViewHelper.showError(activity, it)
                })
    }

    private fun openURL(uri: Uri) {
        // The page is handed to the deep-link handler and this screen is then finished, so back
        // does not return here.
        ViewHelper.openDeepLinkURL(activity, uri)
        closePage()
    }

    // endregion

    // region close page

    private fun closePage() {
        activity.finish()
    }

    fun onBackPressed() {
        // Back first walks the WebView's history; only at its start does it ask whether to leave.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            showExistConfirmationDialog()
        }
    }

    // endregion

    private fun showExistConfirmationDialog() {
        // Only the positive button has an action, finishing the activity; the negative button has
        // none attached.
        val dialog = MaterialDialog.Builder(activity)
                .content(R.string.premium_payment_page_exit_warning)
                .positiveText(R.string.web_view_exit)
                .positiveColor(ContextCompat.getColor(activity, R.color.warning_color))
                .negativeText(R.string.web_view_do_not_exit)
                .onPositive { _, _ -> activity.finish() }
                .build()

        dialog.show()
    }

}
