/*
 * Bundles the regions and distances offered for selection, their defaults, a location description
 * and a list type, so the whole set can travel in a Parcel. writeToParcel and createFromParcel
 * must handle the fields in the same order: regions, a length-prefixed distances list,
 * defaultRegion, a flagged defaultDistance, locationDesc, then listType.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable

data class RegionSelectionData(
  val regions: List<String>,
  val distances: List<Int>,
  val defaultRegion: String,
  val defaultDistance: Int?,
  val locationDesc: String?,
  val listType: Int
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(regions)
    // The size prefix tells the reader how many ints follow; for distances [5, 10] the parcel
    // receives 2, 5, 10.
    parcel.writeInt(distances.size)
    distances.forEach {
      parcel.writeInt(it)
    }
    parcel.writeString(defaultRegion)
    // presence flag followed by the value when defaultDistance is set
    if (defaultDistance == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(defaultDistance)
    }
    parcel.writeString(locationDesc)
    parcel.writeInt(listType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<RegionSelectionData> {
      override fun createFromParcel(parcel: Parcel): RegionSelectionData {
        val regions = parcel.createStringArrayList()
        val count = parcel.readInt()
        val distances = ArrayList<Int>(count)
        repeat(count) {
          distances.add(parcel.readInt())
        }
        val defaultRegion = parcel.readString()
        // The presence flag is read first, and the next int is consumed only when the flag is
        // nonzero, matching the writer so that the fields after it stay aligned.
        val defaultDistance = if (parcel.readInt() == 0) null else parcel.readInt()
        val locationDesc = parcel.readString()
        val listType = parcel.readInt()
        return RegionSelectionData(regions, distances, defaultRegion, defaultDistance, locationDesc, listType)
      }

      override fun newArray(size: Int): Array<RegionSelectionData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
