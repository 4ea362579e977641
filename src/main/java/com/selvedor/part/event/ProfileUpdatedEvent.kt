/*
 * A data-class BaseRxEvent that holds one Profile, and its equality comes from that Profile.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.Profile

data class ProfileUpdatedEvent(val profile: Profile) : BaseRxEvent()
