/*
 * Wraps a CandidateViewModel as screen arguments and hands all parcel work to it, with no fields
 * of its own.
 */
package com.selvedor.part.fragment.candidate

import android.os.Parcel
import android.os.Parcelable

import com.selvedor.part.view.viewmodel.CandidateViewModel

data class InviteCandidateFragmentArgs(val candidateViewModel: CandidateViewModel) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = candidateViewModel.writeToParcel(parcel, flags)

    companion object CREATOR : Parcelable.Creator<InviteCandidateFragmentArgs> {
        // The candidate's own CREATOR can read this back only because writeToParcel wrote just the
        // candidate's fields, so both sides use the same layout.
        override fun createFromParcel(source: Parcel) =
            InviteCandidateFragmentArgs(CandidateViewModel.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<InviteCandidateFragmentArgs?> = arrayOfNulls(size)
    }}
