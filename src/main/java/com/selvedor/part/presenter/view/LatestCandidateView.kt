/*
 * Shows a recent candidate: name, job title, applied time, gender icon, attendance text and a
 * circular avatar loaded with Glide. The status badge works in two steps: setStatusString,
 * setShowStatus and setStatusBgResId only store values in the underscore properties, and
 * afterPropsSet applies them to the status text view. The other setters update their views at
 * once, so only the badge depends on afterPropsSet being called after the values are set.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.databinding.ViewLatestCandidateBinding
import com.selvedor.part.util.ViewBindingDelegate
import java.net.URL

class LatestCandidateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewLatestCandidateBinding by ViewBindingDelegate(ViewLatestCandidateBinding::class.java, this)

    fun setName(name: CharSequence) {
        binding.nameTextView.text = name
    }

    fun setJobTitle(title: CharSequence) {
        binding.jobTitleTextView.text = title
    }

    fun setAppliedAt(appliedAt: CharSequence) {
        binding.appliedAtTextView.text = appliedAt
    }

    /**
     * When _showStatus is true, setStatusString must be called before afterPropsSet, because
     * reading a lateinit property that was never set throws.
     */
    lateinit var _statusString: CharSequence

    fun setStatusString(statusString: CharSequence) {
        _statusString = statusString
    }

    var _showStatus = false

    fun setShowStatus(showStatus: Boolean) {
        _showStatus = showStatus
    }

    /**
     * Zero is the default and is passed to setBackgroundResource as is when no id was set.
     */
    var _statusBgResId: Int = 0

    fun setStatusBgResId(statusBgResId: Int) {
        _statusBgResId = statusBgResId
    }

    /**
     * Unlike InviteCandidateUserView.setAvatarURL, no placeholder is set; the image is only
     * cropped to a circle and cross-faded in.
     */
    fun setAvatarURL(url: URL) {
        val options = RequestOptions()
            .circleCrop()
            .priority(Priority.HIGH)

        Glide.with(context)
            .load(url.toString())
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(binding.avatarImageView)
    }


    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setGenderResId(resId: Int) {
        binding.genderView.setIcon(resId)
    }

    /**
     * Accepts null, which clears the attendance text.
     */
    fun setAttendanceString(text: CharSequence?) {
        binding.attendanceTextView.text = text
    }

    fun afterPropsSet() {
        // When the badge is hidden, its background and text are left untouched, so older status
        // text stays in the hidden view.
        if (_showStatus) {
            binding.statusTextView.visibility = VISIBLE
            binding.statusTextView.setBackgroundResource(_statusBgResId)
            binding.statusTextView.text = _statusString
        } else {
            binding.statusTextView.visibility = GONE
        }
    }
}
