/*
 * Row for a tracked job in an Epoxy list, with title, company, update time, tags, a feature badge,
 * a checkbox and a wage line. Most setters write to one view directly. The wages are held in
 * hourlyWage and dailyWage and reach the wage view only when afterPropsSet runs.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.selvedor.part.databinding.ViewTrackedJobBinding
import com.selvedor.part.util.ViewBindingDelegate

/**
 * Only a Context constructor exists, so this view is built in code and cannot be inflated from XML
 * with attributes.
 */
class TrackedJobViewItem @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    private val binding by ViewBindingDelegate(ViewTrackedJobBinding::class.java, this)

    fun setTitle(text: CharSequence) {
        binding.articleTitleTextView.text = text
    }

    fun setFulfil(b: Boolean) {
        binding.articleTitleTextView.updateTitleColor(context, b)
    }

    /**
     * Changing the checked state fires any listener already attached through
     * setCheckedChangedClickListener.
     */
    fun setIsChecked(b: Boolean) {
        binding.checkbox.isChecked = b
    }

    fun setFeatured(b: Boolean) {
        binding.featureTextView.visibility = if (b) View.VISIBLE else View.GONE
    }

    fun setLastUpdateTimeString(text: CharSequence) {
        binding.lastUpdateTimeTextView.text = text
    }

    fun setCompanyName(text: CharSequence) {
        binding.companyNameTextView.text = text
    }

    /**
     * An empty string hides the region view; any other text shows it.
     */
    fun setDisplayTags(text: String) {
        binding.regionTextView.visibility = if(text.isEmpty()) View.GONE else View.VISIBLE
        binding.regionTextView.text = text
    }

    /**
     * Setting these alone changes nothing on screen until afterPropsSet passes them to the wage
     * view.
     */
    var hourlyWage : Double? = null
    var dailyWage : Double? = null

    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setCheckedChangedClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.checkbox.setOnCheckedChangeListener(listener)
    }

    @AfterPropsSet
    fun afterPropsSet() {
        binding.wageTextView.setWage(hourlyWage, dailyWage)
    }
}
