package com.selvedor.part.model

import com.google.gson.annotations.SerializedName

/**
 * key is the value sent as a profile's "education"; name is its display label.
 */
data class Education(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String
)
