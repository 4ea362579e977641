/*
 * Compound view that shows a single icon through a view-binding delegate, with one setter taking a
 * drawable resource id. The three-argument @JvmOverloads constructor lets it be inflated from XML
 * or built in code.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.selvedor.part.databinding.ViewAvatarGenderBinding
import com.selvedor.part.util.ViewBindingDelegate

class AvatarGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewAvatarGenderBinding::class.java, this)

    fun setIcon(@DrawableRes icon: Int) {
        binding.iconImageView.setImageResource(icon)
    }
}
