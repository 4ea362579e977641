/*
 * A job-invitation card: each setter pushes one value, such as text, avatar, button title,
 * visibility, selection or click listener, straight into a bound child view. The link listener and
 * the avatar/name listener are only stored in fields until afterPropSet wires them up.
 * afterPropSet linkifies whatever description text is present at that moment, so call it after
 * setDesc. Link taps then go to the stored link listener. Other touches on the description fall
 * through to the card, so the card's own click listener still fires.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.Spannable
import android.text.TextUtils
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.R
import com.selvedor.part.databinding.ViewInvitationElementBinding
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.util.ViewBindingDelegate
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import java.net.URL

class InvitationElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the bound child views; every setter and listener below reads or writes through it.
     */
    private val binding by ViewBindingDelegate(ViewInvitationElementBinding::class.java, this)

    /**
     * Read inside the link-tap lambda at tap time, so replacing it after afterPropSet still takes
     * effect.
     */
    private var clickLinkListener: OnClickLinkListener? = null

    /**
     * Read at click time by the avatar and name handlers set up in afterPropSet; a null value
     * makes those taps do nothing.
     */
    private var avatarAndNameLinkListener: OnClickListener? = null

    /**
     * Not read in this class; as a lateinit property, reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: JobInvitationViewModel

    fun setName(text: CharSequence) {
        binding.nameTextView.text = text
    }

    /**
     * A null URL shows the static placeholder without involving Glide. Otherwise Glide loads the
     * URL's string form with a loading placeholder, a circular crop, high priority and a
     * cross-fade.
     */
    fun setAvatarURL(avatarURL: URL?) {
        if (avatarURL == null) {
            binding.avatarImageView.setImageResource(R.drawable.avatar_placeholder)
        } else {
            val options = RequestOptions()
                .placeholder(R.drawable.avatar_loading_placeholder)
                .circleCrop()
                .priority(Priority.HIGH)
            Glide.with(context).load(avatarURL.toString())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(binding.avatarImageView)
        }
    }

    fun setTitle(text: CharSequence) {
        binding.invitationTitleTextView.text = text
    }

    fun setAddress(text: CharSequence) {
        binding.invitationAddressTextView.text = text
    }

    fun setDesc(text: CharSequence) {
        binding.invitationDescTextView.text = text
    }

    fun setTime(text: CharSequence) {
        binding.invitationTimeTextView.text = text
    }

    /**
     * Sets the listener on the whole card, not on any child. Non-link touches on the description
     * also reach it through forwardTouchEventsToBackground.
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

    fun setNegativeButtonVisible(visible: Boolean) {
        binding.cancelButton.isVisible = visible
    }

    fun setNegativeButtonClickListener(clickListener: OnClickListener?) {
        binding.cancelButton.setOnClickListener(clickListener)
    }

    fun setAcceptButtonTitle(text: CharSequence?) {
        binding.acceptButton.text = text
    }

    @JvmOverloads
    fun setAcceptButtonVisible(visible: Boolean = false) {
        binding.acceptButton.isVisible = visible
    }

    fun setAcceptButtonClickListener(clickListener: OnClickListener?) {
        binding.acceptButton.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setAnnotationButtonsVisible(visible: Boolean = false) {
        binding.annotationButtonsLayout.isVisible = visible
    }

    fun setAnnotationShowUpButtonClickListener(clickListener: OnClickListener?) {
        binding.showUpButton.setOnClickListener(clickListener)
    }

    fun setAnnotationNoShowButtonClickListener(clickListener: OnClickListener?) {
        binding.noShowButton.setOnClickListener(clickListener)
    }

    fun setAnnotationCanceledButtonClickListener(clickListener: OnClickListener?) {
        binding.canceledButton.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setAnnotationShowUp(selected: Boolean = false) {
        binding.showUpButton.isSelected = selected
    }

    /**
     * Null or empty text hides the status label. For example, "" hides it and "Done" shows it with
     * that text.
     */
    fun setAnnotationStatus(text: CharSequence?) {
        binding.annotationView.text = text
        binding.annotationView.isVisible = !TextUtils.isEmpty(text)
    }

    @JvmOverloads
    fun setAnnotationNoShow(selected: Boolean = false) {
        binding.noShowButton.isSelected = selected
    }

    @JvmOverloads
    fun setAnnotationCanceled(selected: Boolean = false) {
        binding.canceledButton.isSelected = selected
    }

    /**
     * Same rule as the status label: the banner is shown only when the text is non-empty.
     */
    fun setMeetingTimeComingSoonText(text: CharSequence?) {
        binding.meetingComingSoonTextView.text = text
        binding.meetingComingSoonTextView.isVisible = !TextUtils.isEmpty(text)
    }

    /**
     * The style is a style resource id, applied at runtime to the status label through the Paris
     * extension.
     */
    fun setStatusTextViewStyle(style: Int) {
        binding.annotationView.style(style)
    }

    /**
     * Only stored here; nothing calls it until afterPropSet has attached the link handler to the
     * description.
     */
    fun setClickLinkListener(clickListener: OnClickLinkListener?) {
        this.clickLinkListener = clickListener
    }

    fun setAvatarAndNameClickListener(clickListener: OnClickListener?) {
        this.avatarAndNameLinkListener = clickListener
    }

    /**
     * Linkify.ALL turns web addresses, e-mail addresses and phone numbers in the current
     * description into clickable spans. Text set afterwards is not linkified unless this runs
     * again. The handler returns true, so the movement method treats the tap as handled and does
     * not act on the link itself.
     */
    fun afterPropSet() {
        val linkMovementMethod =
            BetterLinkMovementMethod.linkify(Linkify.ALL, binding.invitationDescTextView)
                .setOnLinkClickListener { _, url ->
                    clickLinkListener?.onClickLink(url!!)
                    // true: 自己處理議點擊，不需要再由系統處理
                    // false: 需要系統來進行後續的Link跳頁等
                    true
                }
        forwardTouchEventsToBackground(linkMovementMethod)
        // Both the avatar and the name report the avatar view as the clicked view, so the listener
        // cannot tell which one was tapped.
        binding.avatarImageView.setOnClickListener { avatarAndNameLinkListener?.onClick(binding.avatarImageView) }
        binding.nameTextView.setOnClickListener { avatarAndNameLinkListener?.onClick(binding.avatarImageView) }
    }

    /**
     * The link method gets the touch first. Only if it does not consume the touch does the card's
     * onTouchEvent run, so a tap on plain description text acts as a tap on the card. The cast
     * requires the description text to be Spannable, as linkify leaves it.
     */
    fun forwardTouchEventsToBackground(linkMovementMethod: BetterLinkMovementMethod) {
        binding.invitationDescTextView.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            linkMovementMethod.onTouchEvent(
                binding.invitationDescTextView,
                binding.invitationDescTextView.text as Spannable,
                motionEvent
            )
            // 先交由 linkMovementMethod
            // 如果 linkMovementMethod 沒有做後續處理
            // 才由 onTouchEvent 底層來處理
                    || onTouchEvent(motionEvent)
        }
    }
}
