/*
 * Header above a candidate list. It holds a job title, a status, a "view job" label and up to
 * three action buttons. The secondary and tertiary buttons can be hidden, and each button has its
 * own listener setter. A tap anywhere else on the header goes to a separate listener.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selvedor.part.databinding.ViewCandidateListHeaderBinding
import com.selvedor.part.util.ViewBindingDelegate

class CandidateListHeaderView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewCandidateListHeaderBinding::class.java, this)

    /**
     * Takes a string resource id, not literal text.
     */
    fun setViewJobText(resId: Int) {
        binding.viewJobTextView.setText(resId)
    }

    fun setTitle(title: String) {
        binding.jobTitleTextView.text = title
    }

    fun setStatus(status: String) {
        binding.statusTextView.text = status
    }

    /**
     * This listener is attached to the header itself, so it fires for taps outside the buttons
     * that have their own listeners.
     */
    fun setHeaderClickListener(clickListener: View.OnClickListener) {
        setOnClickListener(clickListener)
    }

    fun setPrimaryButtonTitle(text: CharSequence?) {
        binding.primaryButton.text = text
    }

    fun setPrimaryButtonClickListener(clickListener: View.OnClickListener?) {
        binding.primaryButton.setOnClickListener(clickListener)
    }

    fun setSecondaryButtonTitle(text: CharSequence?) {
        binding.secondaryButton.text = text
    }

    /**
     * GONE also frees the button's layout space, so the remaining buttons shift to fill it.
     */
    fun setSecondaryButtonVisible(b: Boolean) {
        binding.secondaryButton.visibility = if (b) VISIBLE else GONE
    }

    fun setSecondaryButtonClickListener(clickListener: View.OnClickListener?) {
        binding.secondaryButton.setOnClickListener(clickListener)
    }

    fun setTertiaryButtonTitle(text: CharSequence?) {
        binding.tertiaryButton.text = text
    }

    fun setTertiaryButtonVisible(b: Boolean) {
        binding.tertiaryButton.visibility = if (b) VISIBLE else GONE
    }

    fun setTertiaryButtonClickListener(clickListener: View.OnClickListener?) {
        binding.tertiaryButton.setOnClickListener(clickListener)
    }

}
