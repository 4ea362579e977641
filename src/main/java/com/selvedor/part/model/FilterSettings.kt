/*
 * Holds the user's listing filter as an immutable Parcelable value and turns it into API query
 * parameters. Each update method returns a new instance that differs in one field, so callers keep
 * the result instead of mutating state. getParams then picks either region or distance mode from
 * listType and builds the request map. writeToParcel and CREATOR must read and write fields in the
 * same order, with an int flag (0 for null) in front of every nullable non-string field.
 */
package com.selvedor.part.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selvedor.part.excption.NoLocationException
import timber.log.Timber

/**
 * listType defaults to 0, which matches neither constant, so getParams treats a default instance
 * as distance mode and needs coordinates.
 */
data class FilterSettings(
        @SerializedName("list_type") val listType: Int = 0,
        @SerializedName("selectRegion") val selectRegion: String? = null,
        @SerializedName("distance") val distance: Int? = null,
        @SerializedName("selectedCategory") val selectedCategory: Category? = null,
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lng") val lng: Double? = null,
        @SerializedName("locationDesc") val locationDesc: String? = null,
        @SerializedName("term") val term: TermViewModel? = null): Parcelable {

    companion object {
        const val LIST_TYPE_REGION = 1
        const val LIST_TYPE_DISTANCE = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterSettings> {
            // Reads fields in exactly the order writeToParcel writes them. Each flag int is read
            // first, and the value is read only when the flag is non-zero. Strings carry no flag
            // because Parcel stores null strings directly.
            override fun createFromParcel(parcel: Parcel) =
                    FilterSettings(
                            parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else TermViewModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<FilterSettings?> = arrayOfNulls(size)
        }
    }

    /**
     * Every update method builds a fresh instance that passes all other fields through unchanged,
     * so the receiver is never altered.
     */
    fun updateSelectedCategory(category: Category?) = FilterSettings(
            listType,
            selectRegion,
            distance,
            category,
            lat,
            lng,
            locationDesc,
            term)

    fun updateLocationDesc(desc: String) = FilterSettings(
            listType,
            selectRegion,
            distance,
            selectedCategory,
            lat,
            lng,
            desc,
            term)

    fun updateDistance(distance: Int) = FilterSettings(
            listType,
            selectRegion,
            distance,
            selectedCategory,
            lat,
            lng,
            locationDesc,
            term)

    fun updateRegion(region: String) = FilterSettings(
            listType,
            region,
            distance,
            selectedCategory,
            lat,
            lng,
            locationDesc,
            term)

    fun updateListType(listType: Int) = FilterSettings(
            listType,
            selectRegion,
            distance,
            selectedCategory,
            lat,
            lng,
            locationDesc,
            term)

    fun updateSelectedTerm(term: TermViewModel) = FilterSettings(
            listType,
            selectRegion,
            distance,
            selectedCategory,
            lat,
            lng,
            locationDesc,
            term)

    /**
     * Copies only latitude and longitude from the Location, so locationDesc keeps its old text
     * until updateLocationDesc is called.
     */
    fun updateLocation(location: Location) = FilterSettings(
            listType,
            selectRegion,
            distance,
            selectedCategory,
            location.latitude,
            location.longitude,
            locationDesc,
            term)

    /**
     * Rebuilds a Location with a fixed provider string that carries only coordinates. It returns
     * null unless both lat and lng are set, which is why the !! below cannot throw.
     */
    fun getLocation(): Location? =
            if (hasLocation()) {
                val location = Location("dummy")
                location.latitude = lat!!
                location.longitude = lng!!
                location
            } else {
                null
            }

    fun hasLocation() = lat != null && lng != null

    @Throws(Exception::class)
    fun getParams(page: Int, pageSize: Int): Map<String, String> {
        return getParams(null, page, pageSize)
    }

    /**
     * Example in region mode with page 0 and pageSize 20: the map holds region, per_page=20 and
     * page=1, plus query, term and category_id when present. The incoming page is zero-based and
     * is sent one-based.
     */
    @Throws(Exception::class)
    fun getParams(searchTerm: String?, page: Int, pageSize: Int): Map<String, String> {
        val params = HashMap<String, String>()

        if (!searchTerm.isNullOrEmpty()) {
            params["query"] = searchTerm!!
        }

        // Terms
        if (term != null && !term.isAllTerm()) {
            // The term is omitted when it is the all-terms choice, so the server applies no term
            // filter.
            params["term"] = term.term
        }

        // Listing type
        if (LIST_TYPE_REGION == listType) {
            // Region mode assumes selectRegion was set; a null region throws NullPointerException
            // here.
            params["region"] = selectRegion!!
        } else {
            // Distance around the location
            if (lat == null || lng == null) {
                // Every listType other than LIST_TYPE_REGION reaches this branch. Callers must
                // catch NoLocationException when no coordinates have been stored yet.
                throw NoLocationException()
            }

            params["lat"] = lat.toString()
            params["lng"] = lng.toString()
            // Distance mode also requires distance; a null value throws NullPointerException here.
            params["distance"] = distance!!.toString()
        }

        params["per_page"] = pageSize.toString()
        params["page"] = (page + 1).toString()

        if (selectedCategory != null) {
            params["category_id"] = selectedCategory.categoryId
        }

        Timber.d("Api Params = %s", params.toString())

        return params
    }

    override fun describeContents() = 0

    /**
     * The write order here defines the format that CREATOR reads. Adding or reordering a field
     * means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listType)
        parcel.writeString(selectRegion)

        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }

        if (selectedCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedCategory.writeToParcel(parcel, flags)
        }

        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }

        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }

        parcel.writeString(locationDesc)

        if (term == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            term.writeToParcel(parcel, flags)
        }
    }
}
