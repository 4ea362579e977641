/*
 * Represents one candidate's application to a job, passed between Android components as a
 * Parcelable and parsed from JSON through Gson names. Copy-style update methods replace the
 * status, chat group, invitation or job and leave the receiver unchanged. The helper getters read
 * from the nested user and its profile, and the status checks compare against the companion
 * constants.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.net.URL
import java.util.Date

data class JobCandidate(
        @SerializedName("id") val id: String,
        @SerializedName("apply_answer") val applyAnswer: String?,
        @SerializedName("user") val user: User,
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("job") val job: Job?,
        @SerializedName("chat_group_id") val chatGroupId: String?,
        @SerializedName("status") val status: String,
        @SerializedName("active_meeting_invitation_id") val activeMeetingInvitationId: String?) : Parcelable {

    companion object {

        const val Applied = "applied"
        const val Rejected = "rejected"

        @JvmField
        val CREATOR = object : Parcelable.Creator<JobCandidate> {
            // Mirrors writeToParcel's order. user is read with no null flag, so it is always
            // present, and only job has a presence flag. Null id or status in the parcel throws on
            // the !!.
            override fun createFromParcel(parcel: Parcel) =
                    JobCandidate(parcel.readString()!!,
                    parcel.readString(),
                    User.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else Job.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString())

            override fun newArray(size: Int): Array<JobCandidate?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Only status changes here; isApplied and isRejected read the new value.
     */
    fun updateStatus(status: String): JobCandidate =
            JobCandidate(
                    id, applyAnswer, user, createdAt, job, chatGroupId, status, activeMeetingInvitationId)

    fun updateChatGroupId(groupId: String) =
            JobCandidate(
                    id, applyAnswer, user, createdAt, job, groupId, status, activeMeetingInvitationId
            )

    fun updateActiveMeetingInvitationId(invitationId: String?) =
            JobCandidate(
                    id, applyAnswer, user, createdAt, job, chatGroupId, status, invitationId
            )

    /**
     * Date goes through writeSerializable, matching the readSerializable cast in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(applyAnswer)
        user.writeToParcel(parcel, flags)
        parcel.writeSerializable(createdAt)
        if (job == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            job.writeToParcel(parcel, flags)
        }
        parcel.writeString(chatGroupId)
        parcel.writeString(status)
        parcel.writeString(activeMeetingInvitationId)
    }

    fun getUserId() = user.userId

    fun getAvatarURL() = user.profile.avatarURL ?: URL("")

    /**
     * Falls back to the user's email when the profile has no name.
     */
    fun getUsername() = if (user.profile.name == null) user.email else user.profile.name

    /**
     * Status strings other than the two constants make both isApplied and isRejected false.
     */
    fun isApplied() = Applied == status

    /**
     * Depends only on the invitation id, not on status, so a candidate can count as invited and
     * applied at the same time.
     */
    fun inInvited() = activeMeetingInvitationId != null

    fun isRejected() = Rejected == status

    fun updateJob(job: Job): JobCandidate =
            JobCandidate(
                id, applyAnswer, user, createdAt, job, chatGroupId, status, activeMeetingInvitationId)

}
