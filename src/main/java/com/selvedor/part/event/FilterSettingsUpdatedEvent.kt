/*
 * A BaseRxEvent data class carrying a FilterSettings value as its only property.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.FilterSettings

data class FilterSettingsUpdatedEvent(val filterSettings: FilterSettings) : BaseRxEvent()
