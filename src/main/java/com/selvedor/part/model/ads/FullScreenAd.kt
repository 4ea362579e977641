/*
 * Holds a fullscreen ad's target URL and its success and failure messages, read from JSON through
 * Gson field names. It is passed between Android components as a Parcelable, flattened as three
 * strings in a fixed order.
 */
package com.selvedor.part.model.ads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Customized fullscreen ad
 */
data class FullScreenAd constructor(

                                    @SerializedName("target_url")
                                    val targetURL: String,

                                    @SerializedName("success_message")
                                    val successMessage: String,

                                    @SerializedName("failed_message")
                                    val failedMessage: String) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel, or the fields get swapped.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(targetURL)
    dest.writeString(successMessage)
    dest.writeString(failedMessage)
  }

  companion object CREATOR: Parcelable.Creator<FullScreenAd> {
    override fun createFromParcel(source: Parcel): FullScreenAd {
      // Each !! throws if a null string was written, so every field must be non-null when
      // parcelled.
      return FullScreenAd(source.readString()!!, source.readString()!!, source.readString()!!)
    }

    override fun newArray(size: Int): Array<FullScreenAd?> {
      return arrayOfNulls(size)
    }

  }

}
