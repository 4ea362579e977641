/*
 * Shows a toolbar button with a count badge: setBadge hides the badge text view for zero and
 * otherwise shows the number as text.
 */
package com.selvedor.part.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.selvedor.part.databinding.ViewToolbarBadgeButonBinding
import com.selvedor.part.util.ViewBindingDelegate

class ToolbarBadgeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewToolbarBadgeButonBinding::class.java, this)

    /**
     * Only exactly 0 hides the badge; negative values are shown too, so -2 displays "-2".
     */
    fun setBadge(value: Int) {
        binding.badgeTextView.visibility = if (value == 0) View.GONE else View.VISIBLE
        binding.badgeTextView.text = if (value == 0) "" else value.toString()
    }
}
