/*
 * Starts the Audience Network SDK and logs the message of the initialization result.
 */
package com.selvedor.part.util

import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import timber.log.Timber

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {

    companion object {
        fun initialize(context: Context) {
            // Skipping when the SDK is already initialized stops repeated calls, for example from
            // several screens, from building a second init request.
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Timber.d(result.message)
    }
}
