/*
 * Builds an empty row by inflating ViewInvitationDummyBinding into this FrameLayout when the view
 * is constructed. The inflated content is attached directly as its only setup, and the view holds
 * no other state.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvedor.part.databinding.ViewInvitationDummyBinding

/**
 * Empty filler row in invitation lists.
 */
class InvitationDummyRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ViewInvitationDummyBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
