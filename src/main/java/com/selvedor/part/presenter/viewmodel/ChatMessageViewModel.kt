/*
 * Turns a ChatMessage into display strings for one message bubble and makes that model Parcelable.
 * The companion's create compares the sender id with the message's userId to decide direction,
 * formats the time, and adds a date label only when asked. The Parcelable code writes the fields
 * in a fixed order, and the Creator must read them back in that same order. Changing either side
 * alone corrupts the restored model.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.selvedor.part.R
import com.selvedor.part.model.chat.ChatMessage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

data class ChatMessageViewModel(val chatMessage: ChatMessage,
                                val content: String,
                                val createdAt: String,
                                val isOutMessage: Boolean,
                                val showDate: Boolean,
                                val messageDate: String? = null) : Parcelable {

    /**
     * Uses localId when it is present and falls back to the server id; this throws if both are
     * null.
     */
    val identity: String
        get() = chatMessage.localId ?: chatMessage.id!!

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatMessageViewModel> = Creator()

        fun create(context: Context,
                   chatMessage: ChatMessage,
                   showDate: Boolean,
                   senderId: String): ChatMessageViewModel {
            val isOutMessage = senderId == chatMessage.userId
            val content = chatMessage.content ?: ""
            // A message with no timestamp gets a fixed placeholder string instead of a time, so
            // createdAt is never null here.
            val createdAt = chatMessage.createdAt?.let { formatMessageTime(it) } ?: "\u2196"
            // The date label is null when showDate is false or the message has no timestamp.
            val messageDate = if (showDate) chatMessage.createdAt?.let { formatMessageDate(context, it) } else null
            return ChatMessageViewModel(chatMessage, content, createdAt, isOutMessage, showDate, messageDate)
        }

        private fun formatMessageTime(createdAt: Date): String {
            // Uses a 12-hour clock with a meridiem marker, so 14:05 shows as 02:05 PM in an
            // English locale.
            return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(createdAt)
        }

        private fun formatMessageDate(context: Context, createdAt: Date): String {
            val instant = DateTimeUtils.toInstant(createdAt)
            val date = LocalDate.now()
            // Both dates are taken in the device's default zone. A message from the current local
            // calendar day gets the localized today label, and any other day gets a year-month-day
            // string.
            return if (date.isEqual(instant.atZone(ZoneId.systemDefault()).toLocalDate())) {
                context.getString(R.string.chat_today)
            } else {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(createdAt)
            }
        }
    }

    class Creator : Parcelable.Creator<ChatMessageViewModel> {
        /**
         * Reads the fields in the order writeToParcel writes them; the two !! rely on content and
         * createdAt having been written non-null.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessageViewModel =
                ChatMessageViewModel(ChatMessage.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<ChatMessageViewModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0


    /**
     * The parent ChatMessage goes first, and the two booleans are stored as 1 or 0 ints.
     * messageDate is last because it is the only nullable string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        chatMessage.writeToParcel(this, flags)
        writeString(content)
        writeString(createdAt)
        writeInt((if (isOutMessage) 1 else 0))
        writeInt((if (showDate) 1 else 0))
        writeString(messageDate)
    }

}
