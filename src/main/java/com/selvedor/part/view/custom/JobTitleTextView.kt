/*
 * Job title text view that applies a fixed style at creation and greys the title when fulfill is
 * true.
 */
package com.selvedor.part.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.selvedor.part.R

class JobTitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        style(R.style.WorknowJobTitle)
    }

    /**
     * Resolves the color with the passed context rather than the view's own; false restores the
     * normal title color.
     */
    fun updateTitleColor(context: Context, fulfill: Boolean) {
        val colorId = if (fulfill) R.color.light_gray else R.color.title_color
        setTextColor(ContextCompat.getColor(context, colorId))
    }
}
