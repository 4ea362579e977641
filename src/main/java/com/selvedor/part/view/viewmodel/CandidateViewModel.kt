/*
 * Builds a flat, parcelable display model for one job candidate. create derives formatted strings,
 * resource ids and button states from a JobCandidate, the current time and a Context.
 * writeToParcel writes the nested candidate first and then each field in a fixed order, and
 * createFromParcel must read them back in exactly that order and type, so adding or reordering a
 * field means changing both. Booleans travel as the ints 1 or 0.
 */
package com.selvedor.part.view.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.model.Profile
import java.net.URL
import java.util.Date

/**
 * Int fields hold Android string or drawable resource ids that the view resolves later, while
 * String fields already hold formatted text.
 */
data class CandidateViewModel(
        val jobCandidate: JobCandidate,
        val candidateId: String,
        val username: String,
        val avatarURL: URL,
        val appliedAt: String,
        val genderString: Int,
        val rejectButtonEnable: Boolean,
        val rejectButtonTitle: Int,
        val inviteButtonTitle: Int,
        val inviteButtonEnable: Boolean,
        val showStatus: Boolean,
        val statusBgResId: Int,
        val statusString: Int,
        val invitationJobTitle: String,
        val genderIcon: Int,
        val attendanceString: String,
        val jobTitle: String
) : Parcelable {

    companion object {
        // Exposed as a static field so the framework can find the Parcelable creator.
        @JvmField
        val CREATOR = Creator()

        /**
         * Requires a non-null profile gender because of the !! on its resource id. The rejected
         * status drawable and text are always filled in, and showStatus decides whether they are
         * shown.
         */
        fun create(
                jobCandidate: JobCandidate,
                now: Date,
                context: Context
        ): CandidateViewModel {
            // Takes the current time first and then the application time, both as epoch
            // milliseconds from Date.time.
            val createdAt = PartUI.appliedTimeFormatShortDate(
                    now.time,
                    jobCandidate.createdAt.time
            )
            // jobTitle falls back to an empty string when the candidate has no job.
            return CandidateViewModel(
                    jobCandidate = jobCandidate,
                    jobTitle = jobCandidate.job?.title ?: "",
                    candidateId = jobCandidate.id,
                    username = jobCandidate.getUsername(),
                    avatarURL = jobCandidate.getAvatarURL(),
                    appliedAt = createdAt,
                    genderString = jobCandidate.user.profile.gender!!.resId,
                    rejectButtonEnable = !jobCandidate.isRejected(),
                    rejectButtonTitle = getRejectButtonTitle(jobCandidate),
                    inviteButtonEnable = !jobCandidate.inInvited(),
                    inviteButtonTitle = getInviteButtonTitle(jobCandidate),
                    showStatus = jobCandidate.isRejected(),
                    statusBgResId = R.drawable.bg_candidate_status_rejected,
                    statusString = R.string.candidate_rejected,
                    invitationJobTitle = getInvitationJobTitle(context, jobCandidate),
                    genderIcon = getGenderIcon(jobCandidate),
                    attendanceString = getAttendanceString(context, jobCandidate)
            )
        }

        private fun getAttendanceString(context: Context, jobCandidate: JobCandidate): String {
            // Fills the template with the show-up count and then the no-show count, so 5 and 1 are
            // passed as "5" and "1".
            return context.getString(
                R.string.candidate_attendance_string_with,
                    jobCandidate.user.showUpCount.toString(), jobCandidate.user.noShowCount.toString()
            )
        }

        @DrawableRes
        private fun getGenderIcon(jobCandidate: JobCandidate): Int {
            // Every value other than Female, including null, gets the masculine icon.
            return when (jobCandidate.user.profile.gender) {
                Profile.Gender.Male, Profile.Gender.Unknown -> R.drawable.ic_masculine
                Profile.Gender.Female -> R.drawable.ic_femenine
                else -> R.drawable.ic_masculine
            }
        }

        private fun getInvitationJobTitle(context: Context, jobCandidate: JobCandidate): String {
            // Returns early so the template never gets a missing job, and otherwise fills it with
            // the profile name and then the job title.
            if (null == jobCandidate.job) return ""
            return context.getString(
                R.string.invitation_job_title,
                jobCandidate.user.profile.name, jobCandidate.job?.title
            )
        }

        private fun getInviteButtonTitle(jobCandidate: JobCandidate): Int {
            // The title depends only on an active meeting invitation id, while the enabled state
            // in create comes from inInvited, so the two are derived separately.
            if (null != jobCandidate.activeMeetingInvitationId) return R.string.candidate_invited
            return R.string.candidate_invite
        }

        private fun getRejectButtonTitle(jobCandidate: JobCandidate): Int {
            // This is the same isRejected check that disables the button, so a rejected candidate
            // sees a disabled button with the rejected title.
            if (jobCandidate.isRejected()) return R.string.candidate_rejected
            return R.string.candidate_reject
        }
    }

    class Creator : Parcelable.Creator<CandidateViewModel> {
        override fun createFromParcel(parcel: Parcel): CandidateViewModel {
            // Reads in the same order that writeToParcel writes. The JobCandidate is read through
            // its own creator, a nonzero int becomes true, and the !! calls require each string to
            // have been written non-null.
            return CandidateViewModel(
                    JobCandidate.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as URL,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CandidateViewModel?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns zero because no special contents such as file descriptors are flagged.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested candidate is written first to match the first read in createFromParcel.
        jobCandidate.writeToParcel(parcel, flags)
        parcel.writeString(candidateId)
        parcel.writeString(username)
        // The URL is written as a Serializable, and createFromParcel reads it back with
        // readSerializable and a cast.
        parcel.writeSerializable(avatarURL)
        parcel.writeString(appliedAt)
        parcel.writeInt(genderString)
        parcel.writeInt(if (rejectButtonEnable) 1 else 0)
        parcel.writeInt(rejectButtonTitle)
        parcel.writeInt(inviteButtonTitle)
        parcel.writeInt(if (inviteButtonEnable) 1 else 0)
        parcel.writeInt(if (showStatus) 1 else 0)
        parcel.writeInt(statusBgResId)
        parcel.writeInt(statusString)
        parcel.writeString(invitationJobTitle)
        parcel.writeInt(genderIcon)
        parcel.writeString(attendanceString)
        parcel.writeString(jobTitle)
    }
}
