/*
 * Posted-job card. Each setter writes one piece of text, a color, a visibility or a click listener
 * into the bound layout, and the card as a whole can also take its own click listener. For most
 * fields, text and visibility are separate calls, so a caller sets both. Only the stick-top-until
 * and hits labels derive their visibility from their text. Hidden views mostly use GONE, so the
 * layout collapses around them.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.selvedor.part.databinding.ItemPostedJobBinding
import com.selvedor.part.util.ViewBindingDelegate

class PostedJobItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(
        ItemPostedJobBinding::class.java, this
    )

    fun setTitle(text: CharSequence) {
        binding.jobTitleTextView.text = text
    }

    /**
     * resId is a color resource id, resolved through ContextCompat against the view's context.
     * setSecondaryTextColor, by contrast, takes an already resolved color value.
     */
    fun setTitleColor(resId: Int) {
        binding.jobTitleTextView.setTextColor(ContextCompat.getColor(context, resId))
    }

    fun setExpiredAtString(text: CharSequence?) {
        binding.expiredAtTextView.text = text
    }

    fun setPublishedString(text: CharSequence?) {
        binding.publishedAtTextView.text = text
    }

    fun setShowExpiredAt(b: Boolean) {
        binding.expiredAtTextView.visibility = if (b)
            VISIBLE else GONE
    }

    /**
     * This uses INVISIBLE rather than GONE, so the reject-reason line keeps its space in the
     * layout when hidden, unlike the other toggles here.
     */
    fun setShowRejectReason(b: Boolean) {
        binding.rejectedReasonTextView.visibility = if (b)
            VISIBLE else INVISIBLE
    }

    fun setRejectReasonString(text: CharSequence?) {
        binding.rejectedReasonTextView.text = text
    }

    fun setCandidateCountString(text: CharSequence?) {
        binding.candidateCountTextView.text = text
    }

    fun setShowStatus(b: Boolean) {
        binding.jobStatusTextView.visibility = if (b)
            VISIBLE else GONE
    }

    fun setStatusString(text: CharSequence?) {
        binding.jobStatusTextView.text = text
    }

    fun setPrimaryActionTitle(text: CharSequence) {
        binding.primaryButton.text = text
    }

    fun setSecondaryActionTitle(text: CharSequence?) {
        binding.secondaryButton.text = text
    }

    fun setTertiaryButtonActionTitle(text: CharSequence?) {
        binding.tertiaryButton.text = text
    }

    fun setShowStickTopButton(b: Boolean) {
        binding.stickToTopButton.visibility = if (b)
            VISIBLE else GONE
    }
    /**
     * Enabling is independent of setShowStickTopButton, so a hidden button can still be left
     * enabled.
     */
    fun setStickTopButtonEnable(b: Boolean){
        binding.stickToTopButton.isEnabled = b
    }

    /**
     * Visibility follows the text. Null or empty text hides the label with GONE, and any other
     * text shows it: null gives GONE, "x" gives VISIBLE.
     */
    fun setStickTopUntilString(text: CharSequence?) {
        binding.stickTopUntilTextView.text = text
        binding.stickTopUntilTextView.visibility = if (TextUtils.isEmpty(text))
            GONE else VISIBLE
    }

    /**
     * Same rule as setStickTopUntilString: a null or empty hits text collapses the label.
     */
    fun setHitsString(text: CharSequence?) {
        binding.hitsTextView.text = text
        binding.hitsTextView.visibility = if (TextUtils.isEmpty(text))
            GONE else VISIBLE
    }

    fun setStickTopButtonTitle(text: CharSequence?) {
        binding.stickToTopButton.text = text
    }

    /**
     * color is passed straight to setTextColor as a resolved color value, not a resource id.
     */
    fun setSecondaryTextColor(color: Int) {
        binding.secondaryButton.setTextColor(color)
    }

    fun setShowSecondaryButton(b: Boolean) {
        binding.secondaryButton.visibility = if (b)
            VISIBLE else GONE
    }

    fun setShowFulfilHintView(b: Boolean) {
        binding.fulfilHintTextView.visibility = if (b)
            VISIBLE else GONE
    }

    fun setFulfilHintString(text: CharSequence?) {
        binding.fulfilHintTextView.text = text
    }

    fun setShowTertiaryButtonButton(b: Boolean) {
        binding.tertiaryButton.visibility = if (b)
            VISIBLE else GONE
    }

    /**
     * Attaches the listener to the whole card, separate from the per-button listeners below.
     */
    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setPrimaryButtonClickListener(clickListener: OnClickListener?) {
        binding.primaryButton.setOnClickListener(clickListener)
    }

    fun setSecondaryButtonClickListener(clickListener: OnClickListener?) {
        binding.secondaryButton.setOnClickListener(clickListener)
    }

    fun setTertiaryButtonClickListener(clickListener: OnClickListener?) {
        binding.tertiaryButton.setOnClickListener(clickListener)
    }

    fun setStickTopButtonClickListener(clickListener: OnClickListener?) {
        binding.stickToTopButton.setOnClickListener(clickListener)
    }

    fun setShowPublishedInfoLayout(b: Boolean) {
        binding.publishedInfoLayout.visibility = if (b)
            VISIBLE else GONE
    }

}
