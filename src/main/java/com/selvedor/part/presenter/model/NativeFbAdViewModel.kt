/*
 * Wraps an Audience Network native ad for the presentation layer, built through the companion
 * create factory.
 */
package com.selvedor.part.presenter.model

import com.facebook.ads.NativeAd

data class NativeFbAdViewModel private constructor(val nativeAd: NativeAd) {

    companion object {
        fun create(nativeAd: NativeAd): NativeFbAdViewModel =
            NativeFbAdViewModel(nativeAd)
    }
}
