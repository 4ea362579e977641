/*
 * Wraps an Audience Network native ad together with a string identifier.
 */
package com.selvedor.part.model.ads

import com.facebook.ads.NativeAd

data class FbNativeAd constructor(val id: String, val nativeAd: NativeAd)
