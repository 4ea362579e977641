/*
 * A data-class BaseRxEvent that carries one Job, and its equals and hashCode compare that Job.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.Job

data class PostedJobUpdatedEvent(val job: Job) : BaseRxEvent()
