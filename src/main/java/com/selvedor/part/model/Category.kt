/*
 * A category with an id, a name and an optional description, which can be written to and rebuilt
 * from a Parcel. The companion also builds a sentinel category and detects it by its id.
 */
package com.selvedor.part.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selvedor.part.R

data class Category(
    @SerializedName("id") var categoryId: String,
    @SerializedName("name") var name: String,
    @SerializedName("description") var desc: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(name)
        parcel.writeString(desc)
    }

    companion object {

        const val DUMMY_CATEGORY_ID = "dummy_id"

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // The strings are read in write order; the two !! throw if the first two strings
                // come back null.
                return Category(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

        fun isDummyCategory(category: Category): Boolean {
            // Only the id is compared, so any category whose id equals DUMMY_CATEGORY_ID counts as
            // the sentinel.
            return DUMMY_CATEGORY_ID.equals(category.categoryId)
        }

        // Placeholder category that stands for "all categories"
        fun getDummyCategory(context: Context): Category {
            return Category(DUMMY_CATEGORY_ID, context.getString(R.string.category_all), "")
        }
    }
}
