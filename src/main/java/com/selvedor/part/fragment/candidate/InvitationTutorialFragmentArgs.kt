/*
 * Carries one string through a Parcel as the argument for the invitation tutorial screen.
 */
package com.selvedor.part.fragment.candidate

import android.os.Parcel
import android.os.Parcelable

data class InvitationTutorialFragmentArgs(val from: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(from)

    companion object CREATOR : Parcelable.Creator<InvitationTutorialFragmentArgs> {
        // The string must not be null: a null read from the Parcel throws instead of building the
        // args.
        override fun createFromParcel(source: Parcel) = InvitationTutorialFragmentArgs(source.readString()!!)
        override fun newArray(size: Int): Array<InvitationTutorialFragmentArgs?> = arrayOfNulls(size)
    }
}
