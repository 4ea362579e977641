/*
 * Footer for a seeker invitation detail screen. It shows a single hint line, set through setHint
 * and written into the inflated binding.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selvedor.part.databinding.ViewSeekerInvitationDetailFooterBinding
import com.selvedor.part.util.ViewBindingDelegate

class InvitationDetailFooterView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewSeekerInvitationDetailFooterBinding::class.java, this)

    /**
     * Overwrites the current hint text, so the footer can be updated as the invitation's details
     * change.
     */
    fun setHint(text: CharSequence) {
        binding.hintTextView.text = text
    }

}
