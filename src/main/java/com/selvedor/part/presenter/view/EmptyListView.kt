/*
 * Placeholder shown in place of a list that has no entries. Its only setting is the title text,
 * which goes into the inflated binding.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selvedor.part.databinding.ItemEmptyListBinding
import com.selvedor.part.util.ViewBindingDelegate

class EmptyListView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ItemEmptyListBinding::class.java, this)

    /**
     * Can be called again to replace the title text when the same view is reused.
     */
    fun setTitle(text: CharSequence) {
        binding.titleTextView.text = text
    }

}
