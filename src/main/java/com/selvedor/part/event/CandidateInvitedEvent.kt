/*
 * A BaseRxEvent data class carrying a JobInvitation, compared by that invitation's own equality.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobInvitation

data class CandidateInvitedEvent(val jobInvitation: JobInvitation) : BaseRxEvent()
