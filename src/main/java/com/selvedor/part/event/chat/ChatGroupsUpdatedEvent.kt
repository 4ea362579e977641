/*
 * A chat-package BaseRxEvent with no payload, which carries no group data itself.
 */
package com.selvedor.part.event.chat

import com.selvedor.part.app.subject.BaseRxEvent

class ChatGroupsUpdatedEvent : BaseRxEvent()
