/*
 * Turns an account's show-up and no-show counts into display text through one shared count_with
 * string resource, with empty strings as defaults.
 */
package com.selvedor.part.fragment.landing

import android.content.Context
import com.selvedor.part.R
import com.selvedor.part.model.Account

data class InvitationRecordDisplayData(val showUpCount: String = "", val noShowCount: String = "") {

    companion object {
        /**
         * Both fields use the same format resource, so only the number differs; each Int count is
         * converted to a String before formatting.
         */
        fun create(context: Context, account: Account): InvitationRecordDisplayData {
            return InvitationRecordDisplayData(
                    showUpCount = context.getString(R.string.count_with, account.showUpCount.toString()),
                    noShowCount = context.getString(R.string.count_with, account.noShowCount.toString()))
        }
    }
}
