package com.selvedor.part.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.selvedor.part.databinding.LayoutPostJobSpinnerSectionBinding
import com.selvedor.part.util.ViewBindingDelegate

/**
 * A post-job field holding a spinner. Callers fill and listen to the spinner itself.
 */
class PostJobSpinnerFieldLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(LayoutPostJobSpinnerSectionBinding::class.java, this)

    val spinner: AppCompatSpinner
        get() = binding.spinner

    init {
        orientation = VERTICAL
        // No error is shown until there is one.
        binding.errorTextView.visibility = View.GONE
    }
}
