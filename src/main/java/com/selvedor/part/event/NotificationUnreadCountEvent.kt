/*
 * A BaseRxEvent subclass with no fields, so only its type carries meaning.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent

class NotificationUnreadCountEvent : BaseRxEvent()
