/*
 * A tutorial page view that shows one image: the caller passes a drawable resource id, and Glide
 * loads it into the bound image view.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.databinding.ViewTutorialSinglePageItemBinding
import com.selvedor.part.util.ViewBindingDelegate

class TutorialSinglePageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binding for this view's layout, reached through the delegate; its imageView is the target of
     * the Glide load below.
     */
    private val binding by ViewBindingDelegate(ViewTutorialSinglePageItemBinding::class.java, this)

    /**
     * Each call starts a new Glide request at high priority with a cross-fade, and that request
     * replaces whatever the image view was showing.
     */
    fun setImageResId(imageResId: Int) {
        val options = RequestOptions()
                .priority(Priority.HIGH)
        Glide.with(context)
                .load(imageResId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(binding.imageView)
    }

}
