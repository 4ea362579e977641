/*
 * Models a report reason with an id and a display name, which Gson maps from the fields id and
 * name, and makes it Parcelable as two strings.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportReason(@field:SerializedName("id")
                        val reasonId: String,
                        @field:SerializedName("name")
                        val name: String): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(reasonId)
    parcel.writeString(name)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ReportReason> = object : Parcelable.Creator<ReportReason> {
      override fun createFromParcel(parcel: Parcel): ReportReason {
        // Reads in the order writeToParcel wrote, reasonId first and then name; swapping either
        // side would quietly exchange the two values.
        return ReportReason(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<ReportReason?> {
        return arrayOfNulls(size)
      }
    }
  }
}
