package com.selvedor.part.model

import com.google.gson.annotations.SerializedName

/**
 * Response of applying a coupon code; only the applied coupon's title and description are shown.
 */
data class CouponResult(@SerializedName("coupon") val coupon: Coupon) {

    data class Coupon(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String
    )
}
