/*
 * Notification row view. Its setters write the title and updated-at text into the bound layout and
 * load a cover image into the avatar view. The background resource and the click listener are set
 * on the row itself rather than on a child view. The view holds no state of its own, so each bind
 * calls the setters it needs.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.databinding.ItemNotificationBinding
import com.selvedor.part.util.ViewBindingDelegate

class NotificationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ItemNotificationBinding::class.java, this)

    fun setTitle(text: CharSequence) {
        binding.titleTextView.text = text
    }

    fun setUpdatedAt(text: CharSequence) {
        binding.updatedAtTextView.text = text
    }

    /**
     * Loads cover through Glide, bound to the view's context, with a circle crop at high priority
     * and a cross-fade when the image arrives. No placeholder or error drawable is set here.
     */
    fun setCover(cover: String) {
        val options = RequestOptions()
            .circleCrop()
            .priority(Priority.HIGH)
        Glide.with(context).load(cover)
            .transition(DrawableTransitionOptions.withCrossFade()).apply(options)
            .into(binding.avatarImageView)
    }

    fun setBgRes(bgRes: Int) {
        setBackgroundResource(bgRes)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
