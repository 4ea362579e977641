/*
 * Holds a user record that Gson fills from JSON keys given by the SerializedName annotations and
 * that Android can pass between components as a Parcelable. The parcel layout is fixed by
 * writeToParcel and read back in the same order by CREATOR.createFromParcel.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
		@SerializedName("id") val userId: String,
		@SerializedName("email") val email: String,
		@SerializedName("profile") val profile: Profile,
		@SerializedName("recent_no_show_count") val noShowCount: Int = 0,
		@SerializedName("recent_show_up_count") val showUpCount: Int = 0
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(userId)
		parcel.writeString(email)
		// The profile is written inline, without a class name, so the reader must call
		// Profile.CREATOR directly at this exact position.
		profile.writeToParcel(parcel, flags)
		parcel.writeInt(noShowCount)
		parcel.writeInt(showUpCount)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<User> {
		override fun createFromParcel(parcel: Parcel): User {
			// The !! throws if the parcel holds a null string here; writeToParcel always writes
			// the non-null userId and email.
			val userId: String = parcel.readString()!!
			val email = parcel.readString()!!
			val profile = Profile.CREATOR.createFromParcel(parcel)
			val noShowCount = parcel.readInt()
			val showUpCount = parcel.readInt()

			return User(userId = userId, email = email, profile = profile, noShowCount = noShowCount, showUpCount = showUpCount)
		}

		override fun newArray(size: Int): Array<User?> {
			return arrayOfNulls(size)
		}
	}

}
