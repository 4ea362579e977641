/*
 * Holds one company record parsed by Gson from the API and carries it between Android components
 * as a Parcelable. isPassed and isRejected compare status exactly, and case-sensitively, against
 * the companion constants, so a status matching neither, including null, makes both false.
 * writeToParcel and createFromParcel must keep the same field order, and a new constructor field
 * has to be added to both.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An employer's company. status is "reviewing", "passed" or "rejected"; isPassed and isRejected
 * are derived from it, so a null status counts as waiting for review.
 */
data class Company(
    @SerializedName("id") val companyId: String,
    @SerializedName("name") val name: String,
    @SerializedName("vat_number") val vatNumber: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("rejected_reason") val rejectedReason: String? = null,
    @SerializedName("identification_document_url") val identificationDocumentUrl: String? = null,
    @SerializedName("identification_document_medium_url") val identificationDocumentMediumUrl: String? = null
) : Parcelable {

    /**
     * Kotlin == on strings is equals, so a value such as "PASSED" does not count as passed.
     */
    val isPassed: Boolean get() = Passed == status
    val isRejected: Boolean get() = Rejected == status

    override fun describeContents(): Int {
        // Nothing with file descriptors is written, so no content flags are reported.
        return 0
    }

    // Fields are written in constructor order, and createFromParcel reads them back positionally.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(name)
        parcel.writeString(vatNumber)
        parcel.writeString(address)
        parcel.writeString(status)
        parcel.writeString(rejectedReason)
        parcel.writeString(identificationDocumentUrl)
        parcel.writeString(identificationDocumentMediumUrl)
    }

    companion object {
        /**
         * These must match the API's status strings exactly for the two checks above to be true.
         */
        const val Passed = "passed"
        const val Rejected = "rejected"

        @JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
            // A null id or name throws on !!.
            override fun createFromParcel(parcel: Parcel): Company {
                return Company(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Company?> {
                // The slots start null, which is why the element type is Company?.
                return arrayOfNulls(size)
            }
        }
    }
}
