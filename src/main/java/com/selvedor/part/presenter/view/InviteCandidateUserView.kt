/*
 * Shows a candidate's name, gender text and avatar. The avatar URL is handed to Glide as a string
 * and shown cropped to a circle, with a loading placeholder, high priority and a cross-fade once
 * the image is loaded.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.R
import com.selvedor.part.databinding.ItemInviteCandidateUserBinding
import com.selvedor.part.util.ViewBindingDelegate
import java.net.URL

class InviteCandidateUserView(context: Context) : LinearLayout(context) {
    private val binding by ViewBindingDelegate(ItemInviteCandidateUserBinding::class.java, this)

    fun setName(text: CharSequence) {
        binding.nameTextView.text = text
    }

    fun setGender(text: CharSequence) {
        binding.genderTextView.text = text
    }

    /**
     * Glide is bound to this view's context, so the request follows that context's lifecycle; the
     * placeholder stays visible until the image arrives.
     */
    fun setAvatarURL(avatarURL: URL) {
        val options = RequestOptions()
            .placeholder(R.drawable.avatar_loading_placeholder)
            .circleCrop()
            .priority(Priority.HIGH)

        Glide.with(context)
            .load(avatarURL.toString())
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(binding.avatarImageView)
    }
}
