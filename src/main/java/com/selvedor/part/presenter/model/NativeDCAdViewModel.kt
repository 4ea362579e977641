/*
 * Wraps a Google Mobile Ads native ad for the presentation layer, built through the companion
 * create factory.
 */
package com.selvedor.part.presenter.model

import com.google.android.gms.ads.nativead.NativeAd

data class NativeDCAdViewModel private constructor(val nativeAd: NativeAd) {

    companion object {
        fun create(nativeAd: NativeAd): NativeDCAdViewModel =
            NativeDCAdViewModel(nativeAd)
    }
}
