/*
 * Pairs a Google native ad with a string id for display.
 */
package com.selvedor.part.model.ads

import com.google.android.gms.ads.nativead.NativeAd

data class BannerAd constructor(val id: String, val nativeAd: NativeAd)
