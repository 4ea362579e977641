/*
 * Declares the hooks that invitation fragments get called on after the presenter finishes an
 * action on a JobInvitation.
 */
package com.selvedor.part.fragment.landing

import com.selvedor.part.model.JobInvitation

interface BaseInvitationFragmentInterface {
    fun onInvitationAnnotated(jobInvitation: JobInvitation)
    fun onAcceptMeetingSuccess(jobInvitation: JobInvitation)
    fun onCancelMeetingSuccess(jobInvitation: JobInvitation)
    fun onRejectMeetingSuccess(jobInvitation: JobInvitation)
}
