/*
 * A chat-package BaseRxEvent subclass with no fields, so its type is its only content.
 */
package com.selvedor.part.event.chat

import com.selvedor.part.app.subject.BaseRxEvent

class ChatGroupsClearedEvent : BaseRxEvent()
