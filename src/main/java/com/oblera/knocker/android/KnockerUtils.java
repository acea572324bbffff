package com.oblera.knocker.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.oblera.knocker.android.defaults.SnoozeParams;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.app.NotificationCompat;

/**
 * Ids and intents for the system notifications Knocker posts. The dismiss and snooze intents are
 * received by NotificationActionReceiver.
 */
public final class KnockerUtils {
    public static final String EXTRA_SYSTEM_NOTIFICATION_ID = "knocker_system_notification_id";

    /**
     * Seeded from the clock so ids of a new process do not replace notifications still shown from
     * an earlier one.
     */
    private static final AtomicInteger nextId = new AtomicInteger((int) (System.currentTimeMillis() / 1000));

    private KnockerUtils() {
    }

    public static int getNextId() {
        return nextId.incrementAndGet();
    }

    /**
     * The delete intent of a posted notification: reports the notification as dismissed.
     */
    public static PendingIntent createDismissIntent(Context context, String notificationId) {
        Intent intent = new Intent(context, NotificationActionReceiver.class);
        intent.setAction(NotificationActionReceiver.ACTION_DISMISSED);
        intent.putExtra(Knocker.EXTRA_NOTIFICATION_DISMISSED_ID, notificationId);
        // One request code per notification, so each keeps its own extras.
        return PendingIntent.getBroadcast(context, notificationId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A "snooze" action: hides the system notification notifId and shows the Knocker notification
     * again after the time in snoozeParams. The text is the literal one if set, else the string
     * resource.
     */
    public static NotificationCompat.Action createSnoozeAction(Context context, int notifId, String notificationId, SnoozeParams snoozeParams) {
        Intent intent = new Intent(context, NotificationActionReceiver.class);
        intent.setAction(NotificationActionReceiver.ACTION_SNOOZE);
        intent.putExtra(EXTRA_SYSTEM_NOTIFICATION_ID, notifId);
        intent.putExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID, notificationId);
        intent.putExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_TIME, snoozeParams.getTimeToSnooze());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        CharSequence text = snoozeParams.getTextSnooze() != null
                ? snoozeParams.getTextSnooze()
                : context.getString(snoozeParams.getResTextSnooze());
        return new NotificationCompat.Action(snoozeParams.getIconSnooze(), text, pendingIntent);
    }
}
