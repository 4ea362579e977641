package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvedor.part.databinding.ItemRequestLoadingBinding

/**
 * Placeholder shown in place of a list while its first request is running.
 */
class RequestLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ItemRequestLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
