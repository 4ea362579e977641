/*
 * Shows a form for inviting a candidate, driven by a Mavericks view model and rendered by an Epoxy
 * controller in a recycler view. Each state change calls invalidate, which rebuilds every row from
 * state and locks the screen while the invite request is loading. The meeting type and date go to
 * the view model as soon as the user picks them. Description and address are read back from the
 * on-screen row views only when the send button is pressed. The subscription on inviteRequest then
 * shows an error on failure, or on success shows a toast, posts an event and closes the activity.
 */
package com.selvedor.part.fragment.candidate

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.selvedor.part.R
import com.selvedor.part.activity.EmployerInvitationTutorialActivity
import com.selvedor.part.app.AppConstant
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.databinding.FragmentInviteCandidateBinding
import com.selvedor.part.event.CandidateInvitedEvent
import com.selvedor.part.presenter.view.InviteCandidateAddressView
import com.selvedor.part.presenter.view.InviteCandidateDescView
import com.selvedor.part.presenter.view.inviteCandidateAddressView
import com.selvedor.part.presenter.view.inviteCandidateButtonView
import com.selvedor.part.presenter.view.inviteCandidateDateView
import com.selvedor.part.presenter.view.inviteCandidateDescView
import com.selvedor.part.presenter.view.inviteCandidateJobView
import com.selvedor.part.presenter.view.inviteCandidateTypeView
import com.selvedor.part.presenter.view.inviteCandidateUserView
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.util.asSequence
import com.selvedor.part.util.disableUserInteraction
import com.selvedor.part.util.enableUserInteraction
import com.selvedor.part.util.showError
import com.selvedor.part.util.showToast
import com.selvedor.part.view.ViewHelper
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import java.util.Date

class InviteCandidateFragment : BaseFragmentV4() {
    /**
     * The delegate builds the binding for this fragment, so onCreateView must inflate
     * fragment_invite_candidate, the layout that FragmentInviteCandidateBinding matches.
     */
    private val binding: FragmentInviteCandidateBinding by FragmentViewBindingDelegate(
        FragmentInviteCandidateBinding::class.java,
        this
    )

    val viewModel: InviteViewModel by fragmentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invite_candidate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        setUpTutorialHintView()

        binding.recyclerView.setController(controller)

        // The success block receives the value held by inviteRequest, and that value is wrapped in
        // CandidateInvitedEvent.
        viewModel.asyncSubscribe(InviteCandidateState::inviteRequest, onFail = {
            showError(it)
        }) {
            showToast(R.string.candidate_send_invite_succeed)
            bean().postRxEvent(CandidateInvitedEvent(it))
            // This finishes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
    }

    private fun setUpTutorialHintView() {
        val string = SpannableString(binding.invitationHintTextView.text)
        // The span covers the text from index 0 to its full length with no flags, so the whole
        // hint is underlined.
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        binding.invitationHintTextView.text = string
        binding.invitationHintTextView.setOnClickListener {
            showTutorialPage()
        }
    }

    private fun showTutorialPage() {
        startActivity(EmployerInvitationTutorialActivity.createIntent(requireActivity(), "invite_page"))
    }

    private fun setUpToolbar() {
        binding.toolbar.navigationIcon = ViewHelper.getUpDarkArrowIcon(requireContext())
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Only type and date live in view model state, so the free-text fields are collected from the
     * rows at send time and passed in as arguments.
     */
    private fun sendInvitation() {
        val address = getInviteAddress()
        val desc = getInviteDesc()

        viewModel.inviteCandidate(address, desc)
    }

    /**
     * The address row is found among the recycler's views by its type; if the sequence yields
     * none, first() throws NoSuchElementException.
     */
    private fun getInviteAddress(): String {
        return binding.recyclerView
            .asSequence()
            .filterIsInstance<InviteCandidateAddressView>()
            .first()
            .data()
    }

    /**
     * Same lookup as getInviteAddress, but for the description row.
     */
    private fun getInviteDesc(): String {
        return binding.recyclerView
            .asSequence()
            .filterIsInstance<InviteCandidateDescView>()
            .first()
            .data()
    }

    private fun showDatePicker() {
        ViewHelper.hideKeyboard(requireContext(), binding.recyclerView)

        // getMinDate is called twice, so the minimum and the default date each read the clock
        // separately.
        SingleDateAndTimePickerDialog.Builder(context)
            .bottomSheet().curved()
            .minDateRange(getMinDate())
            .defaultDate(getMinDate())
            .mainColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            .titleTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text_color))
            .title(getString(R.string.candidate_invite_date_hint))
            .listener {
                // The chosen Date goes to the view model, whose state supplies inviteDateString on
                // the next build.
                viewModel.updateMeetingDate(it)
            }
            .display()
    }

    private fun getMinDate(): Date {
        return if (AppConstant.isProduction()) {
            // For example, at 10:00 in the app's zone the earliest and default choice is 15:00 the
            // same day.
            val nowPlus5hours = LocalDateTime.now(AppConstant.getZoneId()).plusHours(MINIMAL_INVITATION_INTERVAL_HOUR)
            convertLocalDateTimeToDate(nowPlus5hours)
        } else Date()
    }

    private fun convertLocalDateTimeToDate(dateTimeOf7AMToday: LocalDateTime): Date {
        // The local date-time is read in the app's zone, turned into an Instant, then converted to
        // a legacy Date for the picker.
        return DateTimeUtils.toDate(dateTimeOf7AMToday.atZone(AppConstant.getZoneId()).toInstant())
    }

    private fun updateMeetingType(type: String) {
        viewModel.updateMeetingType(type)
    }

    override fun invalidate() {
        super.invalidate()
        // This re-runs the builder in epoxyController against the latest state.
        binding.recyclerView.requestModelBuild()

        withState(viewModel) {
            // Only Loading locks the screen; every other async state re-enables input and hides
            // the progress bar.
            if (it.inviteRequest is Loading) {
                disableUserInteraction()
                binding.progressBar.visibility = View.VISIBLE
            } else {
                enableUserInteraction()
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    //Epoxy
    private fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        inviteCandidateUserView {
            // Fixed ids let Epoxy diff each rebuild and update the existing rows in place.
            id("user_view")
            name(state.candidateViewModel.username)
            avatarURL(state.candidateViewModel.avatarURL)
            gender(state.candidateViewModel.genderString)
        }

        inviteCandidateJobView {
            id("job_title")
            title(state.candidateViewModel.invitationJobTitle)
        }

        inviteCandidateTypeView {
            id("invite_type")
            workingRadioButtonTitle(R.string.candidate_invite_type_working)
            interviewRadioButtonTitle(R.string.candidate_invite_type_interview)
            // The checked flags come from state, and each click sends a fixed type string,
            // "working" or "interview", through updateMeetingType.
            workingRadioChecked(state.workingRadioButtonChecked)
            interviewRadioChecked(state.interviewRadioButtonChecked)

            workingRadioButtonClickListener { _ ->
                updateMeetingType("working")
            }
            interviewRadioButtonClickListener { _ ->
                updateMeetingType("interview")
            }

            // The warnings in formHint are shown under their own rows; a send attempt can set them
            // in the view model.
            error(state.formHint.typeWarning)
        }

        inviteCandidateDateView {
            id("date_item")
            hint(R.string.candidate_invite_date_hint)
            dateString(state.inviteDateString)
            // Tapping the date row opens the picker instead of taking typed input.
            clickListener { _ ->
                showDatePicker()
            }
            error(state.formHint.dateWarning)
        }

        inviteCandidateDescView {
            id("invite_desc")
            hint(R.string.candidate_invite_desc_hint)
            context("")
            error(state.formHint.descWarning)
        }

        inviteCandidateAddressView {
            id("invite_address")
            hint(R.string.candidate_invite_address_hint)
            context("")
            error(state.formHint.addressWarning)
        }

        inviteCandidateButtonView {
            id("invite_button")
            buttonTitle(R.string.candidate_send_invite)
            // The send button triggers sendInvitation, which reads the address and description
            // rows.
            clickListener { _ ->
                sendInvitation()
            }
        }
    }

    /**
     * The controller is created lazily, once, on first use in onViewCreated, and is then kept for
     * the fragment's lifetime.
     */
    private val controller by lazy {
        epoxyController()
    }


    companion object {
        /**
         * The number of hours getMinDate adds to the current time in production.
         */
        const val MINIMAL_INVITATION_INTERVAL_HOUR: Long = 5

        fun newInstance(candidateArgs: InviteCandidateFragmentArgs): InviteCandidateFragment {
            return InviteCandidateFragment().apply {
                arguments = Bundle().apply {
                    // Mavericks reads its initial-state arguments from the "mavericks:arg" key, so
                    // InviteViewModel's state can be built from candidateArgs.
                    putParcelable("mavericks:arg", candidateArgs)
                }
            }
        }
    }
}
