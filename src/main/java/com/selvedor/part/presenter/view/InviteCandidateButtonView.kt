/*
 * A row holding a single button whose title and click listener are set through the two setters
 * below.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.widget.LinearLayout
import com.selvedor.part.databinding.ItemInviteCandidateButtonBinding
import com.selvedor.part.util.ViewBindingDelegate

class InviteCandidateButtonView(
    context: Context?
) : LinearLayout(context) {

    private val binding by ViewBindingDelegate(ItemInviteCandidateButtonBinding::class.java, this)

    fun setButtonTitle(text: CharSequence) {
        binding.inviteButton.text = text
    }

    /**
     * The listener goes on the inner button, not on the row, so taps on the row's padding do
     * nothing.
     */
    fun setClickListener(clickListener: OnClickListener?) {
        binding.inviteButton.setOnClickListener(clickListener)
    }

}
