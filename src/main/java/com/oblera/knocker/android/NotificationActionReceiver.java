/*
 * Handles the three broadcasts tied to a posted Knocker notification, chosen by intent action. A
 * dismissal reports the stored notification to Knocker. A snooze cancels the system notification
 * and sets an alarm that broadcasts back to this receiver with the snooze-ended action, which
 * hands the notification to Knocker's handler again. Each lookup goes through findNotification, so
 * a missing or unknown id simply ends the work.
 */
package com.oblera.knocker.android;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Receives the dismiss and snooze intents that KnockerUtils puts on posted notifications, and the
 * alarm that ends a snooze.
 */
public class NotificationActionReceiver extends BroadcastReceiver {
    public static final String TAG = NotificationActionReceiver.class.getSimpleName();
    public static final String ACTION_DISMISSED = "com.oblera.knocker.android.NOTIFICATION_DISMISSED";
    public static final String ACTION_SNOOZE = "com.oblera.knocker.android.NOTIFICATION_SNOOZE";
    public static final String ACTION_SNOOZE_ENDED = "com.oblera.knocker.android.NOTIFICATION_SNOOZE_ENDED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_DISMISSED.equals(action)) {
            KnockerNotification notification = findNotification(context, intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_DISMISSED_ID));
            if (notification != null) {
                Knocker.onMessageDismissed(context, notification);
            }
        } else if (ACTION_SNOOZE.equals(action)) {
            snooze(context, intent);
        } else if (ACTION_SNOOZE_ENDED.equals(action)) {
            KnockerNotification notification = findNotification(context, intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID));
            if (notification != null) {
                // Initialization is checked before Knocker.instance is touched. The foreground
                // state is read when the alarm fires, not when the snooze was chosen.
                Knocker.checkInitialized();
                Knocker.instance.dispatchToHandler(context, notification, Knocker.instance.foregroundCheck.isForeground());
            }
        } else {
            Log.w(TAG, "Unexpected action: " + action);
        }
    }

    private KnockerNotification findNotification(Context context, String notificationId) {
        // A missing extra returns null silently; only an id that Knocker cannot resolve logs a
        // warning.
        if (notificationId == null) {
            return null;
        }
        KnockerNotification notification = Knocker.getNotification(context, notificationId);
        if (notification == null) {
            Log.w(TAG, "Notification not found: " + notificationId);
        }
        return notification;
    }

    /**
     * Cancels the system notification and sets an alarm that shows the Knocker notification again
     * after the snooze time.
     */
    private void snooze(Context context, Intent intent) {
        String notificationId = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID);
        // Without the extra the time is 0, so the alarm is due at once. Below, -1 marks a missing
        // system id, which skips only the cancel.
        long snoozeTime = intent.getLongExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_TIME, 0);
        int systemId = intent.getIntExtra(KnockerUtils.EXTRA_SYSTEM_NOTIFICATION_ID, -1);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && systemId != -1) {
            notificationManager.cancel(systemId);
        }
        // Without a Knocker id nothing can be shown again, so no alarm is set.
        if (notificationId == null) {
            return;
        }

        Intent snoozeEnded = new Intent(context, NotificationActionReceiver.class);
        snoozeEnded.setAction(ACTION_SNOOZE_ENDED);
        snoozeEnded.putExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID, notificationId);
        // The request code comes from the notification id, so snoozing the same notification again
        // gives the same pending intent, and the alarm set below replaces the earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId.hashCode(), snoozeEnded, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // With a snooze time of 600000 ms the alarm is due ten minutes from now; RTC alarms do
            // not wake a sleeping device.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + snoozeTime, pendingIntent);
        }
    }
}
