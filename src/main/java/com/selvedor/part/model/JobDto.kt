/*
 * Holds one job posting's editable fields as an immutable value, so each update method returns a
 * modified copy instead of changing the instance. Derived getters turn stored values into text and
 * flags, such as wage strings, term checkboxes and coordinate strings. The object is sent through
 * Android Parcels by hand: writeToParcel writes fields in a fixed order, and CREATOR reads them
 * back in that same order. createEmptyDto starts a new posting whose contact fields come from an
 * Account.
 */
package com.selvedor.part.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class JobDto(
    val jobId: String? = null,
    val title: String? = null,
    val jobDescription: String? = null,
    val applyQuestion : String? = null,
    val workingPeriod: String? = null,
    val workingDate: String? = null,
    val payWageMethod: String? = null,
    val workingLocation: String? = null,
    val hourlyWage: Double? = null,
    val dailyWage: Double? = null,
    val numberNeeded: Int = 1,
    val contactPhone: String? = null,
    val contactEmail: String? = null,
    val contactName: String? = null,
    val city: City? = null,
    val workingAddress: String? = null,
    val location: Location? = null,
    val administrativeAreaLevel3: String? = null,
    val company: Company? = null,
    val workFromHome: Boolean = false,
    val category: Category? = null,
    val term: String? = null,
    val expiredAt: Date? = null
) : Parcelable {

    /**
     * Each update method is a thin wrapper over the data class copy, so the receiver is never
     * changed and callers must keep the returned instance.
     */
    fun updateContactPhone(phone: String?) = copy(contactPhone = phone)

    fun updateContactName(name: String?) = copy(contactName = name)

    fun updateContactEmail(email: String) = copy(contactEmail = email)

    fun updateCompany(company: Company?) = copy(company = company)

    fun updateCity(city: City?) = copy(city = city)

    /**
     * Only the exact strings written by updateLongTerm and updateShortTerm match, so a null or any
     * other term leaves both flags false.
     */
    val longTermChecked: Boolean
        get() = "long_term" == this.term
    val shortTermChecked: Boolean
        get() = "short_term" == this.term

    val cityName: String?
        get() = city?.name

    val categoryName: String?
        get() = category?.name

    /**
     * The wage is truncated toward zero before formatting, so 150.75 gives "150", and a null wage
     * gives null instead of text.
     */
    val hourlyWageString: String?
        get() = hourlyWage?.toInt()?.toString()

    val dailyWageString: String?
        get() = dailyWage?.toInt()?.toString()

    fun updateCategory(category: Category) = copy(category = category)

    fun updateJobTitle(text: String) = copy(title = text)

    fun updateJobDesc(text: String) = copy(jobDescription = text)

    fun updateNumberNeeded(numberNeeded: Int) = copy(numberNeeded = numberNeeded)

    fun updateApplyQuestion(text: String) = copy(applyQuestion = text)

    fun updateWorkFromHome(workFromHome: Boolean) = copy(workFromHome = workFromHome)

    fun updateAddress(address: String?) = copy(workingAddress = address)

    fun updateLocation(location: Location?) = copy(location = location)

    fun updateAdministrativeAreaLevel3(administrativeAreaLevel3: String?) = copy(administrativeAreaLevel3 = administrativeAreaLevel3)

    /**
     * Resets address, location and administrative area together but keeps workingLocation, which
     * updateAddressNote sets separately.
     */
    fun clearAddress() = copy(
            workingAddress = null,
            location = null,
            administrativeAreaLevel3 = null
    )

    fun updateAddressNote(text: String) = copy(workingLocation = text)

    fun updatePayMethod(text: String) = copy(payWageMethod = text)

    fun updateDailyWage(wage: Double?) = copy(dailyWage = wage)

    fun updateHourlyWage(wage: Double?) = copy(hourlyWage = wage)

    fun updateLongTerm() = copy(term = "long_term")

    fun updateShortTerm() = copy(term = "short_term")

    fun updateWorkingDate(text: String) = copy(workingDate = text)

    fun updateWorkingPeriod(text: String) = copy(workingPeriod = text)

    fun updateExpiredAt(date: Date) = copy(expiredAt = date)
    /**
     * Both coordinates are null when no Location is set; otherwise they use Double.toString, for
     * example "25.033".
     */
    val lat: String?
        get() = location?.latitude?.toString()
    val lng: String?
        get() = location?.longitude?.toString()

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the constructor argument order in createFromParcel exactly;
     * inserting, removing or reordering a write shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(jobId)
        out.writeString(title)
        out.writeString(jobDescription)
        out.writeString(applyQuestion)
        out.writeString(workingPeriod)
        out.writeString(workingDate)
        out.writeString(payWageMethod)
        out.writeString(workingLocation)
        // Nullable values get an int presence flag before the payload: 0 means null, and the
        // reader treats any nonzero flag as present.
        if (hourlyWage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(hourlyWage)
        }
        if (dailyWage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(dailyWage)
        }
        out.writeInt(numberNeeded)
        out.writeString(contactPhone)
        out.writeString(contactEmail)
        out.writeString(contactName)
        // The nested objects are written inline through their own writeToParcel, not
        // writeParcelable, so reading must go straight through the matching CREATOR without a
        // class name.
        if (city == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            city.writeToParcel(out, flags)
        }
        out.writeString(workingAddress)
        // writeParcelable records the class name and accepts null, which is why the reader passes
        // a class loader instead of a presence flag.
        out.writeParcelable(location, flags)
        out.writeString(administrativeAreaLevel3)
        if (company == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            company.writeToParcel(out, flags)
        }
        // Booleans are stored as 1 or 0 and read back as nonzero.
        out.writeInt(if (workFromHome) 1 else 0)
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        out.writeString(term)
        // A null Date is accepted here, which is why the reader casts to Date?.
        out.writeSerializable(expiredAt)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<JobDto> {
            // Kotlin evaluates constructor arguments left to right, so each readInt flag is
            // consumed just before the value it guards, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel) = JobDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(
                            parcel
                    ),
                    parcel.readString(),
                    parcel.readParcelable(JobDto::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(
                            parcel
                    ),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(
                            parcel
                    ),
                    parcel.readString(),
                    parcel.readSerializable() as Date?
            )

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<JobDto?> = arrayOfNulls(size)
        }

        /**
         * Only the three contact fields are seeded from the account; everything else keeps its
         * default, for example numberNeeded 1 and workFromHome false.
         */
        fun createEmptyDto(account: Account): JobDto {
            val email = account.email
            val mobile = account.profile.mobile
            val name = account.profile.name

            return JobDto(
                    contactPhone = mobile,
                    contactEmail = email,
                    contactName = name

            )
        }
    }
}
