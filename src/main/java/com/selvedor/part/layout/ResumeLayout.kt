/*
 * Custom view that shows an avatar, show-up and no-show counts from a ResumeViewModel, and a list
 * driven by a ResumeController. The init block builds the controller before the recycler view so
 * its adapter exists when attached, then reads optional XML attributes for the loading state, the
 * super link flag and the cover color. resetResume pushes a view model into the avatar, the record
 * view and the controller. Controller click callbacks are passed on to whichever
 * ResumeLinkListener is set at the time of the click.
 */
package com.selvedor.part.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.selvedor.part.R
import com.selvedor.part.databinding.ResumeLayoutBinding
import com.selvedor.part.presenter.controller.ResumeController
import com.selvedor.part.presenter.viewmodel.ResumeViewModel
import com.selvedor.part.util.ViewBindingDelegate

class ResumeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every child view is reached through this binding, created by ViewBindingDelegate with this
     * layout as its owner.
     */
    private val binding by ViewBindingDelegate(ResumeLayoutBinding::class.java, this)

    lateinit var resumeController: ResumeController
    internal var linkListener: ResumeLinkListener? = null
    /**
     * Set from styleable index 1 only when attributes are supplied; otherwise stays false.
     */
    internal var superLink = false

    init {
        // Must run before setUpRecyclerView, which reads resumeController.adapter; reversing the
        // order would touch the lateinit property before it is assigned and throw.
        setUpController()
        setUpRecyclerView()
        // Default cover color, kept when the view is built without attributes.
        var coverColor = ContextCompat.getColor(context, R.color.apply_button)

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.ResumeLayout,
                    0, 0)
            try {
                // Styleable indices: 0 = loading flag, 1 = super link, 2 = cover color
                coverColor = typedArray.getColor(
                        2,
                        ContextCompat.getColor(context, R.color.apply_button))
                // Loading defaults to true, so without the attribute the warning text shows and
                // the record view is hidden; the two visibilities are always opposite.
                val loading = typedArray.getBoolean(0, true)

                binding.resumeWarningTextView.visibility = if (loading) View.VISIBLE else View.GONE
                binding.resumeRecordView.visibility = if (loading.not()) View.VISIBLE else View.GONE

                superLink = typedArray.getBoolean(1, false)
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                typedArray.recycle()
            }
        }
        binding.resumeRecordView.setTitle(context.getString(R.string.recent_show_up_record))
        binding.coverImageView.setBackgroundColor(coverColor)
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = resumeController.adapter
    }

    fun resetResume(viewModel: ResumeViewModel) {
        // The placeholder path loads a resource id with no crop or transition; the URL path is
        // circle-cropped, cross-faded, requested at high priority and shows a loading drawable
        // until the image arrives.
        if (viewModel.showAvatarPlaceHolder)
            Glide.with(context).load(viewModel.avatarPlaceholderResId)
                    .into(binding.avatarImageView)
        else {
            val options = RequestOptions()
                    .placeholder(R.drawable.avatar_loading_placeholder)
                    .circleCrop()
                    .priority(Priority.HIGH)
            Glide.with(context).load(viewModel.avatarUrlString)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(binding.avatarImageView)
        }

        binding.resumeRecordView.apply {
            // this@ResumeLayout names the outer layout's context explicitly, because inside apply
            // the receiver is the record view.
            setNoShowTitle(this@ResumeLayout.context.getString(R.string.resume_no_show_count_title))
            setNoShowContent(viewModel.noShowCountString)
            setShowUpTitle(this@ResumeLayout.context.getString(R.string.resume_show_up_count_title))
            setShowUpContent(viewModel.showUpCountString)
        }

        // The controller gets the same view model after the avatar and counts are set.
        updateController(viewModel)
    }

    private fun updateController(viewModel: ResumeViewModel) {
        resumeController.setData(viewModel)
    }

    private fun setUpController() {
        resumeController = ResumeController()
        // Registered once at construction; the callback reads linkListener at click time, so a
        // listener set later still receives clicks, and clicks made while it is null are dropped.
        resumeController.setCallback(object : ResumeController.ResumeControllerCallbacks {
            override fun onClickMobile() {
                linkListener?.onClickMobile()
            }

            override fun onClickEmail() {
                linkListener?.onClickEmail()
            }
        })
    }

    fun setOnAvatarClickListener(listener: OnClickListener) {
        binding.avatarImageView.setOnClickListener(listener)
    }

    fun setLinkListener(linkListener: ResumeLinkListener) {
        this.linkListener = linkListener
    }

    interface ResumeLinkListener {
        fun onClickMobile()
        fun onClickEmail()
    }
}
