/*
 * Renders one job list row. Most setters write directly to the bound views, but wage and distance
 * live in public properties and only reach the screen when afterPropsSet runs, so callers assign
 * those first and then call it. The track button flips its own selected state before passing the
 * click on, so the listener sees the new state.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvedor.part.databinding.ItemJobBinding
import com.selvedor.part.util.ViewBindingDelegate

class JobViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(ItemJobBinding::class.java, this)

    /**
     * Either wage may be null; both are passed to setWage together in afterPropsSet.
     */
    var hourlyWage: Double? = null
    var dailyWage: Double? = null
    var showDistance: Boolean = false
    var distanceString: CharSequence? = null

    fun setTitle(text: CharSequence) {
        binding.articleTitleTextView.text = text
    }

    /**
     * The title colour for this flag is chosen by updateTitleColor on the title view.
     */
    fun setFulfil(b: Boolean) {
        binding.articleTitleTextView.updateTitleColor(context, b)
    }

    fun setFeatured(b: Boolean) {
        binding.featureTextView.visibility = if (b) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun setTracked(b: Boolean) {
        binding.trackButton.isSelected = b
    }

    fun setBgResId(resId: Int) {
        binding.itemView.setBackgroundResource(resId)
    }

    /**
     * Takes a colour resource id, not a colour value; ContextCompat resolves it against this
     * view's context.
     */
    fun setReadStatusBgColor(resId: Int) {
        binding.readStateView.setBackgroundColor(ContextCompat.getColor(context, resId))
    }

    fun setLastUpdateTimeString(text: CharSequence) {
        binding.lastUpdateTimeTextView.text = text
    }

    fun setCompanyName(text: CharSequence) {
        binding.companyNameTextView.text = text
    }

    fun setCandidateCountString(text: CharSequence) {
        binding.candidateCountTextView.text = text
    }

    /**
     * An empty string hides the tag view instead of showing a blank line; the earlier text stays
     * in the hidden view.
     */
    fun setDisplayTags(tags: String) {
        if (tags.isEmpty()) {
            binding.regionTextView.visibility = GONE
        } else {
            binding.regionTextView.visibility = VISIBLE
            binding.regionTextView.text = tags
        }
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTrackButtonListener(clickListener: OnClickListener?) {
        // The toggle runs before the caller's listener, so a listener reading isSelected gets the
        // new value; with a null listener the button still toggles.
        binding.trackButton.setOnClickListener {
            //toggle
            it.isSelected = !it.isSelected
            clickListener?.onClick(it)
        }
    }

    fun afterPropsSet() {
        binding.wageTextView.setWage(hourlyWage, dailyWage)
        binding.distanceTextView.visibility = if (showDistance) VISIBLE else GONE
        // The text is set even when the view is hidden, and a null distanceString clears it.
        binding.distanceTextView.text = distanceString
    }
}
