package com.selvedor.part.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.selvedor.part.R
import com.selvedor.part.databinding.LayoutPostJobFieldTitleBinding
import com.selvedor.part.util.ViewBindingDelegate

/**
 * Title line of a post-job field: the title, a star when the field is required, and an optional
 * description under them.
 */
class PostJobFieldTitleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(LayoutPostJobFieldTitleBinding::class.java, this)

    // The description line is not one of the binding's fields, so it is looked up by id.
    private val descTextView: TextView by lazy { binding.root.findViewById<TextView>(R.id.descTextView) }

    init {
        orientation = VERTICAL
        setDescVisible(false)
    }

    fun setTitle(@StringRes resId: Int) {
        binding.titleTextView.setText(resId)
    }

    fun setRequired(required: Boolean) {
        binding.requireStarTextView.visibility = if (required) View.VISIBLE else View.GONE
    }

    /**
     * Null clears the description text; visibility is set separately with setDescVisible.
     */
    fun setDesc(@StringRes resId: Int?) {
        if (resId == null) {
            descTextView.text = null
        } else {
            descTextView.setText(resId)
        }
    }

    fun setDescVisible(visible: Boolean) {
        descTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
