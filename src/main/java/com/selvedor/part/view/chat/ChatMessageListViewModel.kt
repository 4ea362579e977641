/*
 * Holds the messages of one chat group in order and rebuilds the display view models from the
 * whole list after each change. The two batch methods ignore batches for another group id and
 * merge by id and localId, while addMessage appends without any check. canLoadEarlierMessages
 * reports whether the last older batch was full.
 */
package com.selvedor.part.view.chat

import android.content.Context
import android.text.TextUtils
import com.selvedor.part.model.chat.ChatGroup
import com.selvedor.part.model.chat.ChatMessage
import com.selvedor.part.presenter.viewmodel.ChatMessageViewModel
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

class ChatMessageListViewModel(
    private val context: Context,
    private val chatGroup: ChatGroup,
    private val senderId: String) {

    /**
     * Treated as display order: the getters and merge code take the first element as oldest and
     * the last as newest.
     */
    var messages: MutableList<ChatMessage> = mutableListOf()
    var messageViewModels: List<ChatMessageViewModel> = listOf()

    fun getNewestMessage(): ChatMessage? {
        if (messages.isEmpty()) return null
        return messages.last()
    }

    fun getOldestMessage(): ChatMessage? {
        if (messages.isEmpty()) return null
        return messages.first()
    }

    private var showEarlierMessageButton = false

    fun addOldMessage(receivedMessages: List<ChatMessage>, chatGroupId: String) {
        if (chatGroup.id != chatGroupId) return

        // A batch of 30 or more means more history may exist; this is set before the empty check,
        // so an empty batch turns the button off.
        showEarlierMessageButton = receivedMessages.size >= 30
        if (receivedMessages.isEmpty()) {
            return
        }


        if (messages.isEmpty()) {
            messages = ArrayList(receivedMessages)
        } else { // messages = listOf(msg-10, ..., msg-2, msg-1, msg0, msg1, msg2)
            // receivedMessages = listOf(msg-25, ..., msg-12, msg-11, msg-10, msg-9)
            val distinctMessages = receivedMessages.filter { receivedMessage ->

                messages.none { it.id == receivedMessage.id }
            }

            val oldestTime = messages[0].createdAt

            val allMessages = ArrayList(distinctMessages)
            // A received message whose localId matches a stored one replaces it in place and is
            // removed from allMessages so it is not inserted a second time.
            distinctMessages.forEach { newMessage ->
                for (i in 0 until messages.size) {
                    val oldMessage = messages[i]
                    if (TextUtils.equals(oldMessage.id, newMessage.id) || TextUtils.equals(oldMessage.localId, newMessage.localId)) {
                        messages[i] = newMessage
                        allMessages.remove(newMessage)
                    }
                }
            }

            if (allMessages.size > 0) {
                val earliestTime = allMessages[allMessages.size - 1].createdAt
                // Compares the first stored message with the last batch entry: if the stored time
                // is at or after it, for example 10:00 against 09:30, the batch is prepended,
                // otherwise appended; a null createdAt on either side throws.
                if (oldestTime!!.time >= earliestTime!!.time) {
                    messages.addAll(0, allMessages)
                } else {
                    messages.addAll(allMessages)
                }
            }
        }
        messageViewModels = getViewModels()
    }

    fun addNewMessages(receivedMessages: List<ChatMessage>, chatGroupId: String) {
        if (chatGroup.id != chatGroupId) return
        if (messages.isNotEmpty()) {
            val filteredMessages = receivedMessages.filter { receivedMessage ->
                messages.none { it.id == receivedMessage.id }
            }

            // Received messages sharing a localId with a stored one are swapped in at that
            // position rather than appended.
            val replaceMessages = filteredMessages.filter { filteredMessage ->
                messages.any { it.localId == filteredMessage.localId }
            }

            messages = messages.map { oldMessage ->
                replaceMessages.find { it.localId == oldMessage.localId }
                ?: oldMessage
            }.toMutableList()

            messages.addAll(
                filteredMessages.filter { !replaceMessages.contains(it) }
            )
        } else {
            messages.addAll(receivedMessages)
        }

        messageViewModels = getViewModels()
    }

    fun addMessage(message: ChatMessage) {
        messages.add(message)
        messageViewModels = getViewModels()
    }

    private fun getViewModels(): List<ChatMessageViewModel> {
        return messages.map {
            ChatMessageViewModel.create(context, it, canShowDate(it, messages.indexOf(it)), senderId)
        }
    }

    /**
     * The first message shows a date whenever it has one; later ones only when both it and its
     * predecessor have times on different local calendar days, so 23:50 followed by 00:10 the next
     * day shows a date.
     */
    private fun canShowDate(chatMessage: ChatMessage, position: Int): Boolean {
        if (position == 0) {
            return chatMessage.createdAt != null
        }
        val previousMessage = messages[ position - 1 ]
        return chatMessage.createdAt != null && previousMessage.createdAt != null && !isSameDate(previousMessage.createdAt!!, chatMessage.createdAt!!)
    }

    private fun isSameDate(d1: Date, d2: Date): Boolean {
        // Both dates are moved into the device's default time zone before their calendar days are
        // compared.
        return DateTimeUtils.toInstant(d1).atZone(ZoneId.systemDefault()).toLocalDate()
            .isEqual(DateTimeUtils.toInstant(d2).atZone(ZoneId.systemDefault()).toLocalDate())
    }

    fun canLoadEarlierMessages(): Boolean {
        return showEarlierMessageButton
    }
}
