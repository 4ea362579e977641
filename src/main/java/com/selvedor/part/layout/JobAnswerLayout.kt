package com.selvedor.part.layout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selvedor.part.R
import com.selvedor.part.databinding.LayoutJobAnswerBinding
import com.selvedor.part.util.ViewBindingDelegate

/**
 * Shows a job's apply question with the candidate's answer below it.
 */
class JobAnswerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(LayoutJobAnswerBinding::class.java, this)

    init {
        orientation = VERTICAL
    }

    /**
     * A job without its own question shows the default one. A null answer leaves the answer line
     * empty.
     */
    fun setQuestionAndAnswer(question: String?, answer: String?) {
        binding.questionTextView.text = if (TextUtils.isEmpty(question))
            context.getString(R.string.resume_default_question) else question
        binding.answerTextView.text = answer ?: ""
    }
}
