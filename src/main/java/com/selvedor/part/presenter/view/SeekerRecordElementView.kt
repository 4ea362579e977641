/*
 * Leaf element with a title, a content line and an icon whose image and tint both come from
 * resources.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvedor.part.databinding.ViewSeekerRecordElementBinding
import com.selvedor.part.util.ViewBindingDelegate

class SeekerRecordElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewSeekerRecordElementBinding::class.java, this)

    fun setTitle(title: CharSequence) {
        binding.titleTextView.text = title
    }

    fun setContent(content: CharSequence) {
        binding.contentTextView.text = content
    }

    fun setIcon(resId: Int) {
        binding.iconImageView.setImageResource(resId)
    }

    /**
     * resId must be a color resource, not a color value. It is resolved through
     * ContextCompat.getColor with this view's context and applied to the icon as a color filter.
     */
    fun setIconTintColor(resId: Int) {
        binding.iconImageView.setColorFilter(ContextCompat.getColor(context, resId))
    }

}
