/*
 * A BaseRxEvent data class with a single JobCandidate property, which the generated equals uses.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobCandidate

data class ClickRejectCandidateEvent(val jobCandidate: JobCandidate) : BaseRxEvent()
