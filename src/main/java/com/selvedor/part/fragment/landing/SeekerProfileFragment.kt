/*
 * Shows a job seeker's profile and settings list. An Epoxy controller rebuilds it from the view
 * model's state on every state change. Row clicks call the view model, open other activities or go
 * through SettingsPresenter, and the results come back as async request fields in the state. Those
 * fields drive the error messages, the success toast, the pull-to-refresh spinner and a blocking
 * progress dialog. Rx bus events for app updates and account changes are passed to the view model.
 */
package com.selvedor.part.fragment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selvedor.part.R
import com.selvedor.part.activity.EngineerFunctionActivity
import com.selvedor.part.activity.ProfileActivity
import com.selvedor.part.activity.SeekerReferralActivity
import com.selvedor.part.activity.SetMyLocationActivity
import com.selvedor.part.app.AppConstant
import com.selvedor.part.app.MvRxEpoxyController
import com.selvedor.part.app.simpleController
import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.databinding.FragmentSeekerPageBinding
import com.selvedor.part.event.AccountUpdatedEvent
import com.selvedor.part.event.AppUpdateAvailableEvent
import com.selvedor.part.model.SwitchModeSettings
import com.selvedor.part.presenter.SettingsPresenter
import com.selvedor.part.presenter.view.ProfileNameItemViewModel_
import com.selvedor.part.presenter.view.SeekerAttendanceItemViewModel_
import com.selvedor.part.presenter.view.SettingsHeaderViewModel_
import com.selvedor.part.presenter.view.SettingsNormalRowViewModel_
import com.selvedor.part.presenter.view.SettingsSwitchRowViewModel_
import com.selvedor.part.util.disableUserInteraction
import com.selvedor.part.util.enableUserInteraction
import com.selvedor.part.util.showError
import com.selvedor.part.util.showToast
import com.selvedor.part.utils.FragmentViewBindingDelegate
import com.selvedor.part.view.ToolbarBadgeButton
import com.selvedor.part.view.ViewHelper

class SeekerProfileFragment : BaseLandingFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentSeekerPageBinding::class.java, this)

    val viewModel: SeekerProfileViewModel by fragmentViewModel()

    private val settingsPresenter: SettingsPresenter by lazy { settingsPresenter() }

    /**
     * Counts taps on the "normal" header. It lives on the fragment, not the view, so taps still
     * count after the view is recreated, and it goes back to zero only on the tenth tap.
     */
    private var clickCount = 0

    /**
     * Holds the dialog while a switch request is loading and is null otherwise, so show and hide
     * can tell whether one is already up.
     */
    private var progressDialog: MaterialDialog? = null

    /**
     * Lazy, so a single controller is built per fragment instance, and only once the view model is
     * reachable.
     */
    private val controller: MvRxEpoxyController by lazy { epoxyController() }

    /**
     * Lazy, so the very object registered in onViewCreated is the one unregistered in
     * onDestroyView.
     */
    private val adapterObserver: RecyclerView.AdapterDataObserver by lazy { adapterObserver() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_seeker_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setController installs the controller's adapter, so the observer is registered after
        // this call; if the adapter were still null, the safe call would skip registration without
        // an error.
        binding.recyclerView.setController(controller)
        binding.recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)

        // Only starts the fetch; the spinner is turned on and off by refreshAccountRequest in
        // subscribeAsync.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchLatestAccount() }

        setUpRxEvent()

        subscribeAsync()

        // Builds the first state from the current login status so the list starts with the right
        // rows.
        viewModel.refreshUserState()
    }

    override fun onUserLoggedIn() {
        super.onUserLoggedIn()
        // Re-derives state so the list switches from the login rows to the profile rows.
        viewModel.refreshUserState()
    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
        // Re-derives state so the profile and log-out rows are dropped.
        viewModel.refreshUserState()
    }

    override fun onDestroyView() {
        // Unregisters while binding is still usable, before super tears down the view.
        binding.recyclerView.adapter?.unregisterAdapterDataObserver(adapterObserver)

        super.onDestroyView()
    }

    private fun adapterObserver() = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only insertions at the top scroll the list. For example, rows added at position 0
            // after login are brought into view, while an insertion at position 5 leaves the
            // scroll position alone.
            if (positionStart == 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun setUpRxEvent() {
        // Kept in disposables so the subscription is cleared with the fragment's other
        // subscriptions.
        disposables.add(
            bean()
                .getSubject(AppUpdateAvailableEvent::class.java, AccountUpdatedEvent::class.java)
                .subscribe {
                    // Any other event type matches neither branch and does nothing.
                    when (val rxEvent = it as BaseRxEvent) {
                        is AppUpdateAvailableEvent -> viewModel.showUpdateAvailable(rxEvent.update)
                        is AccountUpdatedEvent -> viewModel.refreshUserState()
                    }
                })
    }

    private fun subscribeAsync() {
        // Failures of the three requests are shown as errors. Only clearing search records
        // confirms success with a toast, because the two switches already show their new value.
        viewModel.asyncSubscribe(
            SeekerProfileState::allowJobInvitationRequest,
            onFail = {
                showError(it)
            })

        viewModel.asyncSubscribe(
            SeekerProfileState::enableNewJobsPushRequest,
            onFail = {
                showError(it)
            })

        viewModel.asyncSubscribe(
            SeekerProfileState::clearSearchRecordRequest,
            onFail = {
                showError(it)
            },
            onSuccess = {
                showToast(R.string.settings_clear_search_records_succeed)
            })

        viewModel.selectSubscribe(
            SeekerProfileState::refreshAccountRequest
        ) {
            // Uninitialized, Success and Fail all stop the spinner; only Loading keeps it on.
            binding.swipeRefreshLayout.isRefreshing = it is Loading
        }
    }

    private fun settingsPresenter(): SettingsPresenter {
        // Uses requireContext, so it works only after the fragment is attached; the lazy property
        // first calls this from a row click.
        return SettingsPresenter(requireContext(), bean().zendeskManager, "seeker_page")
    }

    // Ten taps on the header open the engineer menu.
    private fun clickNormalHeader() {
        // With no other reset, tap twenty opens the menu a second time.
        clickCount++
        if (clickCount == 10) {
            clickCount = 0
            startActivity(EngineerFunctionActivity.createIntent(requireActivity()))
        }
    }

    private fun switchMode() {
        val model = SwitchModeSettings(0, null)
        bean().accountDaemon.switchMode(activity, model, "profile_page")
    }

    private fun gotoProfile() {
        // Logged out, the dialog has only a dismiss button and nothing else happens; the analytics
        // event fires only on the logged-in path.
        if (!bean().accountDaemon.isLoggedIn()) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.settings_profile)
                .content(R.string.settings_log_in_required)
                .contentColorRes(R.color.preference_text)
                .negativeText(R.string.continue_title)
                .show()
        } else {
            bean().analyticsDaemon.editProfile("settings")

            startActivity(ProfileActivity.createIntent(activity))
        }
    }

    private fun gotoSeekerReferralPage() {
        // Same login gate as gotoProfile, but no analytics event is sent here.
        if (!bean().accountDaemon.isLoggedIn()) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.settings_profile)
                .content(R.string.settings_log_in_required)
                .contentColorRes(R.color.preference_text)
                .negativeText(R.string.continue_title)
                .show()
        } else {
            startActivity(
                SeekerReferralActivity.createIntent(activity, "settings")
            )
        }
    }

    private fun gotoSetMyLocationPage() {
        // Logged before navigating, with no login check.
        bean().analyticsDaemon.clickSetMyLocation("settings")
        startActivity(SetMyLocationActivity.createIntent(activity))
    }

    private fun showClearSearchDialog() {
        // Only the positive button clears anything; cancel just closes the dialog.
        MaterialDialog.Builder(requireActivity())
            .content(R.string.settings_clear_search_records_desc)
            .negativeText(R.string.cancel)
            .positiveText(R.string.clear)
            .positiveColor(ContextCompat.getColor(requireActivity(), R.color.warning_color))
            .onPositive { _, _ ->
                clearSearchRecords()
            }.show()
    }

    private fun clearSearchRecords() {
        // The result is reported through clearSearchRecordRequest in subscribeAsync, not here.
        bean().analyticsDaemon.clearSearchRecords()

        viewModel.clearSearchRecords()
    }

    private fun patchEnableNewJobPush(enabled: Boolean) {
        bean().analyticsDaemon.toggleNewArticlePush(enabled)

        // The view model takes the opposite flag, so switching the notification on sends false as
        // the disable value.
        viewModel.updateNewJobPushDisable(!enabled)
    }

    private fun patchAllowJobInvitation(allow: Boolean) {
        viewModel.patchAllowJobInvitation(allow)
    }

    private fun hideProgressDialog() {
        // Dismisses and clears the field only when a dialog exists, so the next show builds a new
        // one.
        progressDialog?.run {
            dismiss()
            progressDialog = null
        }
    }

    private fun showProgressDialog() {
        // invalidate calls this on every state change while loading, and this guard keeps it from
        // stacking dialogs.
        if (progressDialog == null) {
            progressDialog = ViewHelper.showProgressBar(activity)
        }
    }

    private fun handleVersionRowClicked() {
        // The analytics flag comes from updateDaemon, but the dialog depends on
        // state.appUpdateModel; when that is null the click is only logged.
        bean().analyticsDaemon.clickVersionRow(bean().updateDaemon.isUpdateAvailable())

        withState(viewModel) {
            it.appUpdateModel?.run {
                MaterialDialog.Builder(requireActivity())
                    .title(R.string.settings_app_update_available)
                    .content(releaseNotes)
                    .positiveText(R.string.settings_update_app)
                    .onPositive { _, _ ->
                        gotoPlayStore()
                    }
                    .show()
            }
        }
    }

    private fun gotoPlayStore() {
        bean().analyticsDaemon.goToPlayStore()
        ViewHelper.openGooglePlay(requireActivity())
    }

    override fun invalidate() {
        // Runs on every state change, so each change rebuilds the rows and re-checks the blocking
        // UI.
        super.invalidate()

        binding.recyclerView.requestModelBuild()

        withState(viewModel) {
            // Only the two switch requests block input. Clearing search records and refreshing the
            // account leave the screen usable.
            if (it.enableNewJobsPushRequest is Loading ||
                it.allowJobInvitationRequest is Loading
            ) {
                showProgressDialog()
                disableUserInteraction()
            } else {
                hideProgressDialog()
                enableUserInteraction()
            }
        }
    }

    /**
     * Rows appear in the order they are added, and each fixed id lets Epoxy match a row across
     * rebuilds. The block at the top depends on login: profile name and attendance when logged in,
     * an account header and a log-in row when not.
     */
    private fun epoxyController(): MvRxEpoxyController = simpleController(this, viewModel) { state ->
        if (state.isLoggedIn) {
            add(ProfileNameItemViewModel_().apply {
                id("profile_name")
                name(state.name)
                email(state.email)
                avatar(state.avatarUrlString)
                clickListener {
                    gotoProfile()
                }
            })

            add(SeekerAttendanceItemViewModel_().apply {
                id("dash_board")

                showUpCountTitle(R.string.show_up_count_title)
                showUpContent(state.invitationRecordData.showUpCount)
                showUpIconColorTint(R.color.positiveYellow)
                showUpIcon(R.drawable.ic_smile)
                showUpElementClickListener {
                    // Both attendance counters open the same help.
                    settingsPresenter.showAttendanceHelp()
                }

                noShowTitle(R.string.no_show_count_title)
                noShowContent(state.invitationRecordData.noShowCount)
                noShowIconColorTint(R.color.warning_color)
                noShowIcon(R.drawable.ic_sad_3)
                noShowElementClickListener {
                    settingsPresenter.showAttendanceHelp()
                }
            })
        } else {
            add(SettingsHeaderViewModel_().apply {
                id("account_header")
                title(R.string.settings_account)
            })

            add(SettingsNormalRowViewModel_().apply {
                id("log_in")
                title(R.string.settings_log_in)
                clickListener {
                    settingsPresenter.showLogInPage()
                }
            })
        }

        add(SettingsNormalRowViewModel_().apply {
            id("account_settings")
            title(R.string.settings_account_settings)
            // This row and the next two are always shown, but itemEnable disables them when logged
            // out.
            itemEnable(state.isLoggedIn)
            clickListener {
                settingsPresenter.goToAccountSettings()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("profile")
            title(R.string.settings_profile)
            itemEnable(state.isLoggedIn)
            clickListener {
                gotoProfile()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("referral")
            title(R.string.settings_seeker_referral)
            itemEnable(state.isLoggedIn)
            clickListener {
                gotoSeekerReferralPage()
            }
        })

        // Offered whether or not the user is logged in.
        add(SettingsNormalRowViewModel_().apply {
            id("change_mode")
            title(R.string.settings_change_to_vendor_mode)
            clickListener {
                switchMode()
            }
        })

        add(SettingsHeaderViewModel_().apply {
            id("normal_header")
            title(R.string.settings_normal)
            clickListener {
                clickNormalHeader()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("contact_us")
            title(R.string.settings_user_voice)
            clickListener {
                settingsPresenter.showContactUs()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("helper_center")
            title(R.string.settings_help)
            clickListener {
                settingsPresenter.showHelper()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("rate_us")
            title(R.string.settings_rate_us_title)
            clickListener {
                settingsPresenter.rateUs()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("share")
            title(R.string.settings_share_app)
            clickListener {
                settingsPresenter.shareApp()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("set_my_location")
            title(R.string.settings_set_my_location)
            clickListener {
                gotoSetMyLocationPage()
            }
        })

        add(SettingsNormalRowViewModel_().apply {
            id("clear_search_record")
            title(R.string.settings_clear_search_records)
            clickListener {
                showClearSearchDialog()
            }
        })

        add(SettingsHeaderViewModel_().apply {
            id("notification_header")
            title(R.string.settings_notification_header_title)
        })

        // The switch is checked from state, and a toggle goes to patchEnableNewJobPush; its
        // failure is reported by subscribeAsync.
        add(SettingsSwitchRowViewModel_().apply {
            id("new_job_notification")
            title(R.string.settings_new_job_remind)
            checked(state.enableNewJobsPush)
            checkedChangeListener { _, isChecked ->
                patchEnableNewJobPush(isChecked)
            }
        })

        // This row is built only when legacyFeatureLock() returns false.
        if (!AppConstant.legacyFeatureLock()) {
            add(SettingsSwitchRowViewModel_().apply {
                id("allow_job_invitation")
                title(R.string.settings_allow_job_invitation)
                subtitle(R.string.settings_allow_job_invitation_desc)
                checked(state.allowJobInvitation)
                checkedChangeListener { _, isChecked ->
                    patchAllowJobInvitation(isChecked)
                }
            })
        }

        add(SettingsHeaderViewModel_().apply {
            id("about_header")
            title(R.string.settings_about)
        })

        add(SettingsNormalRowViewModel_().apply {
            id("version")
            title(R.string.settings_current_version)
            subtitle(state.version)
            // The badge is 1 when an update model is in state and 0 otherwise, matching whether a
            // click opens the update dialog.
            badge(if (state.appUpdateModel != null) 1 else 0)
            clickListener {
                handleVersionRowClicked()
            }
        })

        // Log out is offered only to a logged-in user.
        if (state.isLoggedIn) {
            add(SettingsNormalRowViewModel_().apply {
                id("log_out")
                title(R.string.settings_log_out)
                titleColor(R.color.warning_color)
                clickListener {
                    settingsPresenter.showLogOutDialog()
                }
            })
        }
    }

    /**
     * Gives the base class this fragment's list.
     */
    override fun targetRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * This page has no toolbar notification button.
     */
    override fun notificationButton(): ToolbarBadgeButton? {
        return null
    }

    companion object {
        fun newInstance() = SeekerProfileFragment()
    }
}
