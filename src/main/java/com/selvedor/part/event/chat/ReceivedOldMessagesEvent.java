/*
 * Event pairing a list of ChatMessage objects with the id of their chat group, both public final
 * fields.
 */
package com.selvedor.part.event.chat;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.chat.ChatMessage;

import java.util.List;

public class ReceivedOldMessagesEvent extends BaseRxEvent {

    public final List<ChatMessage> chatMessages;

    public final String chatGroupId;

    public ReceivedOldMessagesEvent(List<ChatMessage> aChatMessages, String aChatGroupId) {
        // The list reference is kept as passed, not copied.
        chatMessages = aChatMessages;
        chatGroupId = aChatGroupId;
    }

    @Override
    public String toString() {
        // The label printed here is ReceivedOldMessages, without the Event suffix, so log searches
        // must use that text rather than the class name.
        return "ReceivedOldMessages{" +
                "chatMessages=" + chatMessages +
                ", chatGroupId='" + chatGroupId + '\'' +
                '}';
    }
}
