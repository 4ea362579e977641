/*
 * Sets badge counts on the chat, invitation and notification tabs of a bottom bar and vibrates
 * whenever a count above zero is set. The chat tab is required; the other two may be null, in
 * which case their setters skip the badge but still vibrate for a positive count.
 */
package com.selvedor.part.presenter

import androidx.fragment.app.FragmentActivity
import com.selvedor.part.view.ViewHelper
import com.roughike.bottombar.BottomBarTab

class MainBadgeController(val context: FragmentActivity,
                          val chatTab: BottomBarTab,
                          val invitationTab: BottomBarTab?,
                          val notificationTab: BottomBarTab?) {

    private fun vibrateIfNeed(badge: Int) {
        // Zero or negative counts never vibrate; a positive count vibrates on every call, even
        // when it repeats the last value.
        if(badge > 0) ViewHelper.vibrate(context)
    }

    fun setChatBadge(badge: Int) {
        chatTab.setBadgeCount(badge)
        vibrateIfNeed(badge)
    }

    fun setNotificationBadge(badge: Int) {
        notificationTab?.let {
            it.setBadgeCount(badge)
        }
        vibrateIfNeed(badge)
    }

    fun setInvitationTabBadge(badge: Int) {
        invitationTab?.let { it.setBadgeCount(badge) }
        vibrateIfNeed(badge)
    }
}
