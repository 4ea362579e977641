/*
 * A data-class BaseRxEvent that wraps a single Job, with equality decided by that Job.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.Job

data class SubmitForReviewJobEvent(val job: Job) : BaseRxEvent()
