/*
 * Turns a Notification into display values for a list row: the update time formatted relative to
 * now, its message and cover, and a background picked by read state.
 */
package com.selvedor.part.view.viewmodel

import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.Notification
import java.util.Date

data class NotificationViewModel(val notification: Notification, val id: String,
        val updateTime: String, val message: String, val cover: String, val bgResId: Int) {
    companion object {

        fun create(notification: Notification, now: Date): NotificationViewModel {
            val updateTime = PartUI.formatShortDate(now.time, notification.updatedAt.time)
            val message = notification.message
            val cover = notification.cover
            // Read notifications reuse the plain job-item background, and unread ones get their
            // own background.
            val bgResId = if (notification.read) R.drawable.bg_item_article_job else R.drawable.bg_notification_unread
            return NotificationViewModel(notification, notification.id, updateTime, message, cover, bgResId)
        }
    }
}
