/*
 * Holds display-ready company page values and lets them pass between Android components as a
 * Parcelable. The create factory turns a CompanyPage into these values, and writeToParcel and
 * CREATOR flatten and rebuild them. Both must keep the same field order, because Parcel reads are
 * positional.
 */
package com.selvedor.part.view.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.selvedor.part.R
import com.selvedor.part.model.CompanyPage

data class CompanyPageViewModel (
    val id: String,
    val companyUserId: String,
    val vatNumberString : String,
    val nameString : String,
    val coverUrl : String,
    val logoUrl : String,
    val logoPlaceholder : Int,
    val desc : String,
    val isDescEmpty : Boolean,
    val webSite : String,
    val facebookUrl : String,
    val address : String
    )
    : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order, and createFromParcel reads them back in that sequence,
    // so adding or reordering a field needs matching edits in both.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(companyUserId)
        out.writeString(vatNumberString)
        out.writeString(nameString)
        out.writeString(coverUrl)
        out.writeString(logoUrl)
        out.writeInt(logoPlaceholder)
        out.writeString(desc)
        // The flag is written as 1 or 0 and read back as true when nonzero.
        out.writeInt(if (isDescEmpty) 1 else 0)
        out.writeString(webSite)
        out.writeString(facebookUrl)
        out.writeString(address)

    }

    companion object {

        fun create (context: Context, companyPage: CompanyPage) : CompanyPageViewModel {
            // The VAT number fills the resource's format argument, so the stored text is already
            // the complete localized label.
            val vatNumberString = context.getString(R.string.company_page_vat_is, companyPage.vatNumber)
            val nameString = companyPage.title
            // A null description becomes empty text, so isDescEmpty is true for both null and
            // empty input.
            val desc = companyPage.desc ?: ""
            val isDescEmpty = TextUtils.isEmpty(desc)
            return CompanyPageViewModel(companyPage.companyId, companyPage.companyUserId, vatNumberString, nameString, companyPage.coverUrl ?: "", companyPage.logoUrl ?: "", R.drawable.ic_company_logo_empty_placeholder, desc, isDescEmpty, companyPage.websiteUrl ?: "", companyPage.facebookUrl ?: "", companyPage.address)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CompanyPageViewModel> = object : Parcelable.Creator<CompanyPageViewModel> {

            override fun createFromParcel(parcel: Parcel): CompanyPageViewModel {
                // Values are read in write order, and any string written as null fails the !!
                // check with a NullPointerException.
                return CompanyPageViewModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CompanyPageViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
