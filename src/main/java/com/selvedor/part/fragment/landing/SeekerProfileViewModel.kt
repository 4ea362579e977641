/*
 * A Mavericks view model for the seeker profile screen that keeps SeekerProfileState in step with
 * the stored account and with two server-side settings. Whenever the state's account changes, a
 * subscription rebuilds the profile fields and both toggles from it. The toggle methods set the
 * new value first, call the API, and invert the shown value if the request fails. Every account
 * the server returns passes through processAccountTask, so it is saved locally before the state is
 * updated.
 */
package com.selvedor.part.fragment.landing

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.app.Pref
import com.selvedor.part.app.PartUI
import com.selvedor.part.app.manager.AccountManager
import com.selvedor.part.app.manager.DeviceManager
import com.selvedor.part.app.manager.JobManager
import com.selvedor.part.model.Account
import com.selvedor.part.model.DeviceInfo
import com.selvedor.part.retrofit.ApiService
import com.selvedor.part.util.updater.objects.AppUpdateInfo

import io.reactivex.Observable

class SeekerProfileViewModel(
        initialState: SeekerProfileState,
        private val apiService: ApiService,
        private val deviceManager: DeviceManager,
        private val accountManager: AccountManager,
        private val jobManager: JobManager,
        val pref: Pref,
        val context: Context
) : BaseMvRxViewModel<SeekerProfileState>(initialState) {

    init {
        // The fields are read from the reducer's receiver state, which already holds the new
        // account. A null account gives isLoggedIn false, empty strings, default invitation data
        // and allowJobInvitation false.
        selectSubscribe(SeekerProfileState::account) { _ ->
            setState {
                this.copy(
                        isLoggedIn = account != null,
                        version = PartUI.currentVersion(context),
                        name = account?.profile?.name ?: "",
                        email = account?.email ?: "",
                        avatarUrlString = account?.profile?.avatarURL?.toString() ?: "",
                        invitationRecordData = getInvitationRecordData(account),
                        enableNewJobsPush = pref.enableNewArticlePush.get(),
                        allowJobInvitation = getAllowJobInvitation(account)
                )
            }
        }
    }

    fun refreshUserState() {
        setState {
            // Reads the cached account synchronously; a changed account fires the subscription in
            // init.
            this.copy(account = accountManager.getAccount())
        }
    }

    private fun getInvitationRecordData(account: Account?) = if (account == null) InvitationRecordDisplayData() else InvitationRecordDisplayData.create(context, account)
    private fun getAllowJobInvitation(account: Account?) = if (account == null) false else account.allowJobInvitation

    /**
     *  Update new job push disable and
     *  local cache
     */
    fun updateNewJobPushDisable(disable: Boolean) {
        withState {
            // A second call while a request is pending returns before touching state, so no
            // overlapping requests are sent.
            if (it.enableNewJobsPushRequest is Loading) return@withState

            val enable = !disable
            setState { copy(enableNewJobsPush = enable) }

            // The local preference changes only on success, so after a failure it still holds the
            // previous value.
            apiService.updateNewArticlePushPermission(deviceManager.installationID, disable)
                    .doOnSuccess { pref.enableNewArticlePush.set(enable) }
                    .execute { copy(enableNewJobsPushRequest = it, enableNewJobsPush = getEnableNewJobPush(it, this)) }
        }
    }

    /**
     * The reducer runs for Loading and Success too, keeping the value; only Fail inverts it.
     * Disabling shows false, and a Fail turns it back to true.
     */
    private fun getEnableNewJobPush(it: Async<DeviceInfo>, state: SeekerProfileState) =
            if (it is Fail) !state.enableNewJobsPush else state.enableNewJobsPush

    fun patchAllowJobInvitation(enable: Boolean) {
        // The toggle is written before the pending-request check, so during a pending request the
        // shown value changes but no request is sent.
        setState { this.copy(allowJobInvitation = enable) }
        withState {
            if (it.allowJobInvitationRequest is Loading) return@withState

            processAccountTask(apiService.patchAllowJobInvitation(enable))
                    .execute { copy(allowJobInvitationRequest = it, allowJobInvitation = getEnableJobInvitation(it, this)) }
        }
    }

    /**
     *  Saves every received account locally
     */
    private fun processAccountTask(task: Observable<Account>): Observable<Account> =
            task.doOnNext { accountManager.saveAccount(it) }

    /**
     * Same rule as getEnableNewJobPush: a Fail inverts the optimistic value, any other result
     * keeps it.
     */
    private fun getEnableJobInvitation(it: Async<Account>, state: SeekerProfileState) = if (it is Fail) !state.allowJobInvitation else state.allowJobInvitation

    fun clearSearchRecords() {
        jobManager.clearSearchRecords()
                .execute { copy(clearSearchRecordRequest = it) }
    }

    /**
     *  Update available
     */
    fun showUpdateAvailable(update: AppUpdateInfo) {
        setState { copy(appUpdateModel = update) }
    }

    /**
     *  Account sync
     */
    fun fetchLatestAccount() {
        processAccountTask(apiService.fetchAccount())
                .execute {
                    // The account comes from the manager, which doOnNext has already updated on
                    // success; on Loading or Fail it is the cached one.
                    copy(account = accountManager.account, refreshAccountRequest = it)
                }
    }

    companion object : MavericksViewModelFactory<SeekerProfileViewModel, SeekerProfileState> {

        override fun create(viewModelContext: ViewModelContext, state: SeekerProfileState): SeekerProfileViewModel {
            // Throws ClassCastException if the hosting activity is not a BaseAppCompatActivity.
            val bean = (viewModelContext.activity as BaseAppCompatActivity).bean()

            val retrofit = bean.apiService
            val deviceManager = bean.deviceManager
            val accountManager = bean.accountManager
            val jobManager = bean.jobManager
            val pref = bean.pref

            val context = bean.accountDaemon.context()

            return SeekerProfileViewModel(state, retrofit, deviceManager, accountManager, jobManager, pref, context)
        }
    }

}
