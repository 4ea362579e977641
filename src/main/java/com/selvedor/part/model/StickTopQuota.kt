/*
 * Wraps a single quota count, which Gson reads from stick_top_quota, as a Parcelable whose parcel
 * form is just that one int.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StickTopQuota(@field:SerializedName("stick_top_quota") val quota: Int): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(quota)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<StickTopQuota> = object : Parcelable.Creator<StickTopQuota> {
      override fun createFromParcel(parcel: Parcel): StickTopQuota {
        // Reads back the one int that writeToParcel wrote.
        return StickTopQuota(parcel.readInt())
      }

      override fun newArray(size: Int): Array<StickTopQuota?> {
        return arrayOfNulls(size)
      }
    }
  }
}
