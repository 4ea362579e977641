/*
 * Carries a java.util.Date in a val, so the reference is fixed but the Date itself stays mutable.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import java.util.Date

class SelectExpiredAtEvent(val date: Date) : BaseRxEvent()
