/*
 * Offers two radio buttons, working and interview, with caller-set titles and click listeners. The
 * checked setters only record flags; afterPropsSet then pushes them onto the buttons, so callers
 * set the flags first and call it last. setError switches the separator background between an
 * error drawable and a normal one, and a checked selection in afterPropsSet resets it to normal.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.widget.LinearLayout
import com.selvedor.part.R
import com.selvedor.part.databinding.ViewInviteCandidateTypeBinding
import com.selvedor.part.util.ViewBindingDelegate

class InviteCandidateTypeView(context: Context) : LinearLayout(context) {
    private val binding by ViewBindingDelegate(ViewInviteCandidateTypeBinding::class.java, this)

    /**
     * Pending checked state, read only by afterPropsSet; changing it has no visible effect until
     * that call.
     */
    private var workingRadioButtonChecked = false

    private var interviewRadioButtonChecked = false

    fun setWorkingRadioButtonTitle(text: CharSequence) {
        binding.workingRadioButton.text = text
    }

    fun setInterviewRadioButtonTitle(text: CharSequence) {
        binding.interViewRadioButton.text = text
    }

    fun setInterviewRadioChecked(checked: Boolean) {
        interviewRadioButtonChecked = checked
    }

    fun setWorkingRadioChecked(checked: Boolean) {
        workingRadioButtonChecked = checked
    }

    fun setWorkingRadioButtonClickListener(clickListener: OnClickListener?) {
        binding.workingRadioButton.setOnClickListener(clickListener)
    }

    fun setInterviewRadioButtonClickListener(clickListener: OnClickListener?) {
        binding.interViewRadioButton.setOnClickListener(clickListener)
    }

    fun setError(error: Boolean) {
        if (error) {
            binding.separator.setBackgroundResource(R.drawable.bg_invitation_type_separator_error)
        } else {
            binding.separator.setBackgroundResource(R.drawable.bg_invitation_type_separator_normal)
        }
    }

    /**
     * Working wins if both flags are true. Only a true flag reaches a button, so a false flag
     * never unchecks one, and if neither flag is set the separator keeps its current background.
     */
    fun afterPropsSet() {
        if (workingRadioButtonChecked) {
            binding.workingRadioButton.isChecked = workingRadioButtonChecked
            setError(false)
        } else if (interviewRadioButtonChecked) {
            binding.interViewRadioButton.isChecked = interviewRadioButtonChecked
            setError(false)
        }
    }
}
