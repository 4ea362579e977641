/*
 * Builds the state for a chat group list: create turns each ChatGroup into a ChatGroupViewModel
 * and flags the empty view when the list is null or empty, while createEmpty gives a blank
 * placeholder with no user id.
 */
package com.selvedor.part.activity.viewmodel

import android.content.Context
import com.selvedor.part.model.chat.ChatGroup
import com.selvedor.part.presenter.viewmodel.ChatGroupViewModel
import java.util.Date

data class ChatGroupListViewModel(
    val myUserId: String,
    var showEmptyView: Boolean = false,
    var viewModels: List<ChatGroupViewModel> = emptyList()
) {
    companion object {
        fun createEmpty(): ChatGroupListViewModel {
            return ChatGroupListViewModel("")
        }

        fun create(context: Context, chatGroups: List<ChatGroup>?, myUserId: String): ChatGroupListViewModel {
            val showEmptyView = chatGroups == null || chatGroups.isEmpty()

            return ChatGroupListViewModel(
                myUserId, showEmptyView,
                convertToViewModels(context, myUserId, chatGroups)
            )
        }

        private fun convertToViewModels(
            context: Context,
            myUserId: String,
            chatGroups: List<ChatGroup>?
        ): List<ChatGroupViewModel> {
            if (chatGroups != null) {
                // One timestamp is shared so every group in the list is built against the same
                // current time.
                val now = Date()
                return chatGroups.map {
                    ChatGroupViewModel.create(context, myUserId, now, it)
                }
            } else {
                return emptyList()
            }
        }
    }
}
