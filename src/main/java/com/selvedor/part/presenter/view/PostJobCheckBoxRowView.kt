/*
 * Checkbox row whose state is staged. Callers set checked and the listener first, then call
 * setUpView to apply both to the checkbox. setClickListener on its own changes nothing on screen
 * until setUpView runs.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout

import com.selvedor.part.databinding.ViewPostJobCheckboxRowBinding
import com.selvedor.part.util.ViewBindingDelegate

class PostJobCheckBoxRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(
        ViewPostJobCheckboxRowBinding::class.java, this
    )

    var checked = false
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    fun setTitle(title: CharSequence) {
        binding.titleTextView.text = title
    }

    fun setClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener =listener
    }

    /**
     * The listener is detached before isChecked is assigned, so restoring the stored state does
     * not fire it. Without this step, rebinding a row with checked true would report a change the
     * user never made.
     */
    fun setUpView(){
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = checked
        binding.checkbox.setOnCheckedChangeListener(this.listener)
    }

}
