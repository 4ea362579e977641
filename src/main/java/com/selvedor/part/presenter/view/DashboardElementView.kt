/*
 * LinearLayout that shows a title above its content, with both texts set through a binding
 * property supplied by ViewBindingDelegate. The JvmOverloads constructor gives the usual code and
 * XML constructors.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selvedor.part.databinding.ViewDashboardElementBinding
import com.selvedor.part.util.ViewBindingDelegate

/**
 * One element of the vendor dashboard: a title above its content.
 */
class DashboardElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewDashboardElementBinding::class.java, this)

    /**
     * Null is passed straight to the TextView, which then shows empty text; the same holds for
     * setContent.
     */
    fun setTitle(title: CharSequence?) {
        binding.titleTextView.text = title
    }

    fun setContent(content: CharSequence?) {
        binding.contentTextView.text = content
    }
}
