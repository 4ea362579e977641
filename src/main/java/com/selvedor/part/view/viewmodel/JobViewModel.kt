/*
 * Wraps a Job with display-ready values for a job list row. The companion's create works out the
 * values that need a Context or the current time (distance, relative publish time, employer name,
 * candidate count) and passes them to the private constructor. The constructor's init then derives
 * colours, backgrounds, the trimmed title and the tag strings from the job. updateToRead returns a
 * copy with a new read flag.
 */
package com.selvedor.part.view.viewmodel

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.Job
import java.util.Date

data class JobViewModel private constructor(
    val job: Job, val location: Location?, val isTracked: Boolean, val read: Boolean,
    val showDistance: Boolean, val distanceString: String,
    val lastUpdateTime: String, val unitName: String, val candidateCountString: String
) {

    val jobId: String
    val title: String
    val readStatusBgColorId: Int
    val titleColor: Int
    val bgResId: Int
    val dailyWage: Double?
    val hourlyWage: Double?
    val displayTags: String
    val regionTags: String
    val isFeature: Boolean
    val isFulfil: Boolean
    val termStringResId: Int

    /**
     * Runs on every construction, copy included, so the derived fields always match the job and
     * read flag this instance holds.
     */
    init {
        jobId = job.jobId
        title = job.title.trim()

        readStatusBgColorId = if (read) R.color.read else R.color.unread
        titleColor = if (job.isFulfil) R.color.light_gray else R.color.title_color
        bgResId = if (job.highlight_bg) R.drawable.bg_item_highlighted_job else R.drawable.bg_item_article_job
        dailyWage = job.dailyWage
        hourlyWage = job.hourlyWage
        // Joins at most the first two tags with a space, e.g. [a, b, c] gives "a b" and an empty
        // list joins to nothing; a null tag list throws here.
        displayTags = TextUtils.join(" ", job.displayRegionTags!!.subList(0, Math.min(2, job.displayRegionTags!!.size)))
        regionTags = TextUtils.join(" ", job.regionTags!!.subList(0, Math.min(2, job.regionTags!!.size)))
        isFeature = job.isFeature
        isFulfil = job.isFulfil
        termStringResId = if (job.isLongTerm) R.string.job_long_term else R.string.job_short_term
    }

    /**
     * copy goes through the constructor, so init runs again and readStatusBgColorId follows the
     * new read value while every other field carries over.
     */
    fun updateToRead(read: Boolean): JobViewModel {
        return copy(
            read = read
        )
    }

    companion object {

        fun create(
            job: Job, location: Location?, isTracked: Boolean, read: Boolean, showDistance: Boolean,
            now: Date, context: Context
        ): JobViewModel {
            val distanceString = getDistanceString(location, job, context)
            // publishedAt must be set, since a null value throws before the view model is built.
            val lastUpdateTime = PartUI.formatShortDate(now.time, job.publishedAt!!.time)
            val unitName = getUnitName(job, context)
            val candidateCountString = context.getString(R.string.job_candidate_count_with, job.humanCandidatesCount)
            return JobViewModel(job, location, isTracked, read, showDistance, distanceString, lastUpdateTime,
                unitName, candidateCountString)
        }

        private fun getUnitName(job: Job, context: Context): String {
            if (job.company != null) {
                return job.company!!.name
            }
            return context.getString(R.string.job_personal_unit)
        }

        /**
         * Measures only when both the device location and the job's coordinates exist. distanceTo
         * gives metres, which readableDistance turns into text; otherwise a fixed no-distance
         * string is used.
         */
        private fun getDistanceString(currentLocation: Location?, job: Job, context: Context): String {
            var distanceString: String
            if (currentLocation != null && job.hasLatLng()) {
                val jobLocation = Location("")
                jobLocation.latitude = job.lat!!.toDouble()
                jobLocation.longitude = job.lng!!.toDouble()
                distanceString = PartUI.readableDistance(context, currentLocation.distanceTo(jobLocation))
            } else {
                distanceString = context.getString(R.string.article_cell_no_distance)
            }
            return distanceString
        }
    }
}
