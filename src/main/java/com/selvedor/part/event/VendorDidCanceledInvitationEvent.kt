/*
 * A data-class BaseRxEvent that holds one JobInvitation, which drives its equals and hashCode.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobInvitation

data class VendorDidCanceledInvitationEvent(val invitation: JobInvitation) : BaseRxEvent()
