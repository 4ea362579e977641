/*
 * Invitation card with a title, address, time and description, accept, cancel and send-message
 * buttons, and optional coming-soon and status labels. The setters either store a value or update
 * one view. afterPropSet, which Epoxy runs after the props are set, applies the selectable flag
 * and turns the description's links into clickable spans. Link taps are passed to
 * clickLinkListener.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.Spannable
import android.text.TextUtils
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.paris.extensions.style
import com.selvedor.part.databinding.ViewSeekerInvitationElementBinding
import com.selvedor.part.util.ViewBindingDelegate
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class SeekerInvitationElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DESC_TEXT_SELECTABLE_DEFAULT = false
    }

    private val binding by ViewBindingDelegate(ViewSeekerInvitationElementBinding::class.java, this)

    private var clickLinkListener: OnClickLinkListener? = null

    fun setTitle(text: CharSequence) {
        binding.invitationTitleTextView.text = text
    }

    fun setAddress(text: CharSequence) {
        binding.invitationAddressTextView.text = text
    }

    fun setDesc(text: CharSequence) {
        binding.invitationDescTextView.text = text
    }

    /**
     * The value is only stored here and takes effect the next time afterPropSet runs.
     */
    fun setTextSelectable(b: Boolean) {
        textSelectable = b
    }

    fun setTime(text: CharSequence) {
        binding.invitationTimeTextView.text = text
    }

    /**
     * Registers on the card itself; forwardTouchEventsToBackground relies on this so that taps on
     * plain description text count as card clicks.
     */
    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setSendMessageClickListener(clickListener: OnClickListener?) {
        binding.sendMessageButton.setOnClickListener(clickListener)
    }

    fun setNegativeButtonTitle(text: CharSequence?) {
        binding.cancelButton.text = text
    }

    /**
     * Null or empty text clears the label and sets it to GONE so it takes no space; any other text
     * shows it.
     */
    fun setMeetingTimeComingSoonText(text: CharSequence?) {
        if (TextUtils.isEmpty(text)) {
            binding.meetingComingSoonTextView.text = null
            binding.meetingComingSoonTextView.visibility = View.GONE
        } else {
            binding.meetingComingSoonTextView.text = text
            binding.meetingComingSoonTextView.visibility = View.VISIBLE
        }
    }

    fun setNegativeButtonVisible(visible: Boolean) {
        binding.cancelButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNegativeButtonClickListener(clickListener: OnClickListener?) {
        binding.cancelButton.setOnClickListener(clickListener)
    }

    fun setAcceptButtonTitle(text: CharSequence?) {
        binding.acceptButton.text = text
    }

    /**
     * With JvmOverloads, calling this with no argument hides the button, because the default is
     * false.
     */
    @JvmOverloads
    fun setAcceptButtonVisible(visible: Boolean = false) {
        binding.acceptButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAcceptButtonClickListener(clickListener: OnClickListener?) {
        binding.acceptButton.setOnClickListener(clickListener)
    }

    fun setAnnotationStatus(text: CharSequence?) {
        binding.annotationView.text = text
        binding.annotationView.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    /**
     * Applies a style resource through Paris, so the label's look can change per status at
     * runtime.
     */
    fun setStatusTextViewStyle(@StyleRes style: Int) {
        binding.annotationView.style(style)
    }

    /**
     * Set link click listener.
     */
    fun setClickLinkListener(clickListener: OnClickLinkListener?) {
        clickLinkListener = clickListener
    }

    /**
     * Starts from the companion default, false, and keeps its last value across binds until
     * setTextSelectable changes it.
     */
    private var textSelectable = DESC_TEXT_SELECTABLE_DEFAULT

    @AfterPropsSet
    fun afterPropSet() {
        binding.invitationDescTextView.setTextIsSelectable(textSelectable)
        binding.invitationAddressTextView.setTextIsSelectable(textSelectable)

        // Linkify.ALL applies every pattern Linkify knows. The listener returns true, which marks
        // the click as handled even when clickLinkListener is null.
        val linkMovementMethod = BetterLinkMovementMethod.linkify(
            Linkify.ALL,
            binding.invitationDescTextView
        ).setOnLinkClickListener { _, url ->
            clickLinkListener?.onClickLink(url)
            true
        }

        // Text selection needs the TextView's own touch handling, so the forwarding listener is
        // removed when text is selectable.
        if (textSelectable.not())
            forwardTouchEventsToBackground(linkMovementMethod)
        else
            binding.invitationDescTextView.setOnTouchListener(null)
    }

    /**
     * Workaround to solve issue of click on background when support multi click link by
     * <>BetterLinkMovementMethod</>: touches that don't hit a link go to this view.
     */
    fun forwardTouchEventsToBackground(linkMovementMethod: BetterLinkMovementMethod) =
        with(binding.invitationDescTextView) {
            // The cast relies on the text being a Spannable, which holds after the linkify call.
            // If the movement method does not consume an event, such as a tap outside any link,
            // the event goes to this card's onTouchEvent.
            setOnTouchListener { _, event ->
                linkMovementMethod.onTouchEvent(
                    binding.invitationDescTextView,
                    binding.invitationDescTextView.text as Spannable,
                    event
                ) || this@SeekerInvitationElementView.onTouchEvent(event)
            }
        }
}
