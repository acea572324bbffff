/*
 * Removes everything shown for one conversation: its regular notification, its stored entry in
 * NotificationDataSource and its error notification. The two id providers map the conversation id
 * to the integer ids that are passed to NotificationManager.cancel.
 */
package com.oblera.domain.messaging.ui.actions;

import android.app.NotificationManager;
import android.content.Context;

import com.oblera.domain.messaging.ui.notification.NotificationDataSource;

public class CancelNotification {

    public final NotificationDataSource notificationDataSource;
    public final NotificationIdProvider notificationIdProvider;
    public final NotificationErrorIdProvider notificationErrorIdProvider;

    public CancelNotification(NotificationDataSource notificationDataSource,
                              NotificationIdProvider notificationIdProvider, NotificationErrorIdProvider notificationErrorIdProvider) {
        this.notificationDataSource = notificationDataSource;
        this.notificationIdProvider = notificationIdProvider;
        this.notificationErrorIdProvider = notificationErrorIdProvider;
    }

    private void removeErrorNotification(String conversationId, Context context) {
        // If the system service comes back null, nothing is cancelled here, but execute still
        // carries on with its other steps.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationErrorIdProvider.execute(conversationId));
        }
    }

    private void removeNotification(String conversationId, Context context) {
        // Same null guard as for the error notification; the regular notification id comes from
        // notificationIdProvider.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationIdProvider.execute(conversationId));
        }
    }

    /**
     * Runs in a fixed order: cancel the notification, drop the stored data, then cancel the error
     * notification. Nothing here checks conversationId or context for null, and a null context
     * throws at the first step.
     */
    public void execute(String conversationId, Context context) {
        removeNotification(conversationId, context);
        notificationDataSource.remove(conversationId);
        removeErrorNotification(conversationId, context);
    }
}
