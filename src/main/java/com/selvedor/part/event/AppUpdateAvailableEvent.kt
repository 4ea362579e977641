/*
 * A BaseRxEvent data class carrying one AppUpdateInfo; equality compares that update value.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.util.updater.objects.AppUpdateInfo

data class AppUpdateAvailableEvent(val update: AppUpdateInfo) : BaseRxEvent()
