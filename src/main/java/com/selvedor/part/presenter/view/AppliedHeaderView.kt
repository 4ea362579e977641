/*
 * Section header view that reaches its child views through a view-binding delegate. It exposes
 * setters for the title, an optional separator and an optional "see all" link with its own click
 * listener.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvedor.part.databinding.ViewInvitationHeaderBinding
import com.selvedor.part.util.ViewBindingDelegate

class AppliedHeaderView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    private val binding by ViewBindingDelegate(ViewInvitationHeaderBinding::class.java, this)

    fun setTitle(text: CharSequence) {
        binding.titleTextView.text = text
    }

    @JvmOverloads
    fun setSeparatorVisible(isVisible: Boolean = false) {
        binding.separatorView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSeeAllTitle(title: CharSequence?) {
        binding.seeAllTextView.text = title
        // A null or empty title hides the link entirely instead of leaving an empty text view on
        // screen.
        binding.seeAllTextView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
    }

    fun setSeeAllClickListener(clickListener: OnClickListener?) {
        binding.seeAllTextView.setOnClickListener(clickListener)
    }
}
