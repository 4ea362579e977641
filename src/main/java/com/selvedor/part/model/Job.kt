/*
 * A job posting model that Gson fills from JSON using the SerializedName keys, and that moves
 * between Android components as a Parcelable. Status and term are plain strings, checked against
 * the companion constants by computed properties. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. Each nullable number or nested object is preceded
 * by an int presence flag, so the reader knows whether a value follows. The update methods return
 * modified copies rather than changing the instance.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.net.URL
import java.util.Date

/**
 * humanCandidatesCount has no default, so every constructor call must pass it, even if only as
 * null. highlight_bg is the only var field; all the others are read-only.
 */
data class Job(
    @SerializedName(value = "id") val jobId: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "desc") val desc: String? = null,
    @SerializedName(value = "part_time_type") val partTimeType: String? = null,
    @SerializedName(value = "fulfil") val isFulfil: Boolean = false,
    @SerializedName(value = "url") val worknowAppURL: URL? = null,
    @SerializedName(value = "region_tags") val regionTags: List<String>? = null,
    @SerializedName(value = "display_region_tags") val displayRegionTags: List<String>? = null,
    @SerializedName(value = "hourly_wage") val hourlyWage: Double? = null,
    @SerializedName(value = "daily_wage") val dailyWage: Double? = null,
    @SerializedName(value = "feature") val isFeature: Boolean = false,
    @SerializedName(value = "post_type") val postType: String? = null,
    @SerializedName(value = "published_at") val publishedAt: Date? = null,
    @SerializedName(value = "applied_at") val appliedAt: Date? = null,
    @SerializedName(value = "apply_question") val applyQuestion: String? = null,
    @SerializedName(value = "status") val status: String? = null,
    @SerializedName(value = "job_candidates_count") val jobCandidateCount: Int = 0,
    @SerializedName(value = "rejected_reason") val rejectedReason: String? = null,
    @SerializedName(value = "company") val company: Company? = null,
    @SerializedName(value = "working_period") val workingPeriod: String? = null,
    @SerializedName(value = "working_date") val workingDate: String? = null,
    @SerializedName(value = "pay_wage_method") val payWageMethod: String? = null,
    @SerializedName(value = "number_needed") val numberNeeded: Int = 0,
    @SerializedName(value = "working_location") val workingLocation: String? = null,
    @SerializedName(value = "working_address") val workingAddress: String? = null,
    @SerializedName(value = "working_lat") val lat: String? = null,
    @SerializedName(value = "working_lng") val lng: String? = null,
    @SerializedName(value = "administrative_area_level_3") val administrativeAreaLevel3: String? = null,
    @SerializedName(value = "contact_phone") val contactPhone: String? = null,
    @SerializedName(value = "contact_email") val contactEmail: String? = null,
    @SerializedName(value = "contact_name") val contactName: String? = null,
    @SerializedName(value = "work_from_home") val work_from_home: Boolean = false,
    @SerializedName(value = "cities") val cities: List<City>? = null,
    @SerializedName(value = "category") val category: Category? = null,
    @SerializedName(value = "highlight_bg") var highlight_bg: Boolean = false,
    @SerializedName(value = "expired_at") val expiredAt: Date? = null,
    @SerializedName(value = "term") val term: String? = null,
    @SerializedName(value = "hits") val hits: Int? = null,
    @SerializedName(value = "added_value_stick_top_until") val stickToTopUntil: Date? = null,
    @SerializedName(value = "human_candidates_count") val humanCandidatesCount: String?,
    @SerializedName(value = "created_at") val createdAt: Date? = null
) : Parcelable {

    // Data class copy is shallow, so the new Job shares lists, company and other references with
    // this one; this instance is left unchanged.
    fun updateAppliedAt(appliedAt: Date): Job {
        return this.copy(appliedAt = appliedAt)
    }

    fun updateCompany(company: Company): Job {
        return this.copy(company = company)
    }

    // Only checks for null, not whether the strings parse as coordinates; an empty lat and lng
    // still return true.
    fun hasLatLng(): Boolean {
        return this.lat != null && this.lng != null
    }

    // The constant sits on the left of ==, so a null status simply gives false; a status outside
    // the five constants makes every one of these checks false.
    val isDraft: Boolean get() = Draft == this.status
    val isPublished: Boolean get() = Published == this.status
    val isUnpublished: Boolean get() = Unpublished == this.status
    val isPendingReview: Boolean get() = PendingReview == this.status
    val isRejected: Boolean get() = Rejected == this.status
    val isShortTerm: Boolean get() = ShortTerm == term
    val isLongTerm: Boolean get() = LongTerm == term
    // Date.before is strict, so a job whose expiredAt equals now is not yet expired; a missing
    // expiredAt counts as never expiring.
    fun isExpired(now: Date): Boolean {
        return expiredAt?.before(now)
            ?: return false
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.jobId)
        parcel.writeString(this.title)
        parcel.writeString(this.desc)
        parcel.writeString(this.partTimeType)
        // Booleans are written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (this.isFulfil) 1 else 0)
        // URL and Date values go through Java serialization, so the reader must cast
        // readSerializable back to the same type.
        parcel.writeSerializable(this.worknowAppURL)
        parcel.writeStringList(this.regionTags)
        parcel.writeStringList(this.displayRegionTags)
        // A Parcel cannot hold a null double, so a flag comes first; hourlyWage 150.0 writes 1
        // then 150.0, while null writes only 0.
        hourlyWage?.let {
            parcel.writeInt(1)
            parcel.writeDouble(hourlyWage)
        } ?: parcel.writeInt(0)
        dailyWage?.let {
            parcel.writeInt(1)
            parcel.writeDouble(dailyWage)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (this.isFeature) 1 else 0)
        parcel.writeString(this.postType)
        parcel.writeSerializable(this.publishedAt)
        parcel.writeSerializable(this.appliedAt)
        parcel.writeString(this.applyQuestion)
        parcel.writeString(this.status)
        parcel.writeInt(this.jobCandidateCount)
        parcel.writeString(this.rejectedReason)
        // The nested Company writes itself with the same flags; the reader rebuilds it through
        // Company.CREATOR after it sees the flag 1.
        this.company?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.workingPeriod)
        parcel.writeString(this.workingDate)
        parcel.writeString(this.payWageMethod)
        parcel.writeInt(this.numberNeeded)
        parcel.writeString(this.workingLocation)
        parcel.writeString(this.workingAddress)
        parcel.writeString(this.lat)
        parcel.writeString(this.lng)
        parcel.writeString(this.administrativeAreaLevel3)
        parcel.writeString(this.contactPhone)
        parcel.writeString(this.contactEmail)
        parcel.writeString(this.contactName)
        parcel.writeInt(if (this.work_from_home) 1 else 0)
        // The layout is flag, count, then each City in turn; an empty list writes 1 then 0 and
        // reads back as an empty list, not null.
        this.cities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { city ->
                city.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        this.category?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (this.highlight_bg) 1 else 0)
        parcel.writeSerializable(this.expiredAt)
        parcel.writeString(this.term)
        // Same flag-then-value scheme as the wages, but with an int payload.
        hits?.let {
            parcel.writeInt(1)
            parcel.writeInt(hits)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(this.stickToTopUntil)
        // This count is carried as a string here, matching its String? type.
        parcel.writeString(this.humanCandidatesCount)
        parcel.writeSerializable(this.createdAt)
    }

    // These values are compared with status and term in the computed properties above, so they
    // must match the strings stored in those fields exactly.
    companion object {
        const val PostTypeJob = "job"
        const val Draft = "draft"
        const val Published = "published"
        const val Unpublished = "unpublished"
        const val PendingReview = "pending_review"
        const val Rejected = "rejected"
        const val ShortTerm = "short_term"
        const val LongTerm = "long_term"


        /**
         * JvmField turns CREATOR into a static field on Job, which is where Android looks for it
         * when it rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Job> = object : Parcelable.Creator<Job> {
            override fun createFromParcel(source: Parcel): Job {
                // Arguments are positional and follow the constructor order, which must match the
                // write order above step by step. If one read is moved or left out, every later
                // field reads the wrong bytes. The !! on id and title throws if a null string was
                // stored there.
                return Job(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readSerializable() as URL?,
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    when (source.readInt()) {
                        // Flag 0 means nothing follows; any other value means a double comes next.
                        0 -> { null }
                        else -> { source.readDouble() }
                    },
                    when (source.readInt()) {
                        0 -> { null }
                        else -> { source.readDouble() }
                    },
                    source.readInt() != 0,
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    when (source.readInt()) {
                        // Reads the Company presence flag written before the nested object; only a
                        // non-zero flag calls Company.CREATOR, which consumes exactly what
                        // Company.writeToParcel wrote.
                        0 -> { null }
                        else -> { Company.CREATOR.createFromParcel(source) }
                    },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    when (source.readInt()) {
                        0 -> { null }
                        else -> {
                            // The count written before the cities decides how many City objects
                            // are read; the result is a mutable ArrayList passed in as a List.
                            ArrayList<City>().apply {
                                val size = source.readInt()
                                repeat(size) {
                                    add(City.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    },
                    when (source.readInt()) {
                        // Category uses the same flag-then-object scheme as Company, read back
                        // through Category.CREATOR.
                        0 -> { null }
                        else -> { Category.CREATOR.createFromParcel(source) }
                    },
                    source.readInt() != 0,
                    source.readSerializable() as Date?,
                    source.readString(),
                    when (source.readInt()) {
                        // Mirrors the hits writer: 0 gives null, otherwise the next int is the
                        // value.
                        0 -> { null }
                        else -> { source.readInt() }
                    },
                    source.readSerializable() as Date?,
                    source.readString(),
                    source.readSerializable() as Date?
                )
            }

            // Android uses this for arrays of parcelled Jobs; the slots start as null until it
            // fills them.
            override fun newArray(size: Int): Array<Job?> {
                return arrayOfNulls(size)
            }
        }
    }
}
