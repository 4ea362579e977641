/*
 * Adds custom key-value targeting to an ad request builder from the account, the region filter and
 * the test group. Keys are collected in a map first, logged, then copied onto the builder one by
 * one. The same builder is returned for chaining.
 */
package com.selvedor.part.util

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.selvedor.part.app.PartUI
import com.selvedor.part.app.daemon.abtesting.ABTestingGroup
import com.selvedor.part.model.Account
import com.selvedor.part.model.FilterSettings
import timber.log.Timber

class AdManagerFactory {

    companion object {
        fun decorateWithTargeting(
            builder: AdManagerAdRequest.Builder,
            account: Account?,
            filterSettings: FilterSettings,
            isResumeAllFilled: Boolean
        ): AdManagerAdRequest.Builder {

            val deployment = "production"

            val customTargetingMap = mutableMapOf<String, String>()
            customTargetingMap["env"] = deployment
            // The selected region must be set, because the non-null assertion throws otherwise.
            customTargetingMap["selected_region"] = filterSettings.selectRegion!!
            customTargetingMap["app_logged_in"] = (account != null).toString()
            customTargetingMap["build_mode"] = "release"

            customTargetingMap["user_group"] = ABTestingGroup.getUserGroup()

            // Mode, resume completion and age are sent only for a logged-in account, and age only
            // when a birthday is stored.
            if (account != null) {
                customTargetingMap["app_mode"] = account.appMode
                customTargetingMap["completed_resume"] = isResumeAllFilled.toString()
                if (account.profile.birthday != null) {
                    val age = PartUI.getAge(account.profile.birthday)
                    customTargetingMap["user_age"] = age.toString()
                }
            }

            Timber.d("DoubleClick custom targeting:%s", customTargetingMap.toString())
            // Every entry above was written with a non-null String, so the assertion on each map
            // lookup holds.
            for (key in customTargetingMap.keys) {
                builder.addCustomTargeting(key, customTargetingMap[key]!!)
            }
            return builder
        }
    }
}
