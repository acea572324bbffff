/*
 * Declares how recent notifications are kept: clearing them, looking one up by notification id,
 * fetching the newest one or newest several, and storing a new one.
 */
package com.oblera.knocker.android.storage;

import com.oblera.knocker.android.model.KnockerNotification;

import java.util.List;

/**
 * Storage to keep the latest received notifications
 */
public interface NotificationsStorage {
    void clear();

    KnockerNotification getNotification(String notificationId);

    KnockerNotification getLastNotification();

    void storeNotification(KnockerNotification notification);

    List<KnockerNotification> getLastNotifications(int count);
}
