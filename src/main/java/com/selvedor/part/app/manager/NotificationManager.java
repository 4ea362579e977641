package com.selvedor.part.app.manager;

import android.text.TextUtils;

import com.selvedor.part.model.Notification;
import com.selvedor.part.model.UserNotification;
import com.selvedor.part.view.viewmodel.NotificationViewModel;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Holds the user's notification list as paged in from the server, plus the unread badge. Page 0
 * replaces the list and later pages append to it. Methods are synchronized because log-out clears
 * it from a network thread while screens read it on the main thread.
 */
public class NotificationManager {

    /**
     * Page size the callers request; a shorter page means there is nothing more to load.
     */
    private static final int PAGE_SIZE = 30;

    private List<Notification> notifications = Collections.emptyList();

    /**
     * Unread count as last reported by the server.
     */
    private int badge = 0;

    private boolean canLoadMore = false;

    /**
     * The currPage to pass to AccountDaemon.fetchNotifications for the next page.
     */
    private int nextPage = 0;

    public NotificationManager() {
    }

    /**
     * Stores one fetched page. currPage is 0-based, as passed to AccountDaemon.fetchNotifications.
     */
    public Completable processNotification(int currPage, UserNotification userNotification) {
        return Completable.fromAction(() -> applyPage(currPage, userNotification));
    }

    private synchronized void applyPage(int currPage, UserNotification userNotification) {
        List<Notification> received = userNotification.getNotifications();
        if (received == null) {
            received = Collections.emptyList();
        }

        List<Notification> updated;
        if (currPage == 0) {
            updated = new ArrayList<>(received);
        } else {
            // New notifications can shift items onto the next page, so ids already held are
            // skipped.
            updated = new ArrayList<>(notifications);
            Set<String> heldIds = new HashSet<>();
            for (Notification notification : notifications) {
                heldIds.add(notification.getId());
            }
            for (Notification notification : received) {
                if (heldIds.add(notification.getId())) {
                    updated.add(notification);
                }
            }
        }

        notifications = updated;
        badge = userNotification.getUnreadCount();
        canLoadMore = received.size() >= PAGE_SIZE;
        // An empty page does not advance, so a later load-more asks for the same page again.
        nextPage = received.isEmpty() ? currPage : currPage + 1;

        Timber.d("Notifications page %d: %d received, %d held, badge %d, canLoadMore %b",
                currPage, received.size(), notifications.size(), badge, canLoadMore);
    }

    /**
     * View models of every held notification, newest page first, with times relative to now.
     */
    public synchronized List<NotificationViewModel> getAllNotifications() {
        Date now = new Date();
        List<NotificationViewModel> viewModels = new ArrayList<>(notifications.size());
        for (Notification notification : notifications) {
            viewModels.add(NotificationViewModel.Companion.create(notification, now));
        }
        return viewModels;
    }

    public synchronized int getBadge() {
        return badge;
    }

    public synchronized boolean getCanLoadMore() {
        return canLoadMore;
    }

    public synchronized int getNextPage() {
        return nextPage;
    }

    /**
     * Replaces the held notification with the same id, e.g. after it was marked read locally. The
     * badge is left as the server reported it.
     */
    public synchronized void updateNotification(Notification notification) {
        List<Notification> updated = new ArrayList<>(notifications);
        for (int i = 0; i < updated.size(); i++) {
            if (TextUtils.equals(updated.get(i).getId(), notification.getId())) {
                updated.set(i, notification);
                notifications = updated;
                return;
            }
        }
    }

    /**
     * Called after the server accepted read-all.
     */
    public synchronized void readAllNotification() {
        List<Notification> updated = new ArrayList<>(notifications.size());
        for (Notification notification : notifications) {
            updated.add(notification.getRead() ? notification : notification.updateReadState(true));
        }
        notifications = updated;
        badge = 0;
    }

    /**
     * Called on log-out.
     */
    public synchronized void clearNotification() {
        notifications = Collections.emptyList();
        badge = 0;
        canLoadMore = false;
        nextPage = 0;
    }
}
