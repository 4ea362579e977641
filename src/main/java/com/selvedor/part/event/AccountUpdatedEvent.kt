/*
 * A BaseRxEvent subclass with no fields; as a plain class, instances compare by identity.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent

class AccountUpdatedEvent : BaseRxEvent()
