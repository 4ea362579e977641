/*
 * A BaseRxEvent subclass with no fields; it is not a data class, so equality is by identity.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent

class CreateExperienceSucceedEvent : BaseRxEvent()
