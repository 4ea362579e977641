/*
 * Wraps an account's profile for a profile screen, keeping the raw Profile next to a few values
 * derived from it. The companion create fills them in from the Account, and newAvatarUri carries a
 * newly picked image separately from the current avatar URL.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.selvedor.part.model.Account
import com.selvedor.part.model.Profile

data class VendorProfileViewModel(
    val profile: Profile,
    val name: String?,
    val gender: String,
    val mobile: String?,
    val newAvatarUri: Uri? = null,
    val currentAvatarUrlString: String? = null,
    val accountVerified: Boolean = false
) {

    companion object {

        /**
         * A null or empty name becomes "", a null gender falls back to Unknown's label, and
         * accountVerified is true only when phoneConfirmedAt is set.
         */
        fun create(context: Context, account: Account, newAvatarUri: Uri? = null): VendorProfileViewModel {
            val profile = account.profile
            return VendorProfileViewModel(
                profile,
                if (TextUtils.isEmpty(profile.name)) "" else profile.name
                , context.getString((profile.gender ?: Profile.Gender.Unknown).resId)
                , profile.mobile,
                newAvatarUri,
                profile.avatarURL?.toString(),
                account.phoneConfirmedAt != null
            )
        }

    }

}
