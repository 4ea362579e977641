/*
 * Holds the app settings that Gson fills from the JSON keys: the category and city lists and the
 * day limits for job expiry. It can be passed between Android components through a Parcel.
 * writeToParcel writes each list as its size followed by its elements, then the four day limits.
 * createFromParcel reads the same values in the same order, so any change to one must be mirrored
 * in the other.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("cities") val cities: List<City>,
    @SerializedName("job_min_expired_at_days") val jobMinExpiredAtDays: Int,
    @SerializedName("job_max_expired_at_days") val jobMaxExpiredAtDays: Int,
    @SerializedName("job_default_expired_at_days") val jobDefaultExpiredAtDays: Int,
    @SerializedName("job_premium_max_expired_at_days") val jobPremiumMaxExpiredAtDays: Int):
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many records to read. For example, two
        // categories write 2 and then two groups of three strings.
        parcel.writeInt(categories.size)
        for (item in categories) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(cities.size)
        for (item in cities) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(jobMinExpiredAtDays)
        parcel.writeInt(jobMaxExpiredAtDays)
        parcel.writeInt(jobDefaultExpiredAtDays)
        parcel.writeInt(jobPremiumMaxExpiredAtDays)
    }

    companion object CREATOR : Parcelable.Creator<AppSettings> {
        override fun createFromParcel(parcel: Parcel): AppSettings {
            val categorySize = parcel.readInt()
            val categories: MutableCollection<Category> = mutableListOf()
            for (i in 0 until categorySize) {
                categories.add(Category.CREATOR.createFromParcel(parcel))
            }
            val citySize = parcel.readInt()
            val cities: MutableCollection<City> = mutableListOf()
            for (i in 0 until citySize) {
                cities.add(City.createFromParcel(parcel))
            }
            val jobMinExpiredAtDays = parcel.readInt()
            val jobMaxExpiredAtDays = parcel.readInt()
            val jobDefaultExpiredAtDays = parcel.readInt()
            val jobPremiumMaxExpiredAtDays = parcel.readInt()
            // toList turns the mutable collections into the read-only List the constructor
            // expects.
            return AppSettings(categories.toList(), cities.toList(), jobMinExpiredAtDays, jobMaxExpiredAtDays,
                jobDefaultExpiredAtDays, jobPremiumMaxExpiredAtDays)
        }

        override fun newArray(size: Int): Array<AppSettings?> {
            return arrayOfNulls(size)
        }
    }
}
