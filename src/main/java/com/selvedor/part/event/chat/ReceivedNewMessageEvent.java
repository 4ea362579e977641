/*
 * Event pairing a list of ChatMessage objects with the id of their chat group, both public final
 * fields.
 */
package com.selvedor.part.event.chat;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.chat.ChatMessage;

import java.util.List;

public class ReceivedNewMessageEvent extends BaseRxEvent {
    public final List<ChatMessage> chatMessages;

    public final String chatGroupId;

    public ReceivedNewMessageEvent(List<ChatMessage> chatMessages, String chatGroupId) {
        // The list reference is kept as passed, not copied.
        this.chatMessages = chatMessages;
        this.chatGroupId = chatGroupId;
    }

    @Override
    public String toString() {
        // The group id is wrapped in single quotes; messages print through the list's own
        // toString.
        return "ReceivedNewMessageEvent{" +
                "chatMessages=" + chatMessages +
                ", chatGroupId='" + chatGroupId + '\'' +
                '}';
    }
}
