/*
 * Holds one notification as decoded by Gson from the JSON names in its annotations, and passes it
 * between Android components as a Parcelable. The parcel carries no field names, so writeToParcel
 * and the CREATOR's createFromParcel must handle the seven fields in the same order.
 * updateReadState returns a changed copy rather than altering this instance.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Notification(
  @SerializedName("id")
  val id: String,
  @SerializedName("message")
  val message: String,
  @SerializedName("deep_link_url")
  val deepLink: String,
  @SerializedName("read")
  val read: Boolean,
  @SerializedName("cover")
  val cover: String,
  @SerializedName("updated_at")
  val updatedAt: Date,
  @SerializedName("created_at")
  val createdAt: Date
) : Parcelable {

  fun updateReadState(read: Boolean): Notification {
    return copy(read = read)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(message)
    out.writeString(deepLink)
    // The boolean goes in as 1 or 0, and createFromParcel maps any nonzero value back to true.
    out.writeInt(if (read) 1 else 0)
    out.writeString(cover)
    out.writeSerializable(updatedAt)
    out.writeSerializable(createdAt)
  }

  companion object {
    @JvmField val CREATOR : Parcelable.Creator<Notification> = object : Parcelable.Creator<Notification> {
      // The !! and Date casts expect a parcel written by writeToParcel, in which no field is null.
      override fun createFromParcel(parcel: Parcel) = Notification(
        id = parcel.readString()!!,
        message = parcel.readString()!!,
        deepLink = parcel.readString()!!,
        read = parcel.readInt() != 0,
        cover = parcel.readString()!!,
        updatedAt = parcel.readSerializable() as Date,
        createdAt = parcel.readSerializable() as Date
      )
      override fun newArray(size: Int) = arrayOfNulls<Notification>(size)
    }
  }

}
