/*
 * Holds one job meeting invitation between an employer and a candidate, filled from JSON by Gson
 * through the serialized names and passed between Android components as a Parcelable. Read-only
 * flags test the status, meetType and employerAnnotation strings against the companion's
 * constants, so callers never compare raw strings. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, with User and Job embedded inline.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class JobInvitation(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("employer_annotation")
    val employerAnnotation: String?,
    @SerializedName("employer")
    val employer: User,
    @SerializedName("candidate")
    val candidate: User,
    @SerializedName("job")
    val job: Job,
    @SerializedName("job_candidate_id")
    val jobCandidateId: String,
    @SerializedName("meet_address")
    val meetAddress: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("meet_type")
    val meetType: String,
    @SerializedName("meet_at")
    val meetAt: Date,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("annotation_expired_at")
    val annotationExpiredAt: Date?,
    @SerializedName("waiting_response_expired_at")
    val waitingResponseExpiredAt: Date
) : Parcelable {

    /**
     * Each status flag is an exact, case-sensitive match against one constant, so at most one of
     * the seven is true, and an unrecognised status leaves all of them false.
     */
    val isWaitingResponse: Boolean
        get() = status.equals(STATUS_WAITING_RESPONSE)

    val isCandidateConfirmed: Boolean
        get() = status.equals(STATUS_CANDIDATE_CONFIRMED)

    val isEmployerCanceled: Boolean
        get() = status.equals(STATUS_EMPLOYER_CANCELED)

    val isCandidateNotRespond: Boolean
        get() = status.equals(STATUS_CANDIDATE_NOT_RESPOND)

    val isCandidateCanceled: Boolean
        get() = status.equals(STATUS_CANDIDATE_CANCELED)

    val isCandidateRejected: Boolean
        get() = status.equals(STATUS_CANDIDATE_REJECTED)

    val isCompleted: Boolean
        get() = status.equals(STATUS_COMPLETED)

    /**
     * Only the interview constant gives true; any other meetType, the working one included, gives
     * false.
     */
    val isInterviewMeeting: Boolean
        get() = meetType.equals(MEETING_TYPE_INTERVIEW)

    /**
     * For a nullable receiver, Kotlin's equals on null is true only for a null argument, so with
     * no annotation all three annotation flags are false instead of throwing.
     */
    val isAnnotationShowUp: Boolean
        get() = employerAnnotation.equals(ANNOTATION_SHOW_UP)

    val isAnnotationNoShow: Boolean
        get() = employerAnnotation.equals(ANNOTATION_NO_SHOW)

    val isAnnotationCanceled: Boolean
        get() = employerAnnotation.equals(ANNOTATION_CANCELED)

    /**
     * The !! reads throw if a null string was written, while employerAnnotation and
     * annotationExpiredAt may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        User.CREATOR.createFromParcel(parcel),
        User.CREATOR.createFromParcel(parcel),
        Job.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(employerAnnotation)
        // Nested objects carry no null marker and are read back by their own CREATOR, so employer,
        // candidate and job must be non-null.
        employer.writeToParcel(parcel, flags)
        candidate.writeToParcel(parcel, flags)
        job.writeToParcel(parcel, flags)
        parcel.writeString(jobCandidateId)
        parcel.writeString(meetAddress)
        parcel.writeString(description)
        parcel.writeString(meetType)
        parcel.writeSerializable(meetAt)
        parcel.writeSerializable(createdAt)
        // A null annotationExpiredAt is serialized as null and returns through the Date? cast.
        parcel.writeSerializable(annotationExpiredAt)
        parcel.writeSerializable(waitingResponseExpiredAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobInvitation> {
            override fun createFromParcel(parcel: Parcel): JobInvitation {
                return JobInvitation(parcel)
            }

            override fun newArray(size: Int): Array<JobInvitation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These strings must match the JSON values exactly for the flags above to become true.
         */
        const val STATUS_WAITING_RESPONSE = "waiting_response"
        const val STATUS_CANDIDATE_CONFIRMED = "candidate_confirmed"
        const val STATUS_EMPLOYER_CANCELED = "employer_canceled"
        const val STATUS_CANDIDATE_NOT_RESPOND = "candidate_not_respond"
        const val STATUS_CANDIDATE_CANCELED = "candidate_canceled"
        const val STATUS_CANDIDATE_REJECTED = "candidate_rejected"
        const val STATUS_COMPLETED = "completed"
        const val ANNOTATION_SHOW_UP = "show_up"
        const val ANNOTATION_NO_SHOW = "no_show"
        const val ANNOTATION_CANCELED = "canceled"
        const val MEETING_TYPE_WORKING = "working"
        const val MEETING_TYPE_INTERVIEW = "interview"
    }
}
