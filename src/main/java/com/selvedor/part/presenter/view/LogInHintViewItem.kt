/*
 * A frame wrapper that forwards a title, a button title and a button click listener to the hint
 * view inside its bound layout, so callers never reach into the binding themselves.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.selvedor.part.databinding.ItemLogInHintViewBinding
import com.selvedor.part.util.ViewBindingDelegate

/**
 * Only attrs is kept as a property; context and defStyleAttr just pass on to the FrameLayout
 * constructor.
 */
class LogInHintViewItem @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ItemLogInHintViewBinding::class.java, this)

    fun setTitle(text: CharSequence) {
        binding.hintView.setTitle(text)
    }

    fun setButtonTitle(text: CharSequence) {
        binding.hintView.setButtonTitle(text)
    }

    fun setButtonClickListener(clickListener: OnClickListener?) {
        binding.hintView.setActionButtonClickListener(clickListener)
    }

}
