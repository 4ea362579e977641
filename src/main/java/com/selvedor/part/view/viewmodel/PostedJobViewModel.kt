package com.selvedor.part.view.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.selvedor.part.R
import com.selvedor.part.model.Job
import com.selvedor.part.model.factory.JobActionFactory
import com.selvedor.part.model.factory.JobFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of the employer's posted-job lists. Built only through create(), which works out every
 * string against the given now once; the row does not refresh itself later.
 */
data class PostedJobViewModel private constructor(
    val job: Job,
    val statusString: String,
    val publishedAtString: String,
    val expiredAtString: String?,
    val hitsString: String?,
    val candidateCountString: String,
    val rejectedReason: String?,
    val primaryActionTitle: String,
    val secondaryActionTitle: String,
    val secondaryActionTextColor: Int,
    val tertiaryActionTitle: String,
    val stickTopButtonTitle: String,
    val stickTopUntilString: String?,
    val fulfilHint: String
) {

    val title: String = job.title.trim()
    // A color resource id; the row resolves it.
    val titleColor: Int = if (job.isFulfil) R.color.light_gray else R.color.title_color
    val isPublished: Boolean = job.isPublished
    val isRejected: Boolean = job.isRejected
    // The reason exactly as the server sent it, links included.
    val rawRejectedReason: String? = job.rejectedReason
    val showStatus: Boolean = statusString.isNotEmpty()
    // Publishing details only mean something for jobs that have been published at some point.
    val showPublishedInfo: Boolean = job.isPublished || job.isUnpublished
    val showExpiredAt: Boolean = expiredAtString != null
    // The list's own secondary and tertiary actions; NONE hides the button.
    val isSecondaryActionHidden: Boolean =
        JobActionFactory.getSecondaryActionInList(job) == JobActionFactory.NONE
    val showTertiaryButton: Boolean =
        JobActionFactory.getTertiaryActionInList(job) != JobActionFactory.NONE
    // Only published jobs can be stuck to the top, and a filled one is not worth promoting.
    val showStickToTopButton: Boolean = job.isPublished
    val stickToTopEnable: Boolean = !job.isFulfil
    val showFulfilHint: Boolean = job.isPublished && job.isFulfil

    companion object {

        fun create(context: Context, job: Job, now: Date): PostedJobViewModel {
            val secondaryAction = JobActionFactory.getSecondaryActionInList(job)
            val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

            val expiredAtString = job.expiredAt?.let {
                context.getString(R.string.posted_job_expired_at_with, dateFormat.format(it))
            }
            val hitsString = job.hits?.let {
                context.getString(R.string.posted_job_hits_with, it.toString())
            }
            // Shown only while the job is still on top at now.
            val stickTopUntilString = job.stickToTopUntil?.takeIf { it.after(now) }?.let {
                context.getString(R.string.posted_job_stick_top_until_with, dateFormat.format(it))
            }
            val candidateCount = job.humanCandidatesCount ?: job.jobCandidateCount.toString()
            val rejectedReason = job.rejectedReason?.let {
                context.getString(R.string.posted_job_rejected_reason_with, it)
            }

            return PostedJobViewModel(
                job,
                getStatusString(context, job),
                JobFactory.getPublishedAtString(context, job.publishedAt),
                expiredAtString,
                hitsString,
                context.getString(R.string.job_candidate_count_with, candidateCount),
                rejectedReason,
                JobActionFactory.getActionTitle(context, JobActionFactory.getPrimaryAction(job)),
                JobActionFactory.getActionTitle(context, secondaryAction),
                ContextCompat.getColor(context, JobActionFactory.getSecondaryActionTextColor(secondaryAction)),
                JobActionFactory.getActionTitle(context, JobActionFactory.getTertiaryActionInList(job)),
                context.getString(R.string.posted_job_stick_to_top),
                stickTopUntilString,
                context.getString(R.string.posted_job_fulfil_hint)
            )
        }

        /**
         * A filled published job reads "filled"; otherwise the status is matched exactly, and an
         * unknown one gives an empty string.
         */
        private fun getStatusString(context: Context, job: Job): String {
            if (job.isPublished && job.isFulfil) {
                return context.getString(R.string.job_fulfil)
            }
            return when (job.status) {
                Job.Rejected -> context.getString(R.string.job_status_rejected)
                Job.Draft -> context.getString(R.string.job_status_draft)
                Job.Published -> context.getString(R.string.job_status_published)
                Job.Unpublished -> context.getString(R.string.job_status_unpublished)
                Job.PendingReview -> context.getString(R.string.job_status_pending_review)
                else -> ""
            }
        }
    }
}
