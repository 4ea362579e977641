/*
 * Shows the account's notifications in a paged RecyclerView with swipe-to-refresh and endless
 * scrolling. The list is not built from the fetch response. After each fetch, the notifications
 * and the canLoadMore flag are reread from the shared notificationManager and pushed into
 * NotificationController, whose adapter backs the RecyclerView. A full refresh requests page 0 and
 * loading more requests notificationManager.nextPage, both 30 at a time, and one requesting flag
 * lets only one of them run at once. The init block wires the controller, the RecyclerView and the
 * refresh listener during construction, so scrollListener is set before any public method uses it.
 */
package com.selvedor.part.presenter

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvedor.part.app.BasePresenter
import com.selvedor.part.app.manager.NotificationManager
import com.selvedor.part.fragment.delegate.FetchCompletion
import com.selvedor.part.presenter.controller.NotificationController
import com.selvedor.part.view.EndlessRecyclerViewScrollListener
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout
import com.selvedor.part.view.viewmodel.NotificationViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class NotificationPresenter(
        val activity:Activity,
        val recyclerView: RecyclerView,
        val swipeRefreshLayout: WorknowSwipeRefreshLayout,
        val emptyTextView: TextView,
        val progressBar: ProgressBar
):BasePresenter() {

    /**
     * Receives the deep link of a clicked notification; when it is null, a click still marks the
     * notification read and is sent to analytics.
     */
    var callbacks:NotificationCallbacks? = null

    /**
     * Shared by refresh and load-more; it is set before a fetch starts and cleared when that fetch
     * terminates.
     */
    private var requesting = false
    private val controller = NotificationController()
    private val notificationManager: NotificationManager = bean().accountDaemon.notificationManager
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Holds every in-flight fetch so onDestroy can dispose them, and their callbacks then no
     * longer touch the views.
     */
    private val disposables = CompositeDisposable()

    init {
        setUpController()
        setUpRecyclerView()
        setUpSwipeToRefresh()
    }

    // region Setup

    private fun setUpController() {
        controller.setCallback { viewModel -> handleNotification(viewModel) }
    }

    // endregion

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    // region Init notification

    fun initNotifications() {
        // With no cached notifications, a full fetch runs behind the progress bar; otherwise the
        // cached list is shown at once with no request.
        if (notificationManager.allNotifications.isEmpty()) {
            emptyTextView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            refreshNotification { progressBar.visibility = View.GONE }
        } else {
            updateController()
            showEmptyIfNeed()
        }
    }

    fun updateView() {
        updateController()
    }

    // endregion



    // region Swipe to refresh
    fun refreshNotification(completion: FetchCompletion?) {
        // A refresh that arrives while any fetch is running only stops the swipe spinner and
        // returns.
        if (requesting) {
            swipeRefreshLayout.isRefreshing = false
            return
        }
        requesting = true
        // Restarts the endless-scroll listener's counting, since the list is rebuilt from page 0.
        scrollListener.resetState()

        disposables.add(bean().accountDaemon.fetchNotifications(0, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    requesting = false
                    swipeRefreshLayout.isRefreshing = false
                    if (completion != null) {
                        completion.onCompleted()
                    }
                }
                .subscribe({
                    // The emitted value is unused; the list is reread from notificationManager.
                    resetNotifications()
                }, {
                    Timber.e(it, "fetchNotifications failed:")
                }))
    }

    fun readAllNotification() {
        // Skips the request when the badge shows nothing unread.
        if (bean().accountDaemon.notificationManager.badge > 0) {
            bean().accountDaemon.readAllNotifications()
        }
    }

    private fun setUpSwipeToRefresh() {
        swipeRefreshLayout.setOnRefreshListener { swipeToRefresh() }
    }

    private fun swipeToRefresh() {
        refreshNotification { swipeRefreshLayout.isRefreshing = false }
    }

    // endregion

    // region Refresh / Load More success / failed

    private fun resetNotifications() {
        updateController()
        showEmptyIfNeed()
    }

    private fun showEmptyIfNeed() {
        if (bean().accountDaemon.isLoggedIn()) {
            // The empty message shows only for a logged-in account with zero notifications, so a
            // logged-out screen shows no message.
            emptyTextView.visibility = if (notificationManager.allNotifications.size == 0) View.VISIBLE else View.GONE
        } else {
            emptyTextView.visibility = View.GONE
        }
    }

    // endregion

    // region SetUp RecyclerView

    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = controller.adapter
        // page and totalItemsCount are ignored; the page to fetch comes from
        // notificationManager.nextPage.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadMoreNotifications()
            }
        }

        recyclerView.addOnScrollListener(scrollListener)
    }

    // endregion

    // region Actions - notification click

    private fun updateController() {
        // Handler() binds to the calling thread's Looper, so setData runs on a later pass of that
        // thread's loop rather than inline.
        Handler().post {
            controller.setData(
                    notificationManager.allNotifications,
                    notificationManager.canLoadMore
            )
        }
    }

    private fun handleNotification(viewModel: NotificationViewModel) {

        // The result of updateReadState(true) is written back to notificationManager before the
        // list is refreshed, so the row is redrawn as read.
        val notification = viewModel.notification.updateReadState(true)
        notificationManager.updateNotification(notification)
        updateController()

        val deepLink = notification.deepLink

        // Analytics
        bean().analyticsDaemon.clickNotification(deepLink)

        // tell target
        callbacks?.onClickNotification(deepLink)
    }
    
    internal fun loadMoreNotifications() {
        // Returns silently while any fetch is running, so overlapping scroll events start no
        // second request.
        if (requesting) return
        requesting = true
        disposables.add(bean().accountDaemon.fetchNotifications(notificationManager.nextPage, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { requesting = false }
                .subscribe({
                    resetNotifications()
                }, {
                    // Load-more errors are only logged; no message is shown to the user.
                    Timber.e(it, "load more notification failed.")
                })
        )
    }

    // endregion

    interface NotificationCallbacks {
        fun onClickNotification(deepLink: String?)
    }

}
