/*
 * A BaseRxEvent data class carrying a Job; the generated copy and equals cover only job.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.Job

data class CreateJobSuccessEvent(val job: Job) : BaseRxEvent()
