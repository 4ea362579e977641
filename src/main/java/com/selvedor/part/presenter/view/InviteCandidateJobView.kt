/*
 * Displays one job title; setTitle writes it straight into the bound title text view, and the view
 * keeps no other state.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.widget.LinearLayout
import com.selvedor.part.databinding.ItemInviteCandidateJobViewBinding
import com.selvedor.part.util.ViewBindingDelegate

class InviteCandidateJobView(context: Context) : LinearLayout(context) {
    private val binding by ViewBindingDelegate(ItemInviteCandidateJobViewBinding::class.java, this)

    fun setTitle(text: CharSequence) {
        binding.jobTitleTextView.text = text
    }
}
