/*
 * Immutable state for a job detail screen whose constructor is private, so outside code gets
 * instances from create or from the update methods. create stores the job along with values read
 * from it at that moment: title, publish date, fulfilled flag and a formatted candidate-count
 * line. Each update method returns a copy with one field changed, so callers must keep the
 * returned value. showCachedData tells the view to use those stored values when a job exists but
 * its description is still null.
 */
package com.selvedor.part.presenter

import android.content.Context
import com.selvedor.part.R
import com.selvedor.part.model.Job
import com.selvedor.part.presenter.model.NativeDCAdViewModel
import com.selvedor.part.presenter.model.NativeFbAdViewModel
import java.util.Date

data class JobDetailPresenterViewModel private constructor(val job: Job?,
                                       val isShowStatus: Boolean = false,
                                       val isEnableAd: Boolean = false,
                                       val isShowApplyQuestion: Boolean = false,
                                       val isPreview: Boolean = false,
                                       val applyAnswer: String? = null,
                                       val cachedTitle: String? = null,
                                       val cachedPublishedAt: Date? = null,
                                       val cachedFulfil: Boolean = false,
                                       val cachedCandidateCountString: String? = null,
                                       val nativeFBAd: NativeFbAdViewModel? = null,
                                       val nativeDCAd: NativeDCAdViewModel? = null) {

    fun showCachedData(): Boolean {
        // Example: a job with a title but a null desc gives true; a null job gives false because
        // noData wins; a job with any desc gives false.
        return !noData() && job?.desc == null
    }

    fun noData(): Boolean {
        return job == null
    }

    // update methods

    fun updateShowApplyQuestion(b: Boolean): JobDetailPresenterViewModel {
        // The flags default to false from the constructor, so they stay off until set through
        // these methods.
        return copy(isShowApplyQuestion = b)
    }

    fun updateShowStatus(b: Boolean): JobDetailPresenterViewModel {
        return copy(isShowStatus = b)
    }

    fun updateEnableAd(b: Boolean): JobDetailPresenterViewModel {
        return copy(isEnableAd = b)
    }

    fun updateApplyAnswer(answer: String?): JobDetailPresenterViewModel {
        return copy(applyAnswer = answer)
    }

    fun updateJob(job: Job): JobDetailPresenterViewModel {
        // Only job changes; cachedTitle and the other cached fields keep the values taken from the
        // job given to create.
        return copy(job = job)
    }

    fun updateNativeFBAd(nativeAd: NativeFbAdViewModel): JobDetailPresenterViewModel {
        return copy(nativeFBAd = nativeAd)
    }

    fun updateNativeDCAd(nativeAd: NativeDCAdViewModel): JobDetailPresenterViewModel {
        return copy(nativeDCAd = nativeAd)
    }

    companion object {
        fun create(context: Context, job: Job?): JobDetailPresenterViewModel {
            // With a null job, fulfil falls back to false and the title, date and candidate string
            // all stay null.
            val fulfil = job?.isFulfil ?: false
            val publishedAt = job?.publishedAt
            val title = job?.title
            // The count string is built only when humanCandidatesCount is non-null, by formatting
            // the count into the job_candidate_count_with resource.
            val candidateString = job?.humanCandidatesCount?.let {
                context.getString(R.string.job_candidate_count_with, it)
            }
            return JobDetailPresenterViewModel(job,
                    cachedTitle = title,
                    cachedPublishedAt = publishedAt,
                    cachedFulfil = fulfil,
                    cachedCandidateCountString = candidateString)
        }
    }
}
