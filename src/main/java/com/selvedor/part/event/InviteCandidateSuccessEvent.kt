/*
 * A BaseRxEvent data class wrapping one JobInvitation, compared through the invitation's equals.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.model.JobInvitation

data class InviteCandidateSuccessEvent(val invitation: JobInvitation) : BaseRxEvent()
