/*
 * Shows a pay label that prefers a positive hourly wage, falls back to a positive daily wage, and
 * otherwise puts the none text into the hourly template.
 */
package com.selvedor.part.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.paris.extensions.style
import com.selvedor.part.R

class WageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Applied in init so that every overloaded constructor gets the same text style.
        style(R.style.WorknowJobWageText)
    }

    fun setWage(hourlyWage: Double?, dailyWage: Double?) {
        when {
            // Check for hourly wage above 0
            null != hourlyWage && hourlyWage > 0.0 -> {
                // The wage is truncated, not rounded, before formatting, so 1250.9 becomes "1250".
                text = resources.getString(
                        R.string.articleCell_hourly_wage,
                        hourlyWage.toInt().toString()
                )
            }
            // Check for daily wage above 0
            null != dailyWage && dailyWage > 0.0 -> {
                // Reached only when the hourly wage is null, zero or negative, so an hourly 0.0
                // with a daily 8000.0 shows the daily label "8000".
                text = resources.getString(
                        R.string.articleCell_daily_wage,
                        dailyWage.toInt().toString()
                )
            }
            else -> {
                // No wage: show the "none" text in the hourly wage format
                val negotiable = resources.getString(R.string.articleCell_hourly_wage_none)
                text = resources.getString(
                        R.string.articleCell_hourly_wage,
                        negotiable
                )
            }
        }
    }
}
