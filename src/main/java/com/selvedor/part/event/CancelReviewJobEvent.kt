/*
 * A BaseRxEvent data class wrapping a Job; equals and hashCode come from job.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.Job

data class CancelReviewJobEvent(val job: Job) : BaseRxEvent()
