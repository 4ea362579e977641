/*
 * Profile header row. The name, name color and email go into text views. The avatar is loaded with
 * Glide and falls back to a placeholder drawable when no URL is given. DEFAULT_NAME_COLOR provides
 * a color resource that suits setNameColor.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.R
import com.selvedor.part.databinding.ItemVendorProfileViewBinding
import com.selvedor.part.util.ViewBindingDelegate

class ProfileNameItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * A color resource id, not a resolved color, so it is the kind of value setNameColor
         * accepts.
         */
        const val DEFAULT_NAME_COLOR = R.color.primary_text_color
    }

    private val binding by ViewBindingDelegate(ItemVendorProfileViewBinding::class.java, this)

    fun setName(name: CharSequence) {
        binding.nameTextView.text = name
    }

    /**
     * colorResId is resolved through ContextCompat against the view's context.
     */
    fun setNameColor(@ColorRes colorResId: Int) {
        binding.nameTextView.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun setEmail(email: CharSequence) {
        binding.emailTextView.text = email
    }

    /**
     * Null and empty URLs both take the placeholder branch, which loads without a circle crop. A
     * real URL shows a loading placeholder first, then the circle-cropped image at high priority.
     */
    fun setAvatar(avatarUrl: String?) {
        if (TextUtils.isEmpty(avatarUrl)) {
            Glide.with(context).load(R.drawable.avatar_placeholder)
                .into(binding.avatarImageView)
        } else {
            val options = RequestOptions()
                .placeholder(R.drawable.avatar_loading_placeholder)
                .circleCrop()
                .priority(Priority.HIGH)
        Glide.with(context).load(avatarUrl)
            .apply(options)
            .into(binding.avatarImageView)
        }
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
