/*
 * Turns a Job plus an optional application answer into display-ready, localized strings for a job
 * detail screen, and makes the result Parcelable. The companion's create reads string resources
 * once, derives the wage, head count, map location and apply question and answer texts, then calls
 * the constructor. Creator rebuilds an instance by reading the parcel in exactly the order
 * writeToParcel writes it. The Job is written first through its own writeToParcel and read back
 * with Job.CREATOR, so both sides also depend on Job's parcel layout.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.selvedor.part.R
import com.selvedor.part.model.Job
import com.selvedor.part.model.factory.JobFactory
import java.util.Locale

data class JobDetailViewModel(
    val job: Job, val title: String, val publishedAt: String,
    val statusString: String, val desc: String, val wageString: String,
    val payMethod: String?, val workingDate: String?, val workingPeriod: String?,
    val numberNeeded: String, val location: Location?, val workingLocation: String?,
    val workingAddress: String?, val contactName: String?, val contactEmail: String?,
    val contactPhone: String?, val companyName: String?, val applyQuestion: String,
    val applyAnswer: String, val candidateCountString: String?
) : Parcelable {
    /**
     * Checks job.company rather than companyName, because companyName is an empty string, not
     * null, when there is no company.
     */
    fun hasCompany(): Boolean {
        return job.company != null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format: createFromParcel reads by position, so adding,
     * removing or reordering one write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        job.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(publishedAt)
        parcel.writeString(statusString)
        parcel.writeString(desc)
        parcel.writeString(wageString)
        parcel.writeString(payMethod)
        parcel.writeString(workingDate)
        parcel.writeString(workingPeriod)
        parcel.writeString(numberNeeded)
        parcel.writeParcelable(location, flags)
        parcel.writeString(workingLocation)
        parcel.writeString(workingAddress)
        parcel.writeString(contactName)
        parcel.writeString(contactEmail)
        parcel.writeString(contactPhone)
        parcel.writeString(companyName)
        parcel.writeString(applyQuestion)
        parcel.writeString(applyAnswer)
        parcel.writeString(candidateCountString)
    }

    companion object {
        /**
         * A null or empty answer is replaced by the job_no_apply_answer text, so both branches
         * return the same job_apply_answer_with template and differ only in the text inserted.
         */
        private fun getApplyAnswer(context: Context, applyAnswer: String?): String {
            return if (TextUtils.isEmpty(applyAnswer)) {
                context.getString(R.string.
                job_apply_answer_with, context.getString(R.string.job_no_apply_answer))
            } else {
                context.getString(R.string.job_apply_answer_with, applyAnswer)
            }
        }

        /**
         * With no question on the job, the default resume question is returned on its own instead
         * of being wrapped in the job_apply_question_with template.
         */
        private fun getApplyQuestion(context: Context, job: Job): String {
            return if (TextUtils.isEmpty(job.applyQuestion)) {
                context.getString(R.string.resume_default_question)
            } else {
                context.getString(R.string.job_apply_question_with, job.applyQuestion)
            }
        }

        fun create(context: Context, job: Job, applyAnswer: String?): JobDetailViewModel {
            val title = job.title
            val publishedAt = JobFactory.getPublishedAtString(context, job.publishedAt)
            val status = if (job.isFulfil) context.getString(R.string.
            job_fulfil) else ""
            val desc = job.desc ?: ""
            // Hourly wage takes precedence over daily wage; "-" when neither is set
            var wage = "-"
            if (job.hourlyWage != null && job.hourlyWage!!.toDouble() > 0) {
                wage = context.getString(R.string.
                job_hourly_wage, job.hourlyWage!!.toDouble().toInt().toString())
            } else if (job.dailyWage != null && job.dailyWage!!.toDouble() > 0) {
                wage = context.getString(R.string.
                job_daily_wage, job.dailyWage!!.toDouble().toInt().toString())
            }
            val payWageMethod = job.payWageMethod
            val workingDate = job.workingDate
            val workingPeriod = job.workingPeriod
            // Locale.TAIWAN fixes the number formatting whatever the device locale is. A count of
            // 3 gives "3 " followed by the unit text. The %d conversion needs numberNeeded to be
            // an integral value.
            val numberNeeded = String.format(
                Locale.TAIWAN,
                "%d %s",
                job.numberNeeded,
                context.getString(R.string.number_needed_unit)
            )
            val location = createLocation(job)
            val workingLocation = job.workingLocation
            val workingAddress = job.workingAddress
            val contactName = job.contactName
            val contactEmail = job.contactEmail
            val contactPhone = job.contactPhone
            val company = job.company
            val companyName = if (company != null) company.name else ""
            var candidateCountString: String? = null
            // When the count is null, candidateCountString stays null instead of becoming
            // formatted text. A count of zero is still formatted.
            if (job.humanCandidatesCount != null) {
                candidateCountString = context.getString(
                    R.string.
                    job_candidate_count_with,
                    job.humanCandidatesCount
                )
            }
            val applyQuestion = getApplyQuestion(context, job)
            val answer = getApplyAnswer(context, applyAnswer)
            return JobDetailViewModel(
                job,
                title, publishedAt, status, desc, wage, payWageMethod, workingDate,
                workingPeriod, numberNeeded, location, workingLocation, workingAddress,
                contactName, contactEmail, contactPhone, companyName, applyQuestion,
                answer, candidateCountString
            )
        }

        @JvmField val CREATOR: Parcelable.Creator<JobDetailViewModel> = Creator()
        /**
         * Returns null unless job.hasLatLng() is true. The !! reads depend on that check ensuring
         * lat and lng are set. The Location is created with an empty provider name.
         */
        private fun createLocation(job: Job): Location? {
            var location: Location? = null
            if (job.hasLatLng()) {
                location = Location("")
                location.latitude = job.lat!!.toDouble()
                location.longitude = job.lng!!.toDouble()
            }
            return location
        }
    }

    class Creator : Parcelable.Creator<JobDetailViewModel> {
        override fun createFromParcel(parcel: Parcel): JobDetailViewModel {
            // The !! reads line up with the constructor's non-null parameters and depend on
            // writeToParcel having written non-null values at those positions. The Location is
            // read with this class's class loader.
            return JobDetailViewModel(
                Job.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(JobDetailViewModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Fulfils the Parcelable.Creator contract with an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<JobDetailViewModel?> {
            return arrayOfNulls(size)
        }

    }
}
