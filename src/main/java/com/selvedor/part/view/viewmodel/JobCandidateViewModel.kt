/*
 * Builds a display-ready, parcelable snapshot of one job application. create() pulls everything
 * from the candidate's job, formats the applied time against the current clock, trims region tags
 * and picks a status label and background from the rejection flag. writeToParcel and
 * Creator.createFromParcel share one fixed field order, and each nullable wage or job is preceded
 * by an int presence flag. create needs the job, its appliedAt and displayRegionTags to be
 * non-null, or the `!!` calls throw.
 */
package com.selvedor.part.view.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobCandidate
import java.util.Date
import kotlin.math.min

/**
 * The constructor is private, so instances come only from create or from the Creator.
 */
data class JobCandidateViewModel private constructor(
    val jobCandidate: JobCandidate,
    val unitName: String,
    val appliedAt: String,
    val jobId: String,
    val title: String,
    val displayTags: List<String>,
    val isFulfil: Boolean,
    val isFeature: Boolean,
    val hourlyWage: Double?,
    val dailyWage: Double?,
    val statusBgResId: Int,
    val statusResId: Int,
    val job: Job?
) : Parcelable {
    fun isRejected(): Boolean {
        return jobCandidate.isRejected()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The candidate goes first because createFromParcel reads it first through
        // JobCandidate.CREATOR; any reordering here must be mirrored there.
        jobCandidate.writeToParcel(out, flags)
        out.writeString(unitName)
        out.writeString(appliedAt)
        out.writeString(jobId)
        out.writeString(title)
        out.writeStringList(displayTags)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isFulfil) 1 else 0)
        out.writeInt(if (isFeature) 1 else 0)
        // The flag tells the reader whether a double follows: a null wage writes only 0, while
        // 12.5 writes 1 and then 12.5.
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
        out.writeInt(statusBgResId)
        out.writeInt(statusResId)
        if (job == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            job.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobCandidateViewModel> = Creator()

        fun create(jobCandidate: JobCandidate, context: Context): JobCandidateViewModel {
            val unitName = getUnitName(jobCandidate, context)
            // The applied-time text is fixed at creation from the current time and is not
            // recomputed later, including after unparcelling.
            return JobCandidateViewModel(
                jobCandidate = jobCandidate,
                unitName = unitName,
                appliedAt = PartUI.appliedTimeFormatShortDate(
                    Date().time,
                    jobCandidate.job!!.appliedAt!!.time
                )!!,
                jobId = jobCandidate.job!!.jobId,
                title = jobCandidate.job!!.title,
                // At most the first two region tags are shown
                displayTags = jobCandidate.job!!.displayRegionTags!!.subList(
                    0,
                    min(2, jobCandidate.job!!.displayRegionTags!!.size)
                ),
                isFulfil = jobCandidate.job!!.isFulfil,
                isFeature = jobCandidate.job!!.isFeature,
                hourlyWage = jobCandidate.job!!.hourlyWage,
                dailyWage = jobCandidate.job!!.dailyWage,
                statusBgResId = getStatusBgResId(jobCandidate),
                statusResId = getStatusResId(jobCandidate),
                job = jobCandidate.job
            )
        }

        private fun getUnitName(
            jobCandidate: JobCandidate,
            context: Context
        ): String {
            // The company name is used only when both job and company exist; otherwise the
            // personal-unit string resource is shown.
            return if (jobCandidate.job?.company != null) {
                jobCandidate.job!!.company!!.name
            } else {
                context.getString(R.string.job_personal_unit)
            }
        }

        private fun getStatusResId(jobCandidate: JobCandidate): Int {
            // Any candidate that is not rejected is labelled as applied; getStatusBgResId uses the
            // same test, so label and background always match.
            return if (jobCandidate.isRejected()) {
                R.string.job_candidate_rejected
            } else {
                R.string.job_candidate_applied
            }
        }

        private fun getStatusBgResId(jobCandidate: JobCandidate): Int {
            return if (jobCandidate.isRejected()) {
                R.drawable.bg_candidate_status_rejected
            } else {
                R.drawable.bg_candidate_status_applied
            }
        }
    }

    class Creator : Parcelable.Creator<JobCandidateViewModel> {
        /**
         * Fields are read in exactly the order writeToParcel writes them, and the string reads
         * assume they were written non-null.
         */
        override fun createFromParcel(parcel: Parcel): JobCandidateViewModel {
            return JobCandidateViewModel(
                jobCandidate = JobCandidate.CREATOR.createFromParcel(parcel),
                unitName = parcel.readString()!!,
                appliedAt = parcel.readString()!!,
                jobId = parcel.readString()!!,
                title = parcel.readString()!!,
                displayTags = parcel.createStringArrayList()!!,
                isFulfil = parcel.readInt() != 0,
                isFeature = parcel.readInt() != 0,
                hourlyWage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                dailyWage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                statusBgResId = parcel.readInt(),
                statusResId = parcel.readInt(),
                job = if (parcel.readInt() == 0) null else Job.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JobCandidateViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
