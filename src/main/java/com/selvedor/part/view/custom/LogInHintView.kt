/*
 * Login prompt with a title and one button; text comes from XML attributes at inflation or from
 * the setters later, and callers attach the button's click handler.
 */
package com.selvedor.part.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selvedor.part.R
import com.selvedor.part.databinding.ViewLogInHintBinding
import com.selvedor.part.util.ViewBindingDelegate

class LogInHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewLogInHintBinding::class.java, this)

    init {
        if (attrs != null) {
            // Only runs when XML attributes exist; views created in code keep the layout's default
            // texts until the setters are called.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LogInHintView, 0, 0)
            try {
                // Styleable indices: 1 is the title, 0 is the button title
                binding.logInHintTitleTextView.text = array.getString(1)
                binding.logInButton.text = array.getString(0)
            } finally {
                // Recycled in finally so the typed array is returned even if reading an attribute
                // throws.
                array.recycle()
            }
        }
    }

    fun setTitle(title: CharSequence) {
        binding.logInHintTitleTextView.text = title
    }

    fun setButtonTitle(title: CharSequence) {
        binding.logInButton.text = title
    }

    /**
     * Passing null clears the current listener.
     */
    fun setActionButtonClickListener(clickListener: View.OnClickListener?) {
        binding.logInButton.setOnClickListener(clickListener)
    }
}
