/*
 * Wraps a Job with display-ready fields. create formats the publish time relative to now and falls
 * back to a personal-unit label when the job has no company. The init block takes at most two
 * region tags and picks the term label. A null publishedAt or displayRegionTags throws through the
 * !! operators.
 */
package com.selvedor.part.view.viewmodel

import android.content.Context
import android.text.TextUtils
import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.Job
import java.util.Date

data class TrackedJobViewModel private constructor(
        val job: Job,
        val lastUpdateTime: String,
        val unitName: String) {

    companion object {
        fun create(job: Job, now: Date, context: Context): TrackedJobViewModel {
            val lastUpdateTime = PartUI.formatShortDate(now.time, job.publishedAt!!.time)
            val unitName = job.company?.name ?: context.getString(R.string.job_personal_unit)

            return TrackedJobViewModel(
                    job,
                    lastUpdateTime!!,
                    unitName)
        }
    }

    val jobId = job.jobId
    val title = job.title.trim()
    val dailyWage = job.dailyWage
    val hourlyWage = job.hourlyWage

    val displayTags: String
    val isFeature = job.isFeature
    val isFulfil = job.isFulfil

    val termStringResId : Int

    /**
     * For example, tags [a, b, c] join to "a b", one tag gives "a", and an empty list gives "".
     */
    init {
        // Show at most the first two region tags
        displayTags = TextUtils.join(" ", job.displayRegionTags!!.subList(0, Math.min(2, job.displayRegionTags.size)))
        termStringResId = if (job.isLongTerm) R.string.job_long_term else R.string.job_short_term
    }
}
