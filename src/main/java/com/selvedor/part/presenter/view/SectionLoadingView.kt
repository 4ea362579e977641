/*
 * Placeholder frame whose only work is inflating its loading layout as a child at construction;
 * the JvmOverloads constructor lets both code and XML inflation create it.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvedor.part.databinding.ItemSectionLoadingBinding

/**
 * Placeholder for one section whose content is still loading.
 */
class SectionLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ItemSectionLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
