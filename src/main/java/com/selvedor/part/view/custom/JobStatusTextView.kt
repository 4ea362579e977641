/*
 * Text view that maps a job status code to a localized label and starts with the primary text
 * color.
 */
package com.selvedor.part.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvedor.part.R

class JobStatusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
    }

    fun setStatus(jobStatus: String) {
        // Unknown codes, including differently cased ones, clear the text instead of keeping the
        // previous label; for example "archived" yields an empty string.
        text = when (jobStatus) {

            "rejected" -> context.getString(R.string.job_status_rejected)
            "draft" -> context.getString(R.string.job_status_draft)
            "published" -> context.getString(R.string.job_status_published)
            "unpublished" -> context.getString(R.string.job_status_unpublished)
            "pending_review" -> context.getString(R.string.job_status_pending_review)

            else -> ""
        }
    }
}
