package com.selvedor.part.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvedor.part.databinding.LayoutControlBarBinding
import com.selvedor.part.util.ViewBindingDelegate

/**
 * Bottom bar with a negative and a positive button. Every setter returns the bar, so callers set
 * it up in one chain.
 */
class ControlBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(LayoutControlBarBinding::class.java, this)

    init {
        // The binding is read here so the bar is inflated even before any setter runs; the
        // separator stays hidden until setSeparatorVisible(true).
        binding.separator.visibility = View.GONE
    }

    fun setPositiveTitle(@StringRes resId: Int): ControlBarLayout {
        binding.positiveButton.setText(resId)
        return this
    }

    fun setNegativeTitle(@StringRes resId: Int): ControlBarLayout {
        binding.negativeButton.setText(resId)
        return this
    }

    fun setPositiveClickListener(listener: OnClickListener?): ControlBarLayout {
        binding.positiveButton.setOnClickListener(listener)
        return this
    }

    fun setNegativeClickListener(listener: OnClickListener?): ControlBarLayout {
        binding.negativeButton.setOnClickListener(listener)
        return this
    }

    fun setPositiveBgRes(@DrawableRes resId: Int): ControlBarLayout {
        binding.positiveButton.setBackgroundResource(resId)
        return this
    }

    fun setSeparatorVisible(visible: Boolean): ControlBarLayout {
        binding.separator.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Drops both click listeners, so the buttons no longer hold on to the screen that set them.
     */
    fun clearCallBacks() {
        binding.positiveButton.setOnClickListener(null)
        binding.negativeButton.setOnClickListener(null)
    }
}
