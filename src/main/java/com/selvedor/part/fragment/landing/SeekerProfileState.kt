/*
 * Holds the immutable MvRx state for a seeker profile screen: login status, account and profile
 * fields, two preference toggles, optional app update info, and Async fields that track each
 * related request; every property has a default, so the initial state is logged out and empty.
 */
package com.selvedor.part.fragment.landing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.Account
import com.selvedor.part.model.DeviceInfo
import com.selvedor.part.util.updater.objects.AppUpdateInfo

/**
 * Being a data class, each change is a copy() with new values, and each Async field stays
 * Uninitialized until its request runs.
 */
data class SeekerProfileState(
    //是否已登陆
    val isLoggedIn: Boolean = false,
    val account: Account? = null,
    val version: String = "",
    val name: String = "",
    val email: String = "",
    val avatarUrlString: String = "",
    val invitationRecordData: InvitationRecordDisplayData = InvitationRecordDisplayData(),
    val enableNewJobsPush: Boolean = false,
    val allowJobInvitation: Boolean = false,
    val appUpdateModel: AppUpdateInfo? = null,
    //这些request都是记录请求之后的状态
    val enableNewJobsPushRequest: Async<DeviceInfo> = Uninitialized,
    val allowJobInvitationRequest: Async<Account> = Uninitialized,
    val clearSearchRecordRequest: Async<Int> = Uninitialized,
    val refreshAccountRequest: Async<Account> = Uninitialized
) : MvRxState
