/*
 * A BaseRxEvent data class holding a JobInvitation; the generated members use only that property.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobInvitation

data class InvitationStatusUpdatedEvent(val invitation: JobInvitation) : BaseRxEvent()
