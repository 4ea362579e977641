/*
 * A BaseRxEvent subclass with no payload, where its type alone is the signal.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent

class ReceivedGCMNotificationEvent : BaseRxEvent()
