package com.selvedor.part.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvedor.part.app.PartApplication;
import com.selvedor.part.app.subject.GCMSubject;
import com.selvedor.part.event.ReceivedGCMNotificationEvent;

/**
 * Receives the push messages: each one refreshes the notifications, which updates the unread
 * badges, and tells the open notification list to reload.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PartApplication.getBean().accountDaemon.refreshNotifications();
        GCMSubject.getInstance().postEvent(new ReceivedGCMNotificationEvent());
    }
}
