/*
 * Wraps the single job_posting_quota integer from JSON so it can be passed through a Parcel as one
 * int.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobPostingQuota(
    @SerializedName("job_posting_quota")
    val jobPostingQuota: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jobPostingQuota)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<JobPostingQuota> {
        override fun createFromParcel(parcel: Parcel): JobPostingQuota {
            return JobPostingQuota(parcel)
        }

        override fun newArray(size: Int): Array<JobPostingQuota?> {
            return arrayOfNulls(size)
        }
    }
}
