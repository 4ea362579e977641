/*
 * A BaseRxEvent data class with one Job property; equality and toString come from it.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.Job

data class FetchPostedJobSucceedEvent(
        val job: Job
) : BaseRxEvent()
