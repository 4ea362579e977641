/*
 * Turns one JobInvitation, plus whether the viewer is the vendor, into a parcelable display model
 * of ready-made strings, button-visibility flags and a status text style. All derivation happens
 * once, in the companion's create, which calls the private helpers and passes their results to the
 * constructor by position. The instance keeps the source invitation so its own methods can build
 * dialog and confirmation text later. Text comes from resources through the given Context. The
 * annotation window and the coming-soon duration are measured against the clock at creation, so
 * they do not refresh while the model lives.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.os.Parcelable
import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.app.daemon.abtesting.ABTestingRemoteConfig
import com.selvedor.part.model.JobInvitation
import java.net.URL
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.ocpsoft.prettytime.PrettyTime
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every value here is
 * a snapshot taken in create; building an instance directly bypasses the helpers and falls back to
 * the declared defaults, such as the positive status style and false annotation flags.
 */
@Parcelize
data class JobInvitationViewModel(
    val id: String,
    val jobInvitation: JobInvitation,
    val candidateDisplayName: String,
    val candidateAvatarURL: URL?,
    val title: String,
    val desc: String,
    val address: String,
    val dateTimeString: String,
    val meetingTimeComingSoonText: String? = null,
    val negativeButtonTitle: String,
    val isNegativeButtonVisible: Boolean,
    val isAcceptButtonVisible: Boolean,
    val acceptButtonTitle: String,
    val isAnnotationButtonsVisible: Boolean,
    val isVendor: Boolean,
    val isAnnotationNoShow: Boolean = false,
    val isAnnotationCanceled: Boolean = false,
    val isAnnotationShowUp: Boolean = false,
    val statusViewStyle: Int = R.style.WorknowInvitationPositiveStatusTextView,
    val annotationStatus: String?,
    val vendorHint: String? = null,
    val seekerRejectHint: String? = null

) : Parcelable {

    /**
     * The helpers are private to the companion but still reachable from the instance methods
     * below, which reuse getMeetingTypeString.
     */
    companion object {

        /**
         * JvmOverloads gives Java callers an overload without remoteConfig; passing null makes the
         * seeker's reject button fall back to the bundled resource string.
         */
        @JvmOverloads
        fun create(context: Context,
                   isVendor: Boolean,
                   jobInvitation: JobInvitation,
                   remoteConfig: ABTestingRemoteConfig? = null): JobInvitationViewModel {

            val id = jobInvitation.id
            val candidateDisplayName = getCandidateDisplayName(jobInvitation)
            val candidateDisplayAvatarUrl = getCandidateDisplayAvatarUrl(jobInvitation)
            val invitationTitle = getInvitationTitle(context, isVendor, jobInvitation)
            val invitationDescString = getInvitationDescString(context, jobInvitation)
            val invitationAddressString = getInvitationAddressString(context, jobInvitation)
            val invitationDateTimeString = getInvitationDateTimeString(context, jobInvitation)
            // Only a candidate-confirmed invitation gets this text; every other state leaves it
            // null.
            val meetingComingSoonString = getMeetingComingSoonString(context, jobInvitation)

            val negativeButtonTitle = getNegativeButtonTitle(context, jobInvitation, isVendor, remoteConfig)
            // These are the same two states for which getNegativeButtonTitle returns real text, so
            // the button is shown only when it has a non-empty title.
            val isNegativeButtonVisible = jobInvitation.isWaitingResponse || jobInvitation.isCandidateConfirmed
            val isAcceptButtonVisible = getAcceptButtonVisible(jobInvitation, isVendor)
            val acceptButtonTitle = getAcceptButtonTitle(context, isVendor)

            // Depends on the current time, so the same invitation can yield different flags and
            // annotation text if created again later.
            val isAnnotationButtonsVisible = getAnnotationButtonsVisible(jobInvitation)
            val isAnnotationShowUp = jobInvitation.isAnnotationShowUp
            val isAnnotationNoShow = jobInvitation.isAnnotationNoShow
            val annotationStatus = getAnnotationStatusText(context, jobInvitation)
            val statusViewStyle = getStatusViewStyle(jobInvitation)
            val isAnnotationCanceled = jobInvitation.isAnnotationCanceled

            val vendorHint = getVendorHint(context, jobInvitation)
            val seekerRejectHint = getSeekerRejectHint(context, jobInvitation)

            // Arguments are positional and must follow the constructor order; the three adjacent
            // annotation Booleans share a type, so swapping them would still compile.
            return JobInvitationViewModel(
                id,
                jobInvitation,
                candidateDisplayName,
                candidateDisplayAvatarUrl,
                invitationTitle,
                invitationDescString,
                invitationAddressString,
                invitationDateTimeString,
                meetingComingSoonString,
                negativeButtonTitle,
                isNegativeButtonVisible,
                isAcceptButtonVisible,
                acceptButtonTitle,
                isAnnotationButtonsVisible,
                isVendor,
                isAnnotationNoShow,
                isAnnotationCanceled,
                isAnnotationShowUp,
                statusViewStyle,
                annotationStatus,
                vendorHint,
                seekerRejectHint
            )
        }

        /**
         * The first matching state wins, in this order: waiting, confirmed, candidate-canceled,
         * candidate-rejected, then completed with the annotation window still open; any other
         * state has no vendor hint.
         */
        private fun getVendorHint(context: Context, jobInvitation: JobInvitation): String? {
            return when {
                jobInvitation.isWaitingResponse -> {
                    // Uses the raw profile name rather than the "unknown" fallback applied by
                    // getCandidateDisplayName.
                    context.getString(R.string.invitation_vendor_waiting_response_hint_with,
                        jobInvitation.candidate.profile.name)
                }
                jobInvitation.isCandidateConfirmed -> {
                    context.getString(R.string.invitation_vendor_candidate_confirm_hint_with)
                }
                jobInvitation.isCandidateCanceled -> {
                    context.getString(R.string.invitation_vendor_candidate_canceled_hint_with,
                        jobInvitation.candidate.profile.name, getMeetingTypeString(context, jobInvitation))
                }
                jobInvitation.isCandidateRejected -> {
                    context.getString(R.string.invitation_vendor_candidate_reject_hint_with,
                        jobInvitation.candidate.profile.name, getMeetingTypeString(context, jobInvitation))
                }
                // A completed invitation gets the annotation hint only while
                // getAnnotationButtonsVisible is true, so the hint appears and disappears together
                // with the buttons.
                jobInvitation.isCompleted && getAnnotationButtonsVisible(jobInvitation) -> {
                    context.getString(R.string.invitation_vendor_annotation_hint_with)
                }
                else -> null
            }
        }

        /**
         * Computed for both roles; only waiting (reject wording) and confirmed (cancel wording)
         * yield text, matching the two states where the negative button is visible.
         */
        private fun getSeekerRejectHint(context: Context, jobInvitation: JobInvitation): String? {
            return when {
                jobInvitation.isWaitingResponse -> {
                    context.getString(R.string.invitation_seeker_reject_hint_with, getMeetingTypeString(context, jobInvitation))
                }
                jobInvitation.isCandidateConfirmed -> {
                    context.getString(R.string.invitation_seeker_cancel_hint_with, getMeetingTypeString(context, jobInvitation))
                }
                else -> null
            }
        }

        /**
         * No-show takes precedence over show-up; every other case, including an invitation with no
         * annotation at all, gets the canceled style, so the positive default only applies when
         * the constructor is called directly.
         */
        private fun getStatusViewStyle(jobInvitation: JobInvitation): Int {
            return when {
                jobInvitation.isAnnotationNoShow -> R.style.WorknowInvitationNegativeStatusTextView
                jobInvitation.isAnnotationShowUp -> R.style.WorknowInvitationPositiveStatusTextView
                else -> R.style.WorknowInvitationCanceledStatusTextView
            }
        }

        /**
         * Status text appears only once an annotation exists and the annotation window is closed
         * or absent; while the buttons are still shown this returns null. Example: annotation
         * "no_show" with a deadline an hour ago gives the no-show text, and the same annotation
         * with a deadline an hour ahead gives null.
         */
        private fun getAnnotationStatusText(context: Context, jobInvitation: JobInvitation): String? {
            if (jobInvitation.employerAnnotation.isNullOrEmpty().not()) {
                if (getAnnotationButtonsVisible(jobInvitation)) {
                    return null
                } else {
                    // Matches the exact stored values; any other non-empty value yields no text.
                    return when (jobInvitation.employerAnnotation) {
                        "show_up" -> context.getString(R.string.invitation_annotation_show_up)
                        "no_show" -> context.getString(R.string.invitation_annotation_no_show)
                        "canceled" -> context.getString(R.string.invitation_annotation_canceled)
                        else -> null
                    }
                }
            }

            return null
        }

        private fun getMeetingComingSoonString(context: Context, jobInvitation: JobInvitation): String? {
            return if (jobInvitation.isCandidateConfirmed) {
                // The duration is formatted with a fixed Taiwan locale regardless of the device
                // locale, and measures the gap between meetAt and the moment create runs.
                val prettyTime = PrettyTime(Locale.TAIWAN)
                context.getString(R.string.invitation_meeting_time_coming_soon,
                    getMeetingTypeString(context, jobInvitation), prettyTime.formatDuration(jobInvitation.meetAt))
            } else {
                null
            }
        }

        /**
         * Only a seeker whose invitation is still awaiting a response can accept; vendors never
         * see the accept button.
         */
        private fun getAcceptButtonVisible(jobInvitation: JobInvitation, isVendor: Boolean): Boolean {

            if (isVendor) {
                return false
            } else {

                return if (jobInvitation.isWaitingResponse) {
                    true
                } else {
                    false
                }

            }

        }

        /**
         * Vendors get an empty title, consistent with their accept button never being visible.
         */
        private fun getAcceptButtonTitle(context: Context, isVendor: Boolean): String {

            if (isVendor) {
                return ""
            } else {
                return context.getString(R.string.invitation_accept_meeting)
            }
        }

        /**
         * Both roles get cancel wording once the candidate has confirmed; they differ only while
         * waiting for a response, where the vendor cancels and the seeker rejects. Every other
         * state returns an empty string, which pairs with isNegativeButtonVisible being false.
         */
        private fun getNegativeButtonTitle(context: Context, jobInvitation: JobInvitation, isVendor: Boolean, remoteConfig: ABTestingRemoteConfig?): String {

            if (isVendor) {

                return if (jobInvitation.isWaitingResponse) {
                    context.getString(R.string.invitation_cancel_meeting)
                } else if (jobInvitation.isCandidateConfirmed) {
                    context.getString(R.string.invitation_cancel_meeting)
                } else {
                    ""
                }

            } else {

                return if (jobInvitation.isWaitingResponse) {
                    // When a remote config is supplied, its string is used as-is for the seeker's
                    // reject label instead of the resource.
                    if (remoteConfig != null) {
                        remoteConfig.seekerRejectInvitationString()
                    } else {
                        context.getString(R.string.invitation_reject_meeting)
                    }
                } else if (jobInvitation.isCandidateConfirmed) {
                    context.getString(R.string.invitation_cancel_meeting)
                } else {
                    ""
                }

            }

        }

        private fun getCandidateDisplayAvatarUrl(jobInvitation: JobInvitation): URL? {
            return jobInvitation.candidate.profile.avatarURL
        }

        private fun getCandidateDisplayName(jobInvitation: JobInvitation): String {
            // A missing name becomes the literal "unknown", which is not a localized resource.
            return jobInvitation.candidate.profile.name ?: "unknown"
        }

        private fun getInvitationDateTimeString(context: Context, jobInvitation: JobInvitation): String {
            // Date formatting is delegated to PartUI.getInviteDateString; this helper only wraps
            // the result in the localized template.
            return context.getString(R.string.invitation_time_with, PartUI.getInviteDateString(jobInvitation.meetAt))
        }

        private fun getInvitationAddressString(context: Context, jobInvitation: JobInvitation): String {
            return context.getString(R.string.invitation_address_with, jobInvitation.meetAddress)
        }

        private fun getInvitationDescString(context: Context, jobInvitation: JobInvitation): String {
            return context.getString(R.string.invitation_desc_with, jobInvitation.description)
        }

        /**
         * The first true state in the chain picks the title, so a completed invitation wins even
         * if other flags are also set. Vendor titles name the candidate, except when the employer
         * canceled; seeker titles never do. The two chains check employer-canceled and
         * candidate-rejected in opposite order, which matters only if both flags hold.
         */
        private fun getInvitationTitle(context: Context, isVendor: Boolean, jobInvitation: JobInvitation): String {
            return if (isVendor) {
                when {
                    jobInvitation.isCompleted ->
                        context.getString(R.string.invitation_vendor_completed_status_title,
                            jobInvitation.candidate.profile.name, jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    // Waiting and confirmed vendor titles choose separate interview and work
                    // resources instead of inserting the meeting-type word like the other
                    // branches.
                    jobInvitation.isWaitingResponse ->
                        if (jobInvitation.isInterviewMeeting) {
                            context.getString(R.string.invitation_vendor_active_meeting_status_title,
                                jobInvitation.candidate.profile.name, jobInvitation.job.title)
                        } else {
                            context.getString(R.string.invitation_vendor_active_work_status_title,
                                jobInvitation.candidate.profile.name, jobInvitation.job.title)
                        }
                    jobInvitation.isCandidateConfirmed ->
                        if (jobInvitation.isInterviewMeeting) {
                            context.getString(R.string.invitation_vendor_confirmed_interview_title,
                                jobInvitation.candidate.profile.name, jobInvitation.job.title)
                        } else {
                            context.getString(R.string.invitation_vendor_confirmed_working_title,
                                jobInvitation.candidate.profile.name, jobInvitation.job.title)
                        }
                    jobInvitation.isCandidateCanceled ->
                        context.getString(R.string.invitation_vendor_seeker_cancel_invitation,
                            jobInvitation.candidate.profile.name, jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isCandidateNotRespond ->
                        context.getString(R.string.invitation_vendor_candidate_not_respond_status_title,
                            jobInvitation.candidate.profile.name, jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isEmployerCanceled ->
                        context.getString(R.string.invitation_vendor_cancel_invitation_status_title,
                            jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isCandidateRejected ->
                        context.getString(R.string.invitation_vendor_candidate_reject_invitation_status_title,
                            jobInvitation.candidate.profile.name, jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    else ->
                        context.getString(R.string.invitation_vendor_not_active_status_title,
                            jobInvitation.candidate.profile.name, jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                }
            } else {
                when {
                    jobInvitation.isCompleted -> context.getString(R.string.invitation_seeker_completed_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isWaitingResponse -> context.getString(R.string.invitation_seeker_active_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isCandidateConfirmed -> context.getString(R.string.invitation_seeker_confirmed_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isCandidateCanceled -> context.getString(R.string.invitation_seeker_candidate_cancel_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isCandidateNotRespond -> context.getString(R.string.invitation_seeker_candidate_not_respond_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isCandidateRejected -> context.getString(R.string.invitation_seeker_candidate_reject_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    jobInvitation.isEmployerCanceled -> context.getString(R.string.invitation_seeker_employer_canceled_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                    else -> context.getString(R.string.invitation_seeker_not_active_status_title,
                        jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
                }
            }
        }

        // Annotation buttons stay visible until the annotation deadline has passed.
        private fun getAnnotationButtonsVisible(jobInvitation: JobInvitation): Boolean {
            // A null deadline yields false, and isAfter is strict, so a deadline equal to the
            // current instant also yields false. Example: a deadline one hour ahead gives true;
            // one minute ago gives false.
            return jobInvitation.annotationExpiredAt?.let { DateTimeUtils.toInstant(it).isAfter(Instant.now()) } ?: false
        }

        /**
         * Only two kinds are distinguished; anything that is not an interview meeting is worded as
         * work.
         */
        private fun getMeetingTypeString(context: Context, jobInvitation: JobInvitation): String {
            return if (jobInvitation.isInterviewMeeting) {
                context.getString(R.string.candidate_invite_type_interview)
            } else {
                context.getString(R.string.candidate_invite_type_working)
            }
        }

    }

    /**
     * Instance methods read the stored invitation and resolve resources when called, so they
     * follow the Context passed at that time rather than the one given to create.
     */
    fun cancelMeetingConfirmTitle(context: Context): String {
        return if (isVendor) {
            context.getString(R.string.invitation_vendor_cancel_meeting_confirmation,
                jobInvitation.candidate.profile.name, getMeetingTypeString(context, jobInvitation))
        } else {
            // The seeker version names the job title, while the vendor version above names the
            // candidate.
            context.getString(R.string.invitation_seeker_cancel_meeting_confirmation, jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
        }
    }

    fun rejectMeetingConfirmTitle(context: Context): String {
        // Uses seeker wording whatever isVendor is; this pairs with the reject label, which only
        // seekers see.
        return context.getString(R.string.invitation_seeker_reject_meeting_confirmation, jobInvitation.job.title, getMeetingTypeString(context, jobInvitation))
    }

    fun acceptMeetingConfirmTitle(context: Context): String {
        // Interview and work invitations use separate resource templates, each filled with the job
        // title only.
        return if (jobInvitation.isInterviewMeeting) {
            context.getString(R.string.invitation_seeker_accept_interview_confirmation, jobInvitation.job.title)
        } else {
            context.getString(R.string.invitation_seeker_accept_work_confirmation, jobInvitation.job.title)
        }
    }

    fun annotationNoShowConfirmationDesc(context: Context): String {
        // Fixed text with no invitation data.
        return context.getString(R.string.invitation_annotation_no_show_confirmation_desc)
    }

    fun annotationNoShowConfirmationTitle(context: Context): String {
        // Filled with the candidate's raw profile name, without the "unknown" fallback.
        return context.getString(R.string.invitation_annotation_no_show_confirmation_title, jobInvitation.candidate.profile.name)
    }

    fun acceptMeetingDialogTitle(context: Context): String {
        // Like acceptMeetingConfirmTitle, this picks the interview or work resource, but these
        // titles take no arguments.
        return if (jobInvitation.isInterviewMeeting) {
            context.getString(R.string.invitation_seeker_accept_interview_dialog_title)
        } else {
            context.getString(R.string.invitation_seeker_accept_working_dialog_title)
        }
    }
}
