/*
 * Models a chat conversation tied to a job, parsed from JSON via Gson field names and passed
 * between Android components as a Parcelable. The update methods return modified copies instead of
 * mutating, so callers must keep the returned instance. The "other party" helpers choose between
 * the employer and the job candidate by comparing the caller's user id with the employer id.
 * writeToParcel and createFromParcel must stay in the same field order, with a marker int before
 * the optional last message.
 */
package com.selvedor.part.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobCandidate

import java.util.Date

data class ChatGroup(

                @SerializedName("id")
                val id: String,

                @SerializedName("job")
                val job: Job,

                @SerializedName("latest_message")
                val lastMessage: ChatMessage?,

                @SerializedName("unread_count")
                val unreadCount: Int,

                @SerializedName("created_at")
                val createdAt: Date,

                @SerializedName("updated_at")
                val updatedAt: Date,

                @SerializedName("job_candidate")
                val jobJobCandidate: JobCandidate,

                @SerializedName("employer")
                val employer: ChatGroupUserInfo) : Parcelable {

  /**
   * Each update method uses the data class copy, so the original instance keeps its old value.
   */
  fun updateUnreadCount(count : Int) : ChatGroup {
    return this.copy(unreadCount = count)
  }

  fun updateLastMessage(msg : ChatMessage) : ChatGroup {
    return copy(lastMessage = msg)
  }

  fun updateUpdatedAt(date : Date) : ChatGroup {
    return copy(updatedAt = date)
  }

  fun updateJobCandidate(jobJobCandidate: JobCandidate) : ChatGroup{
    return copy(jobJobCandidate = jobJobCandidate)
  }

  /**
   * If the caller is the employer, the candidate's name is shown; any other id, the employer's.
   */
  fun getNameOfOthers(myUserId: String) : String{
    return if(myUserId == employer.userId) jobJobCandidate.getUsername() else employer.displayName
  }

  fun getAvatarOfOthers(myUserId: String) : String{
    // A missing employer avatar becomes an empty string, so the result is never null.
    return if (myUserId == employer.userId) jobJobCandidate.getAvatarURL().toString() else (employer.displayAvatar ?: "")
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    job.writeToParcel(dest, flags)
    // Writes 0 for no message or 1 followed by the message, so the reader knows whether to parse
    // one.
    if (lastMessage == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      lastMessage.writeToParcel(dest, flags)
    }
    dest.writeInt(unreadCount)
    // Dates are written as Serializable objects and cast back to Date when read.
    dest.writeSerializable(createdAt)
    dest.writeSerializable(updatedAt)
    jobJobCandidate.writeToParcel(dest, flags)
    employer.writeToParcel(dest, flags)
  }

  companion object CREATOR: Parcelable.Creator<ChatGroup> {
    override fun createFromParcel(source: Parcel): ChatGroup {
      // Reads the fields in exactly the order writeToParcel wrote them; the id's !! throws on a
      // null string.
      return ChatGroup(
              source.readString()!!,
              Job.CREATOR.createFromParcel(source),
              if (source.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(source),
              source.readInt(),
              source.readSerializable() as Date,
              source.readSerializable() as Date,
              JobCandidate.CREATOR.createFromParcel(source),
              ChatGroupUserInfo.CREATOR.createFromParcel(source))
    }

    override fun newArray(size: Int): Array<ChatGroup?> {
      return arrayOfNulls(size)
    }

  }
}
