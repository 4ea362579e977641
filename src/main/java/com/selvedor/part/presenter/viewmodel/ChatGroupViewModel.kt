/*
 * Builds the display model for one chat list row from a ChatGroup, using the current user's id to
 * pick the other participants' name and avatar. The companion's create derives each text field
 * once, so a row can bind plain values.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.text.TextUtils

import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.chat.ChatGroup

import java.util.Date

data class ChatGroupViewModel(val chatGroup: ChatGroup,
                              val displayName: String,
                              val avatarUrl: String,
                              val lastUpdateTime: String,
                              val jobTitle: String,
                              val lastMessage: String?,
                              val bold: Boolean) {
    companion object {
        /**
         * The caller supplies now, and create passes it with updatedAt as epoch millis to the
         * short-date formatter, so one reference time can serve many rows.
         */
        fun create(context: Context,
                   myId: String,
                   now: Date,
                   chatGroup: ChatGroup): ChatGroupViewModel {
            val jobTitle = chatGroup.job.title
            val displayName = trimUsername(context, chatGroup.getNameOfOthers(myId))
            val avatarUrl = chatGroup.getAvatarOfOthers(myId)
            val lastMessage = chatGroup.lastMessage?.content
            val lastUpdateTime = PartUI.formatShortDate(now.time, chatGroup.updatedAt.time)
            // A group is shown bold when it has unread messages: an unreadCount of 3 gives true,
            // and 0 gives false.
            val bold = chatGroup.unreadCount > 0

            return ChatGroupViewModel(
                    chatGroup = chatGroup,
                    displayName = displayName,
                    avatarUrl = avatarUrl,
                    lastUpdateTime = lastUpdateTime,
                    jobTitle = jobTitle,
                    lastMessage = lastMessage,
                    bold = bold
            )
        }

        /**
         * Uses the localized no-name string when the name is null or empty, and otherwise returns
         * the name unchanged, so the !! below cannot fail.
         */
        private fun trimUsername(context: Context, username: String?): String {
            return if (TextUtils.isEmpty(username)) {
                context.getString(R.string.error_chat_no_name)
            } else {
                username!!
            }
        }
    }
}
