/*
 * Event that wraps one ChatGroup.
 */
package com.selvedor.part.event.chat;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.chat.ChatGroup;

public class ChatGroupUpdatedEvent extends BaseRxEvent {

    /**
     * Only the constructor assigns this field, and getChatGroup returns it unchanged.
     */
    private ChatGroup chatGroup;

    public ChatGroup getChatGroup() {
        return chatGroup;
    }

    public ChatGroupUpdatedEvent(ChatGroup chatGroup) {

        this.chatGroup = chatGroup;
    }
}
