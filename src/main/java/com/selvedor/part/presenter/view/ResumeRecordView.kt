/*
 * Compound row that shows a title above two nested sub-views, one for show-up and one for no-show.
 * Each of those gets its own title and content. Every setter only writes straight through to a
 * child reached via the binding.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvedor.part.databinding.ViewResumeRecordBinding
import com.selvedor.part.util.ViewBindingDelegate

class ResumeRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewResumeRecordBinding::class.java, this)

    fun setTitle(title: CharSequence) {
        binding.titleTextView.text = title
    }

    /**
     * Hands the text to the child's own setTitle, so how it is shown is up to that child.
     */
    fun setShowUpTitle(content: CharSequence) {
        binding.showUpView.setTitle(content)
    }

    fun setShowUpContent(content: CharSequence) {
        binding.showUpView.setContent(content)
    }

    fun setNoShowTitle(content: CharSequence) {
        binding.noShowView.setTitle(content)
    }

    fun setNoShowContent(content: CharSequence) {
        binding.noShowView.setContent(content)
    }
}
