/*
 * Represents a term option with a key, a display name and a name shown in the selection; Gson maps
 * these fields, and the Parcelable form is the three strings in declaration order. The AllTerm key
 * marks the catch-all option: getAllTerm builds that option from string resources, and isAllTerm
 * recognises it by comparing only term.
 */
package com.selvedor.part.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selvedor.part.R

data class TermViewModel(
  @field:SerializedName("term")
  val term: String,
  @field:SerializedName("displayName")
  val displayName: String,
  @field:SerializedName("selectionName")
  val selectionName: String
) : Parcelable {

  fun isAllTerm(): Boolean {
    // Only term is compared, so any entry with the all_term key counts as the catch-all even if
    // its names differ.
    return AllTerm == term
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(term)
    parcel.writeString(displayName)
    parcel.writeString(selectionName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    const val AllTerm = "all_term"

    @JvmField val CREATOR = object : Parcelable.Creator<TermViewModel> {
      override fun createFromParcel(parcel: Parcel): TermViewModel {
        return TermViewModel(parcel.readString(),
            parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<TermViewModel?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Needs a Context to resolve the two string resources, so the text reflects that context's
     * resources at the time of the call.
     */
    fun getAllTerm(context: Context): TermViewModel {
      return TermViewModel(
        term = AllTerm,
        displayName = context.getString(R.string.job_all_term),
        selectionName = context.getString(R.string.job_filter_all_term)
      )
    }
  }
}
