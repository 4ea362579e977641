/*
 * Shows a company's review state: a rejected layout with the reason for "rejected", otherwise a
 * passed-or-reviewing layout whose dot icon and label depend on whether the status is "passed".
 */
package com.selvedor.part.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvedor.part.R
import com.selvedor.part.databinding.ViewCompanyStatusBinding
import com.selvedor.part.util.ViewBindingDelegate

class CompanyStatusView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ViewCompanyStatusBinding::class.java, this)

    /**
     * Any status other than "rejected" or "passed", including null, gets the waiting-review dot
     * and text.
     */
    fun setStatus(status: String?, rejectedReason: String?) {
        if ("rejected" == status) {
            // Both branches set both visibilities, so exactly one of the two layouts is visible
            // after each call even when the view is reused.
            binding.passedAndReviewingLayout.visibility = View.GONE
            binding.rejectedLayout.visibility = View.VISIBLE
            // A null reason leaves the reason text empty.
            binding.rejectedReasonTextView.text = rejectedReason
        } else {
            binding.passedAndReviewingLayout.visibility = View.VISIBLE
            binding.rejectedLayout.visibility = View.GONE

            if ("passed" == status) {
                binding.dotImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_passed_dot))
                binding.statusTextView.setText(R.string.company_passed)
            } else {
                binding.dotImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_waiting_review_dot))
                binding.statusTextView.setText(R.string.company_waiting_review)
            }
        }
    }
}
