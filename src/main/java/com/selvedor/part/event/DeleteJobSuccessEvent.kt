/*
 * A BaseRxEvent data class carrying only a job id String, not a whole Job.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent

data class DeleteJobSuccessEvent(val jobId: String) : BaseRxEvent()
