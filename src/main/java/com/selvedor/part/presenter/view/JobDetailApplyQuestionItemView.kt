/*
 * Displays one question and its answer, with each setter writing straight into its own text view.
 * The @JvmOverloads constructor allows building it from code or inflating it from XML with
 * attributes.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvedor.part.databinding.ItemJobDetailApplyQuestionBinding
import com.selvedor.part.util.ViewBindingDelegate

class JobDetailApplyQuestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ItemJobDetailApplyQuestionBinding::class.java, this)

    fun setQuestion(text: CharSequence) {
        binding.questionTextView.text = text
    }

    fun setAnswer(text: CharSequence) {
        binding.answerTextView.text = text
    }
}
