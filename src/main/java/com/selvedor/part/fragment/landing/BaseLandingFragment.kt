/*
 * Provides the shared base for landing tab fragments, covering their toolbar notification badge,
 * search entry and scroll-to-top behaviour. In onCreate it subscribes to app events and refreshes
 * the badge when the unread count changes. Once the view exists it wires the notification button
 * and search view to their activities. Subclasses supply those views and their RecyclerView by
 * overriding the LandingInterface getters. The getters return null here, so for any view a
 * subclass leaves out, the badge, the clicks or the scrolling are simply skipped.
 */
package com.selvedor.part.fragment.landing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvedor.part.R
import com.selvedor.part.activity.SearchActivity
import com.selvedor.part.activity.SeekerNotificationActivity
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.app.subject.BaseRxEvent
import com.selvedor.part.event.AppUpdateAvailableEvent
import com.selvedor.part.event.NotificationUnreadCountEvent
import com.selvedor.part.view.ToolbarBadgeButton
import com.selvedor.part.view.ViewHelper

@SuppressLint("CheckResult")
abstract class BaseLandingFragment : BaseFragmentV4(), LandingInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than with the view, and kept in disposables so the
        // subscription is cleaned up together with the fragment's other subscriptions.
        setUpRxEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNotificationButtonClickListener()
    }

    private fun setUpRxEvent() {
        disposables.add(bean().getSubject(AppUpdateAvailableEvent::class.java, NotificationUnreadCountEvent::class.java)
                .subscribe { e: BaseRxEvent? ->
                    when (e) {
                        is AppUpdateAvailableEvent -> {
                            // do nothing
                        }
                        is NotificationUnreadCountEvent -> {
                            // The event only signals a change; the count itself is read from the
                            // notificationManager.
                            setNotificationBadge(bean().accountDaemon.notificationManager.badge)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                })
    }

    private fun setNotificationBadge(unreadCount: Int) {
        // Caps the badge at 99, so 150 unread shows as 99 and 7 shows as 7.
        notificationButton()?.setBadge(if (unreadCount > 99) 99 else unreadCount)
    }

    private fun setUpNotificationButtonClickListener() {
        // Runs in onViewCreated because a subclass's views exist only after the view has been
        // created.
        notificationButton()?.setOnClickListener {
            bean().analyticsDaemon.clickSeekerNotificationIcon()
            gotoNotificationActivity()
        }

        searchView()?.setOnClickListener {
            gotoSearchPage()
        }
    }

    private fun gotoNotificationActivity() {
        // Logged-out users get a prompt to log in instead of the notification screen.
        if (bean().accountDaemon.isLoggedIn()) {
            startActivity(SeekerNotificationActivity.createIntent(activity!!))
        } else {
            ViewHelper.showLogInRequired(activity,
                    getString(R.string.notification_log_in_hint),
                    "notifications")
        }
    }

    private fun gotoSearchPage() {
        val intent = SearchActivity.createIntent(requireContext())
        startActivity(intent)
    }

    /**
     * These defaults return null; overriding them in a subclass turns on the badge, the click
     * handling and the scrolling.
     */
    override fun targetRecyclerView(): RecyclerView? {
        return null
    }

    override fun notificationButton(): ToolbarBadgeButton? {
        return null
    }

    override fun searchView(): LinearLayout? {
        return null
    }

    override fun scrollToTop() {
        // Returns early when a subclass provides no RecyclerView. Otherwise it uses the same
        // 40-row threshold as the invitation list to choose between an instant jump and a smooth
        // scroll.
        val rv = targetRecyclerView() ?: return
        val lm = rv.layoutManager as LinearLayoutManager
        if (lm.findFirstVisibleItemPosition() > 40) {
            rv.scrollToPosition(0) // jump to top
        } else {
            rv.smoothScrollToPosition(0) // smooth scroll to top
        }
    }
}
