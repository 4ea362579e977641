/*
 * Keeps a user's premium flag, posting quota and stick-top quota as an immutable Parcelable value.
 * create builds it from JobPostingQuota and StickTopQuota, and the update methods return changed
 * copies. A posting quota of UNLIMITED_POSTING_QUOTA stands for no limit.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable

data class UserQuota(
        val isPremium: Boolean,
        val postingQuota: Int,
        val stickTopQuota: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserQuota> {
        const val UNLIMITED_POSTING_QUOTA = -1

        fun create(isPremium: Boolean, postingQuota: JobPostingQuota, stickTopQuota: StickTopQuota): UserQuota {
            // A premium user always gets the unlimited marker, whatever the given quota holds. For
            // example, create(true, a quota of 5, s) stores -1.
            val userRemainingQuota =  if (isPremium) UNLIMITED_POSTING_QUOTA else postingQuota.jobPostingQuota

            return UserQuota(isPremium, userRemainingQuota, stickTopQuota.quota)
        }

        override fun createFromParcel(parcel: Parcel): UserQuota {
            return UserQuota(
                    0 != parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserQuota?> {
            return arrayOfNulls(size)
        }
    }

    fun updateStickTopQuota(stickTopQuota: StickTopQuota): UserQuota {
        return copy(stickTopQuota = stickTopQuota.quota)
    }

    fun updatePostingQuota(postingQuota: JobPostingQuota): UserQuota {
        return copy(postingQuota = postingQuota.jobPostingQuota)
    }

    fun updateAccount(isPremium: Boolean): UserQuota {
        // Setting premium forces the unlimited marker. When isPremium is false, the current
        // postingQuota is kept unchanged.
        return copy(isPremium = isPremium, postingQuota = if (isPremium) UNLIMITED_POSTING_QUOTA else postingQuota)
    }

    fun isUnlimitedPostQuota(): Boolean {
            // Checks for the -1 marker. A plain quota of 0 does not count as unlimited.
            return UNLIMITED_POSTING_QUOTA == postingQuota
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(postingQuota)
        parcel.writeInt(stickTopQuota)
    }
}
