/*
 * A BaseRxEvent data class holding a JobCandidate; the generated equals compares only that
 * candidate.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobCandidate

data class ClickInviteCandidateEvent(val jobCandidate: JobCandidate) : BaseRxEvent()
