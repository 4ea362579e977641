/*
 * Text view with a fixed region style that shows a list of region names joined by single spaces.
 */
package com.selvedor.part.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.paris.extensions.style
import com.selvedor.part.R

class RegionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        style(R.style.WorknowJobRegionText)
    }

    /**
     * For ["North", "East"] the text becomes "North East"; an empty list gives empty text.
     */
    fun setRegion(regions: List<String>) {
        text = TextUtils.join(" ", regions)
    }
}
