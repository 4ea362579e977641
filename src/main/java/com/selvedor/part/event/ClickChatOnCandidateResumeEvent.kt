/*
 * A BaseRxEvent data class pairing a JobCandidate with a from string, and both fields decide
 * equality.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobCandidate

data class ClickChatOnCandidateResumeEvent(
        val jobCandidate: JobCandidate,
        val from: String) : BaseRxEvent()
