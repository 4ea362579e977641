/*
 * A BaseRxEvent data class carrying one JobCandidate; equality follows the candidate's equals.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobCandidate

data class CandidateRejectedEvent(val jobCandidate: JobCandidate) : BaseRxEvent()
