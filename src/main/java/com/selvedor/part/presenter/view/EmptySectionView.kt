/*
 * Placeholder shown inside one section of a list when that section has no entries. Its only
 * setting is the title text, which goes into the inflated binding.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selvedor.part.databinding.ItemEmptySectionBinding
import com.selvedor.part.util.ViewBindingDelegate

class EmptySectionView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ItemEmptySectionBinding::class.java, this)

    /**
     * Replaces any earlier title, so the same view can be reused for another empty section.
     */
    fun setTitle(text: CharSequence) {
        binding.titleTextView.text = text
    }

}
