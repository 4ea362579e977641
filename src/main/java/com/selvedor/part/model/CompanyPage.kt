package com.selvedor.part.model

import com.google.gson.annotations.SerializedName

/**
 * Public page of a company. companyUserId, not companyId, is what the featured list passes to the
 * company jobs endpoint.
 */
data class CompanyPage(
    @SerializedName("id") val companyId: String,
    @SerializedName("company_user_id") val companyUserId: String,
    @SerializedName("title") val title: String,
    @SerializedName("vat_number") val vatNumber: String,
    @SerializedName("address") val address: String,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("website_url") val websiteUrl: String? = null,
    @SerializedName("facebook_url") val facebookUrl: String? = null
)
