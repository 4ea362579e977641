package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvedor.part.databinding.ItemHorizontalLoadingBinding

/**
 * Loading row with only a progress bar. It has no setters, so the layout is inflated right away
 * instead of on first use.
 */
class HorizontalLoadingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ItemHorizontalLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
