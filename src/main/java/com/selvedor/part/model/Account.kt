/*
 * Represents a user account that Gson fills from JSON via the serialized names and that can travel
 * between Android components as a Parcelable. Update methods return modified copies instead of
 * changing the instance. CREATOR reads fields in exactly the order writeToParcel writes them, with
 * the nested Profile written inline through its own methods, so any change to the fields must be
 * made in both places.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Account(
        @SerializedName("id") val userId: String,
        @SerializedName("email") val email: String,
        @SerializedName("authentication_token") val authToken: String? = null,
        @SerializedName("profile") val profile: Profile,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("phone_confirmed_at") val phoneConfirmedAt: Date? = null,
        @SerializedName("premium_expired_at") val premiumExpiredAt: Date? = null,
        @SerializedName("app_mode") val appMode: String,
        @SerializedName("allow_job_invitation") val allowJobInvitation: Boolean,
        @SerializedName("recent_no_show_count") val noShowCount: Int = 0,
        @SerializedName("recent_show_up_count") val showUpCount: Int = 0
) : Parcelable {

    fun updateProfile(profile: Profile): Account {
        return this.copy(profile = profile)
    }

    fun updateAuthToken(token: String): Account {
        return this.copy(authToken = token)
    }

    /**
     * Prefers phone when it is non-null and non-empty; for example phone = "" falls back to
     * profile.mobile.
     */
    fun getExistMobile(): String? = if(phone.isNullOrEmpty().not()) phone else profile.mobile

    companion object {
        /**
         * Known values compared against appMode.
         */
        const val VENDOR_MODE = "employer"
        const val SEEKER_MODE = "job_seeker"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                // Argument order must mirror writeToParcel; the boolean comes back as any non-zero
                // int and the Dates as nullable Serializable values.
                return Account(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        Profile.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(email)
        parcel.writeString(authToken)
        profile.writeToParcel(parcel, flags)
        parcel.writeString(phone)
        // Dates are written as Serializable so null values survive the round trip.
        parcel.writeSerializable(phoneConfirmedAt)
        parcel.writeSerializable(premiumExpiredAt)
        parcel.writeString(appMode)
        // Written as 1 or 0 because it is stored as an int; createFromParcel maps non-zero back to
        // true.
        parcel.writeInt(if (allowJobInvitation) 1 else 0)
        parcel.writeInt(noShowCount)
        parcel.writeInt(showUpCount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
