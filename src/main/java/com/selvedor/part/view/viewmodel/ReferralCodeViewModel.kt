/*
 * Holds a key and title that can pass through a Parcel. writeToParcel writes key then title, and
 * Creator reads them back in that same order, so the two must change together. create always sets
 * the key to the literal "key".
 */
package com.selvedor.part.view.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class ReferralCodeViewModel(val key: String, val title : String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(title)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReferralCodeViewModel> = Creator()

        fun create(title: String) : ReferralCodeViewModel {
            return ReferralCodeViewModel("key", title)
        }
    }

    class Creator : Parcelable.Creator<ReferralCodeViewModel> {
        override fun createFromParcel(parcel: Parcel): ReferralCodeViewModel {
            return ReferralCodeViewModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReferralCodeViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
