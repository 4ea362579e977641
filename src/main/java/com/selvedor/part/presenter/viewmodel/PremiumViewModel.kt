/*
 * Holds premium display state for an account; the fields stay at zero and false until
 * updateAppSettings and updatePostingQuota fill them in.
 */
package com.selvedor.part.presenter.viewmodel

import com.selvedor.part.model.Account
import com.selvedor.part.model.AppSettings
import com.selvedor.part.model.JobPostingQuota
import java.util.Date

data class PremiumViewModel(val account: Account,
                            val now: Date,
                            val isPremium: Boolean) {

    var defaultExpiredAt = 0
    var custom1Days = 0
    var custom2Days = 0
    var custom3Days = 0
    var showPremiumHint = false

    fun updateAppSettings(appSettings: AppSettings) {
        defaultExpiredAt = appSettings.jobDefaultExpiredAtDays
        val maxExpiredAt = appSettings.jobMaxExpiredAtDays
        // Integer division: a 60-day maximum gives 5, 30 and 60 days; under 12, the first choice
        // is 0.
        custom1Days = maxExpiredAt / 12
        custom2Days = maxExpiredAt / 2
        custom3Days = maxExpiredAt
    }

    fun updatePostingQuota(quota: JobPostingQuota) {
        // Shown only to non-premium users whose quota is exactly zero.
        showPremiumHint = (isPremium == false && quota.jobPostingQuota == 0)
    }
}
