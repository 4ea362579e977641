/*
 * Groups the selectable terms with the default term and flattens them into a Parcel by calling
 * TermViewModel's own writer and CREATOR directly, so no class name is stored. The layout is a
 * count, then each term in list order, then defaultTerm.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable

data class TermSelectionViewModel(
  val terms: List<TermViewModel>,
  val defaultTerm: TermViewModel
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(terms.size)
    terms.forEach {
      it.writeToParcel(parcel, flags)
    }
    defaultTerm.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TermSelectionViewModel> {
      override fun createFromParcel(parcel: Parcel): TermSelectionViewModel {
        val count = parcel.readInt()
        val terms = ArrayList<TermViewModel>(count).apply {
          repeat(count) {
            // Each call consumes exactly one term's three strings, so when the loop ends the
            // parcel is positioned at defaultTerm.
            add(TermViewModel.CREATOR.createFromParcel(parcel))
          }
        }
        return TermSelectionViewModel(terms, TermViewModel.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<TermSelectionViewModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
