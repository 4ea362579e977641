/*
 * A tutorial header row whose whole title is underlined and clickable, with a separate close
 * button; each setter forwards to one bound child view.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvedor.part.databinding.ViewInvitationTutorialHeaderItemBinding
import com.selvedor.part.util.ViewBindingDelegate

class InvitationTutorialHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewInvitationTutorialHeaderItemBinding::class.java, this)

    fun setTitle(text: CharSequence) {
        // The underline covers the whole string with flags 0; for a 12-character title it spans
        // indices 0 to 12.
        val spannableStr = SpannableString(text)
        spannableStr.setSpan(UnderlineSpan(), 0, text.length, 0)
        binding.titleTextView.text = spannableStr
    }

    fun setClickListener(clickListener: OnClickListener?) {
        binding.titleTextView.setOnClickListener(clickListener)
    }

    fun setCloseButtonClickListener(clickListener: OnClickListener?) {
        binding.closeButton.setOnClickListener(clickListener)
    }

}
