/*
 * Holds an error payload that Gson reads from the fields message and error_key, and passes it
 * between Android components as a Parcelable. writeToParcel writes message and then errorKey, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PtError(
  @field:SerializedName("message")
  val message: String,
  @field:SerializedName("error_key")
  val errorKey: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(message)
    parcel.writeString(errorKey)
  }

  companion object {
    /**
     * These are known errorKey values that callers can compare a received error against.
     */
    const val UNAUTHORIZED_KEY = "unauthorized"
    const val ALREADY_APPLIED = "already_applied"

    @JvmField
    val CREATOR: Parcelable.Creator<PtError> = object : Parcelable.Creator<PtError> {
      override fun createFromParcel(parcel: Parcel): PtError {
        return PtError(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<PtError?> {
        return arrayOfNulls(size)
      }
    }
  }
}
