/*
 * Holds one working experience parsed by Gson and passes it between components as a Parcelable.
 * The id and name are written first, then the category's own fields follow in the same stream.
 * Reading must follow exactly that order.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A working experience of a profile. name is the job description.
 */
data class Experience(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: Category
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The category is written inline, so the reader must use Category.CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        category.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Experience> = object : Parcelable.Creator<Experience> {
            override fun createFromParcel(parcel: Parcel): Experience {
                // Arguments are evaluated left to right, so the first readString is the id and the
                // second the name, matching writeToParcel. A null in either throws on !!.
                return Experience(parcel.readString()!!, parcel.readString()!!,
                    Category.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Experience?> {
                // The slots start null until the framework fills them.
                return arrayOfNulls(size)
            }
        }
    }
}
