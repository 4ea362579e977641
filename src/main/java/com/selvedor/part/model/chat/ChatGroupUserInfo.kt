/*
 * Holds a chat participant's id, display name and optional avatar, parsed from JSON and passed as
 * a Parcelable. Three strings are written and read in the same order.
 */
package com.selvedor.part.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatGroupUserInfo(

                       @SerializedName("id")
                       val userId: String,

                       @SerializedName("display_name")
                       val displayName: String,

                       @SerializedName("display_avatar")
                       val displayAvatar: String?): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(userId)
    dest.writeString(displayName)
    // The avatar may be null; writeString accepts a null value.
    dest.writeString(displayAvatar)
  }

  companion object CREATOR: Parcelable.Creator<ChatGroupUserInfo> {
    override fun createFromParcel(source: Parcel): ChatGroupUserInfo {
      // Only the avatar is read without !!, so it can come back null; a null id or name throws.
      return ChatGroupUserInfo(source.readString()!!, source.readString()!!, source.readString())
    }

    override fun newArray(size: Int): Array<ChatGroupUserInfo?> {
      return arrayOfNulls(size)
    }

  }

}
