/*
 * A BaseRxEvent data class carrying one JobInvitation; equality compares that invitation.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobInvitation

data class InvitationAnnotatedEvent(val invitation: JobInvitation) : BaseRxEvent()
