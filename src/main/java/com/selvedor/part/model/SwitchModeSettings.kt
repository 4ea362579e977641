/*
 * Holds a default index and an optional deep link, and writes them to a Parcel as an int followed
 * by a string, the order in which createFromParcel reads them back.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable

data class SwitchModeSettings(
    val defaultIndex: Int,
    val deepLink: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(defaultIndex)
    // writeString accepts null, so an absent deepLink comes back as null.
    parcel.writeString(deepLink)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SwitchModeSettings> {
      override fun createFromParcel(parcel: Parcel): SwitchModeSettings {
        return SwitchModeSettings(
            parcel.readInt(),
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<SwitchModeSettings?> {
        return arrayOfNulls(size)
      }
    }
  }
}
