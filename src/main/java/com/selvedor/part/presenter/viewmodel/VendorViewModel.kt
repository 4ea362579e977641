/*
 * Builds an immutable snapshot of account, quota and version data for display, turning missing
 * values into localized placeholder strings. The constructor is private, so create is the only way
 * to build one. create reads the optional Account and UserQuota once and derives every display
 * field from them, so a change to either needs a new call to create. updateLoggedInStatus returns
 * a modified copy and leaves the instance unchanged.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.text.TextUtils
import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.Account
import com.selvedor.part.model.UserQuota

/**
 * create never passes showPremiumRow, so every instance built there has it set to true; avatarUrl
 * stays null when the account or its avatar URL is absent.
 */
data class VendorViewModel private constructor(
    val loggedIn: Boolean,
    val version: String,
    val updateAvailable: Boolean,
    val showPremiumRow: Boolean = true,
    val isPremium: Boolean,
    val name: String,
    val nameColor: Int,
    val email: String,
    val avatarUrl: String? = null,
    val accountStatus: String,
    val stickTopString: String,
    val postingQuotaString: String,
) {

    companion object {

        fun create(
            context: Context,
            account: Account?,
            updateAvailable: Boolean,
            userQuota: UserQuota?
        ): VendorViewModel {
            return VendorViewModel(
                loggedIn = account != null,
                version = PartUI.currentVersion(context),
                updateAvailable = updateAvailable,
                name = if (account != null)
                    if (TextUtils.isEmpty(account.profile.name)) context.getString(R.string.profile_unknown) else account.profile.name!!
                else "",
                nameColor = if (account != null && !TextUtils.isEmpty(account.profile.name))
                    R.color.primary_text_color else R.color.light_gray,
                email = account?.email ?: "",
                isPremium = userQuota?.isPremium ?: false,
                accountStatus = if (userQuota?.isPremium == true) context.getString(R.string.dashboard_premium_user) else context.getString(R.string.dashboard_free_user),
                stickTopString = if (userQuota != null) userQuota.stickTopQuota.toString() else context.getString(
                    R.string.dashboard_unknown
                ),
                postingQuotaString = if (userQuota != null) if (userQuota.isUnlimitedPostQuota()) context.getString(
                    R.string.dashboard_unlimited
                ) else userQuota.postingQuota.toString() else context.getString(
                    R.string.dashboard_unknown
                ),
                avatarUrl = account?.profile?.avatarURL?.toString()
            )
        }
    }

    fun updateLoggedInStatus(loggedIn: Boolean) = copy(loggedIn = loggedIn)
}
