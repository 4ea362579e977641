/*
 * Holds a list of notifications with an unread counter, mapped from JSON through Gson annotations
 * and passed between Android components as a Parcelable. The list is written as a count followed
 * by each item's own parcel data, and createFromParcel reads it back in that order.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserNotification(
        @SerializedName("notifications") val notifications: List<Notification>,
        @SerializedName("unread_notifications_count") val unreadCount: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many items follow. An empty list writes 0, and the
        // read loop then runs no times.
        parcel.writeInt(notifications.size)
        notifications.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(unreadCount)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserNotification> {
        override fun createFromParcel(parcel: Parcel): UserNotification {
            val noti = mutableListOf<Notification>()

            val size = parcel.readInt()
            for (i in 0 until size) {
                noti += Notification.CREATOR.createFromParcel(parcel)
            }

            // This is read only after every notification, so each Notification must read back
            // exactly the fields it wrote or this count comes from the wrong bytes.
            val unreadCount = parcel.readInt()

            return UserNotification(noti, unreadCount)
        }

        override fun newArray(size: Int): Array<UserNotification?> {
            return arrayOfNulls(size)
        }
    }

}
