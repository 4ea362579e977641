/*
 * Pair of attendance counters, show-up and no-show, held in the binding. Each setter sends a
 * title, content, icon, tint or click listener to exactly one of the two children. The halves
 * share no state, so each half has to be set up on its own.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvedor.part.databinding.ItemSeekerAttendanceBinding
import com.selvedor.part.util.ViewBindingDelegate

class SeekerAttendanceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ItemSeekerAttendanceBinding::class.java, this)

    fun setShowUpCountTitle(title: CharSequence) {
        binding.showUpCount.setTitle(title)
    }

    fun setShowUpContent(content: CharSequence) {
        binding.showUpCount.setContent(content)
    }

    /**
     * The listener is attached to the show-up child, not to this container, so taps elsewhere in
     * the item are not handled here.
     */
    fun setShowUpElementClickListener(clickListener: OnClickListener?) {
        binding.showUpCount.setOnClickListener(clickListener)
    }

    fun setNoShowTitle(title: CharSequence) {
        binding.noShowCount.setTitle(title)
    }

    fun setNoShowContent(content: CharSequence) {
        binding.noShowCount.setContent(content)
    }

    fun setNoShowElementClickListener(clickListener: OnClickListener?) {
        binding.noShowCount.setOnClickListener(clickListener)
    }

    /**
     * resId is passed unchanged to the child's setIconTintColor.
     */
    fun setShowUpIconColorTint(resId: Int) {
        binding.showUpCount.setIconTintColor(resId)
    }

    fun setShowUpIcon(resId: Int) {
        binding.showUpCount.setIcon(resId)
    }

    fun setNoShowIconColorTint(resId: Int) {
        binding.noShowCount.setIconTintColor(resId)
    }

    fun setNoShowIcon(resId: Int) {
        binding.noShowCount.setIcon(resId)
    }
}
