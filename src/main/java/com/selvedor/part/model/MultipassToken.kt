/*
 * Carries one token string, which Gson reads from the JSON key multipass_token.
 */
package com.selvedor.part.model

import com.google.gson.annotations.SerializedName

data class MultipassToken(
    @SerializedName("multipass_token")
    val multipassToken: String
)
