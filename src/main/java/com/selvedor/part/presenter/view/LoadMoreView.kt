package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvedor.part.databinding.ItemLoadMoreBinding

/**
 * Progress row at the end of a list while its next page loads.
 */
class LoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ItemLoadMoreBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
