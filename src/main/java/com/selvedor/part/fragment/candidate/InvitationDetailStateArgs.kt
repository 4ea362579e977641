/*
 * Passes the invitation detail screen's arguments through a Parcel by hand: a vendor flag, the
 * invitation id and an optional view model that was already built. writeToParcel and
 * createFromParcel must keep the same field order, since a Parcel holds no field names.
 */
package com.selvedor.part.fragment.candidate

import android.os.Parcel
import android.os.Parcelable

import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import kotlinx.parcelize.parcelableCreator

data class InvitationDetailStateArgs(
    val isVendor: Boolean,
    val invitationId: String,
    val invitationViewModel: JobInvitationViewModel?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVendor) 1 else 0)
        parcel.writeString(invitationId)
        // a leading 0/1 marks whether the optional view model follows
        if (invitationViewModel == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            invitationViewModel.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvitationDetailStateArgs> {
        /**
         * Reads in write order: any nonzero int means vendor, then the id (a null id throws here),
         * then the presence marker before the view model.
         */
        override fun createFromParcel(source: Parcel) = InvitationDetailStateArgs(
            source.readInt() != 0,
            source.readString()!!,
            if (source.readInt() == 0) null else parcelableCreator<JobInvitationViewModel>().createFromParcel(source)
        )

        override fun newArray(size: Int): Array<InvitationDetailStateArgs?> = arrayOfNulls(size)
    }
}
