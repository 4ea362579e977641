/*
 * Pairs a list of chat groups with an unread message count as public final fields set once by the
 * constructor, and toString prints both.
 */
package com.selvedor.part.model.chat;

import java.util.List;

public class UpdateChatGroupResult {
    public final List<ChatGroup> chatGroups;
    public final int unreadMessageCount;

    public UpdateChatGroupResult(List<ChatGroup> chatGroups, int unreadMessageCount) {
        this.chatGroups = chatGroups;
        this.unreadMessageCount = unreadMessageCount;
    }

    @Override
    public String toString() {
        return "UpdateChatGroupResult{" +
                "chatGroups=" + chatGroups +
                ", unreadMessageCount=" + unreadMessageCount +
                '}';
    }
}
