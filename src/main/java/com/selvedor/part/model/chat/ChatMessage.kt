/*
 * Holds one chat message as read from JSON through Gson field names and passes it between Android
 * components as a Parcelable. writeToParcel writes the eight fields in constructor order and
 * CREATOR reads them back in that same order, so any added, removed or reordered field must change
 * in both places together.
 */
package com.selvedor.part.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatMessage(
    @SerializedName("id") val id: String?,
    @SerializedName("local_id") val localId: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("user_id") val userId: String,
    @SerializedName("chat_group_id") val chatGroupId: String,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("display_avatar") val displayAvatar: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            // userId and chatGroupId are non-null properties, so the !! here throws if the parcel
            // holds null in either slot; createdAt comes back through Java serialization and is
            // cast back to a nullable Date.
            return ChatMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(localId)
        dest.writeString(content)
        dest.writeString(userId)
        dest.writeString(chatGroupId)
        // The date is written as a Serializable object, and a null createdAt is written and read
        // back as null.
        dest.writeSerializable(createdAt)
        dest.writeString(displayName)
        dest.writeString(displayAvatar)
    }
}
