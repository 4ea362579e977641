/*
 * A BaseRxEvent subclass with no payload, so receivers get no data beyond its type.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent

class UserQuotaUpdatedEvent : BaseRxEvent()
