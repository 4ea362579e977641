package com.selvedor.part.app.chat;

import com.selvedor.part.model.chat.ChatGroup;
import com.selvedor.part.model.chat.ChatMessage;

import java.util.List;

/**
 * The chat client listener
 */
public interface ChatClientListener {

    /**
     * Received old chat groups
     *
     * @param chatGroups the chat groups
     */
    void onReceiveOldChatGroups(List<ChatGroup> chatGroups);

    /**
     * Receive the new chat groups
     *
     * @param chatGroups the new chat groups
     */
    void onReceiveNewChatGroups(List<ChatGroup> chatGroups);

    /**
     * Receive chat group list
     *
     * @param chatGroups the chat groups
     */
    void onReceiveChatGroups(List<ChatGroup> chatGroups);

    /**
     * Receive old chat messages
     *
     * @param chatMessages the chat messages
     * @param chatGroupId  the associated chat group id
     */
    void onReceiveOldChatMessages(List<ChatMessage> chatMessages, String chatGroupId);

    /**
     * Receive new chat messages
     *
     * @param chatMessages the chat messages
     * @param chatGroupId  the associated chat group id
     */
    void onReceiveNewChatMessages(List<ChatMessage> chatMessages, String chatGroupId);
}
