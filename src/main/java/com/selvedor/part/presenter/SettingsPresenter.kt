/*
 * Runs the actions of the settings screen. Each public method logs analytics where needed, then
 * starts an activity, opens a Zendesk support screen or shows a MaterialDialog. Login state from
 * bean().accountDaemon.isLoggedIn() chooses the path. Account settings, coupons and the Zendesk
 * request list need an account; otherwise the user gets a notice or a choice between logging in
 * and sending an email. Logging out first asks for confirmation, then runs the daemon's logOut
 * behind a progress dialog.
 */
package com.selvedor.part.presenter

import android.content.Context
import android.content.Intent
import android.os.Build
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.activity.AccountSettingsActivity
import com.selvedor.part.activity.InputCouponActivity
import com.selvedor.part.activity.LogInAndSignUpActivity
import com.selvedor.part.app.BasePresenter
import com.selvedor.part.app.PartUI
import com.selvedor.part.app.manager.ZendeskManager
import com.selvedor.part.view.ViewHelper
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

/**
 * zendeskManager supplies the custom fields for support requests. from is only forwarded to the
 * login screen's intent.
 */
class SettingsPresenter(
    private val context: Context,
    private val zendeskManager: ZendeskManager,
    private val from: String
) : BasePresenter() {
    fun rateUs() {
        bean().analyticsDaemon.rateUs("settings")
        ViewHelper.openGooglePlay(context)
    }

    fun shareApp() {
        bean().analyticsDaemon.shareWorknowapp()
        // The action and extra keys are the literal values of Intent.ACTION_SEND, EXTRA_SUBJECT
        // and EXTRA_TEXT.
        val intent = Intent("android.intent.action.SEND")
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.sharing_title))
        intent.putExtra("android.intent.extra.TEXT", PartUI.shareText(context))
        intent.type = "text/plain"
        context.startActivity(intent)
    }

    fun showLogInPage() {
        context.startActivity(LogInAndSignUpActivity.createIntent(context, from))
    }

    fun showLogOutDialog() {
        MaterialDialog.Builder(context)
                .title(R.string.settings_log_out_confirm_title)
                .titleColorRes(R.color.preference_text)
                .positiveText(R.string.settings_log_out)
                .negativeText(R.string.cancel)
                .onPositive { _, _ -> logOut() }
                .show()
    }

    fun goToAccountSettings() {
        if (bean().accountDaemon.isLoggedIn()) {
            context.startActivity(Intent(context, AccountSettingsActivity::class.java))
        } else {
            // This dialog has only a dismiss button, so it informs the user without navigating
            // anywhere. The coupon branch below works the same way.
            MaterialDialog.Builder(context)
                    .title(R.string.settings_account_settings)
                    .content(R.string.settings_log_in_required)
                    .contentColorRes(R.color.preference_text)
                    .negativeText(R.string.continue_title)
                    .show()
        }
    }

    fun goToCouponPage() {
        if (bean().accountDaemon.isLoggedIn()) {
            context.startActivity(InputCouponActivity.createIntent(context))
        } else {
            MaterialDialog.Builder(context)
                    .title(R.string.settings_account_settings)
                    .content(R.string.settings_log_in_required)
                    .contentColorRes(R.color.preference_text)
                    .negativeText(R.string.continue_title)
                    .show()
        }
    }

    fun showHelper() {
        bean().analyticsDaemon.clickHelp()
        // Opens the Help Center with its contact-us button and conversations menu hidden, so
        // support requests go through showContactUs instead.
        HelpCenterActivity.builder()
                .withContactUsButtonVisible(false)
                .withShowConversationsMenuButton(false)
                .show(context)
    }

    fun showContactUs() {
        if (bean().accountDaemon.isLoggedIn()) {
            showZendeskContactUs()
        } else {
            showContactUsOptions()
        }
    }

    fun showZendeskContactUs() {
        // The tags include the device's Android release. The custom fields are built from the
        // current account, so requests opened from the list carry both.
        val uiConfig = RequestActivity.builder()
                .withTags("android", Build.VERSION.RELEASE, "mobile_sdk")
                .withCustomFields(zendeskManager.getZendeskCustomFields(bean().accountDaemon.getAccount()))
                .config()
        RequestListActivity.builder()
                .show(context, uiConfig)
    }

    private fun logOut() {
        bean().analyticsDaemon.logOut()
        val dialog = ViewHelper.showProgressBar(context)
        // The dialog is dismissed in both the success and the error branch, so it closes whichever
        // way the logout ends.
        bind(bean().accountDaemon.logOut())
                .subscribe({
                    dialog.dismiss()
                    ViewHelper.showToast(context, R.string.settings_logout_success)
                }, {
                    dialog.dismiss()
                    ViewHelper.showError(context, it)
                })
    }

    /**
     * Rebuilt from string resources on every read. The order sets the order of the dialog items,
     * and showContactUsOptions matches taps against these same strings.
     */
    private val contactUsOptions: List<String> get() {
        val options = ArrayList<String>()
        options.add(context.getString(R.string.login_log_in_now))
        options.add(context.getString(R.string.settings_contact_us_send_email))
        return options
    }

    private fun showContactUsOptions() {
        MaterialDialog.Builder(context)
                .title(R.string.settings_contact_us_login_desc)
                .items(contactUsOptions)
                .itemsCallbackSingleChoice(-1) { _, _, _, text ->
                    when(text) {
                        context.getString(R.string.login_log_in_now) -> showLogInPage()
                        context.getString(R.string.settings_contact_us_send_email) -> sendEmail()
                    }
                    true
                }
                .negativeText(R.string.cancel)
                .show()
    }

    fun showAttendanceHelp() {
        bean().analyticsDaemon.clickSeekerAttendanceHelp()
        ViewArticleActivity.builder(ATTENDANCE_ARTICLE_ID)
                .withContactUsButtonVisible(false)
                .show(context)
    }

    private fun sendEmail() {
        val subject = context.getString(R.string.settings_support_email_subject, "Android")
        // Four blank lines leave room at the top of the body for the user's message, followed by
        // the version line and the device ID line.
        var body = "\n\n\n\n"
        body += context.getString(R.string.settings_current_version) + ": " + PartUI.currentVersion(context)
        body += "\nDevice ID: " + bean().accountDaemon.getDeviceId()
        ViewHelper.showEmailChooser(context, "support@app.example", subject, body)
    }

    companion object {
        const val ATTENDANCE_ARTICLE_ID = 360021612891L
    }
}
