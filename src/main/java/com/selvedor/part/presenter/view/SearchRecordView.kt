/*
 * Single-line record entry: setTitle fills the text view in the binding, and setClickListener
 * makes the whole row clickable.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvedor.part.databinding.ViewSearchRecordItemBinding
import com.selvedor.part.util.ViewBindingDelegate

class SearchRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewSearchRecordItemBinding::class.java, this)

    fun setTitle(text: CharSequence) {
        binding.recordTextView.text = text
    }

    /**
     * The listener goes on the root view itself, so a tap anywhere in the row reaches it; null
     * removes it.
     */
    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
