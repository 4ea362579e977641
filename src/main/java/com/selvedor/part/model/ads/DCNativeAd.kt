/*
 * Wraps a Google native ad together with a string identifier.
 */
package com.selvedor.part.model.ads

import com.google.android.gms.ads.nativead.NativeAd

data class DCNativeAd constructor(val id: String, val nativeAd: NativeAd)
