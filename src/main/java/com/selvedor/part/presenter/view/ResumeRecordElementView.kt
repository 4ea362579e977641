/*
 * Two-line record element: setTitle and setContent write the given text into the title and content
 * views of the bound layout, and the view holds no other state.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvedor.part.databinding.ViewResumeRecordElementBinding
import com.selvedor.part.util.ViewBindingDelegate

class ResumeRecordElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(
        ViewResumeRecordElementBinding::class.java, this
    )

    fun setTitle(title: CharSequence) {
        binding.titleTextView.text = title
    }

    /**
     * Each call replaces the content rather than appending to it.
     */
    fun setContent(content: CharSequence) {
        binding.contentTextView.text = content
    }

}
