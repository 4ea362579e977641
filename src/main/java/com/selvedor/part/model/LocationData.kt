/*
 * Pairs an Android Location with an optional text description so both travel together through a
 * Parcel, the Location as a nested Parcelable followed by the string.
 */
package com.selvedor.part.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class LocationData(
    val location: Location,
    val locationDesc: String?
) : Parcelable {
    /**
     * The Location is read with this class's loader, and the !! throws if a null Location was
     * written; the description may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LocationData::class.java.classLoader)!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeString(locationDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            return LocationData(parcel)
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }
}
