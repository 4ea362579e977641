/*
 * Row view for one applied job, reaching its child views through a view-binding delegate. Most
 * setters push their value straight into the bound layout. The wages are the exception: hourlyWage
 * and dailyWage are only stored, and afterPropsSet, which Epoxy calls once every prop is bound,
 * formats both together. The wage text therefore reflects the current pair only after the whole
 * set of props has been applied.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.AfterPropsSet
import com.selvedor.part.databinding.ItemAppliedJobBinding
import com.selvedor.part.util.ViewBindingDelegate

class AppliedJobViewItem @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    private val binding by ViewBindingDelegate(ItemAppliedJobBinding::class.java, this)
    /**
     * The wage is stored rather than rendered at once because setWage takes both values in one
     * call. Null values are passed through to setWage unchanged.
     */
    var hourlyWage: Double? = null
    var dailyWage: Double? = null

    fun setTitle(text: CharSequence) {
        binding.articleTitleTextView.text = text
    }

    fun setFulfil(isFulfilled: Boolean) {
        // Fulfilment changes only the title's colour, not its text.
        binding.articleTitleTextView.updateTitleColor(context,isFulfilled)
    }

    fun setFeatured(featured: Boolean) {
        binding.featureTextView.visibility = if (featured) View.VISIBLE else View.GONE
    }

    fun setAppliedAtString(text: CharSequence) {
        binding.appliedTimeTextView.text = text
    }

    fun setCompanyName(text: CharSequence) {
        binding.companyNameTextView.text = text
    }

    fun setDisplayTags(tags: List<String>) {
        // An empty tag list hides the region line rather than rendering it blank.
        if (tags.isEmpty()) {
            binding.regionTextView.visibility = View.GONE
        } else {
            binding.regionTextView.visibility = View.VISIBLE
            binding.regionTextView.setRegion(tags)
        }
    }

    /**
     * res is a resource id, applied as the status label's background.
     */
    fun setStatusBg(res: Int) {
        binding.statusTextView.setBackgroundResource(res)
    }

    fun setStatus(text: CharSequence) {
        binding.statusTextView.text = text
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    @AfterPropsSet
    fun afterPropsSet() {
        binding.wageTextView.setWage(hourlyWage,dailyWage)
    }

}
