/*
 * Holds three strings from JSON, a minimal API level, a minimal version and an update message, and
 * parcels them in that same order.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * minimalApiLevel is a String, so any comparison with a numeric API level needs a parse first.
 */
data class MinimalVersion(
    @SerializedName("android_minimal_api_level")
    var minimalApiLevel: String,
    @SerializedName("android_minimal_version")
    var minimalVersion: String,
    @SerializedName("android_version_update_message")
    var updateMessage: String
) : Parcelable {
    /**
     * All three reads use !!, so a null string written by writeToParcel makes this constructor
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minimalApiLevel)
        parcel.writeString(minimalVersion)
        parcel.writeString(updateMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinimalVersion> {
        override fun createFromParcel(parcel: Parcel): MinimalVersion {
            return MinimalVersion(parcel)
        }

        override fun newArray(size: Int): Array<MinimalVersion?> {
            return arrayOfNulls(size)
        }
    }
}
