/*
 * Shows one candidate row. Text fields, a gender icon and an avatar are written straight into the
 * inflated binding, while the candidate id, status string and status background id are only kept
 * in fields. The reject, invite and chat buttons each forward the stored candidate id to a
 * CandidateClickListener, so setCandidateId has to be called before any of those buttons can be
 * tapped. Taps on the whole row use a plain View.OnClickListener instead.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.R
import com.selvedor.part.databinding.ItemCandidateBinding
import com.selvedor.part.presenter.listener.CandidateClickListener
import com.selvedor.part.util.ViewBindingDelegate
import java.net.URL

class CandidateItemView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(ItemCandidateBinding::class.java, this)

    /**
     * Read when a button is tapped, not when its listener is set, so a later setCandidateId
     * changes the id that is reported. A tap before any setCandidateId throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _candidateId: String
    var _statusBgResId: Int = 0
    lateinit var _statusString: CharSequence

    fun setCandidateId(text: String) {
        _candidateId = text
    }

    fun setName(text: CharSequence) {
        binding.nameTextView.text = text
    }

    fun setAppliedAt(text: CharSequence) {
        binding.appliedAtTextView.text = text
    }

    fun setStatusString(text: CharSequence) {
        _statusString = text
    }

    fun setAttendanceString(text: CharSequence) {
        binding.attendanceTextView.text = text
    }

    /**
     * Glide shows the placeholder, then cross-fades to the circle-cropped avatar loaded from the
     * URL's string form. The request gets high priority among pending loads.
     */
    fun setAvatarURL(avatarURL: URL) {
        val options = RequestOptions()
                .placeholder(R.drawable.avatar_loading_placeholder)
                .circleCrop()
                .priority(Priority.HIGH)

        Glide.with(context)
                .load(avatarURL.toString())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(binding.avatarImageView)
    }

    fun setRejectButtonEnable(enable: Boolean) {
        binding.rejectButton.isEnabled = enable
    }

    fun setRejectButtonTitle(text: CharSequence) {
        binding.rejectButton.text = text
    }

    /**
     * The button always gets a click handler, even when clickListener is null, so it stays
     * clickable and a tap simply does nothing.
     */
    fun setRejectButtonClickListener(clickListener: CandidateClickListener?) {
        binding.rejectButton.setOnClickListener {
            clickListener?.clickCandidate(_candidateId)
        }
    }

    fun setInviteButtonTitle(text: CharSequence) {
        binding.inviteButton.text = text
    }

    fun setInviteButtonEnable(enable: Boolean) {
        binding.inviteButton.isEnabled = enable
    }

    fun setInviteButtonClickListener(clickListener: CandidateClickListener?) {
        binding.inviteButton.setOnClickListener {
            clickListener?.clickCandidate(_candidateId)
        }
    }

    fun setStatusBgResId(statusBgResId: Int) {
        this._statusBgResId = statusBgResId
    }

    fun setChatButtonClickListener(clickListener: CandidateClickListener?) {
        binding.chatButton.setOnClickListener {
            clickListener?.clickCandidate(_candidateId)
        }
    }

    /**
     * Passing null removes any row-level click listener.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setGenderResId(resId: Int) {
        binding.genderView.setIcon(resId)
    }
}
