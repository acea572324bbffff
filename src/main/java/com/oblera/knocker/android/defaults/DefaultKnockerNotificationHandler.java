/*
 * Posts an Android status-bar notification for an incoming KnockerNotification, unless it is set
 * to stay silent while the app is in the foreground. The Builder fixes the small icon, that
 * foreground rule, an optional intent creator and optional snooze settings. build() puts in a
 * creator that returns the app's launch intent when none was given. On receipt the handler uses
 * the app label as the title, the notification content as the text and the service id as the
 * channel id. It draws one id from KnockerUtils.getNextId(), attaches tap, snooze and dismiss
 * intents, then posts through NotificationManager.
 */
package com.oblera.knocker.android.defaults;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import com.oblera.knocker.android.KnockerNotificationHandler;
import com.oblera.knocker.android.KnockerUtils;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.notification.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

public class DefaultKnockerNotificationHandler implements KnockerNotificationHandler {

    public static final String TAG = "DefaultKnockerNotificationHandler";
    public final int iconRes;
    /**
     * When true, handleNotificationReceived returns without posting anything whenever isForeground
     * is true.
     */
    public final boolean onlyInBackground;
    /**
     * Builder.build() replaces a null creator with the launch-intent default, so handlers made by
     * the builder always have one.
     */
    public final NotificationIntentCreator notificationIntentCreator;
    /**
     * Null means no snooze action is attached.
     */
    public final SnoozeParams snoozeParams;

    // region Constructors
    private DefaultKnockerNotificationHandler(Builder builder){
        this.iconRes                    = builder.iconRes;
        this.onlyInBackground           = builder.onlyInBackground;
        this.notificationIntentCreator  = builder.notificationIntentCreator;
        this.snoozeParams = builder.snoozeParams;
    }

    // endregion Constructors

    // region KnockerNotificationHandler Methods

    @Override
    public void handleNotificationReceived(Context context, KnockerNotification notification, boolean isForeground) {
        if (onlyInBackground && isForeground) {
            return;
        }

        String appLabel = getAppLabel(context);

        // The notification's service id is used as the channel id, so notifications from different
        // services land in their own channels.
        NotificationCompat.Builder content = new NotificationCompat.Builder(context, notification.getServiceId());

        content.setSmallIcon(iconRes);
        content.setContentTitle(appLabel);
        content.setContentText(notification.getContent());
        // Auto-cancel removes the notification from the shade once the user taps it.
        content.setAutoCancel(true);

        // The same id serves as the PendingIntent request code and as the posted notification id.
        // Because each notification gets its own id, FLAG_UPDATE_CURRENT does not overwrite the
        // extras of another notification's pending intent.
        final int notifId = KnockerUtils.getNextId();

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        if (notificationIntentCreator != null) {
            Intent intent = notificationIntentCreator.createIntent(context, notification, isForeground);
            // The creator may return null; the default one does when the package has no launch
            // activity. In that case the notification is posted without a tap action.
            if (intent != null) {
                // Carries the notification id under this key to whatever component the intent
                // starts.
                intent.putExtra("knocker_notification_read_id", notification.getNotificationId());
                // Builds a back stack from the parent activities declared for the target
                // component, so Back from the opened screen leads through those parents.
                stackBuilder.addParentStack(intent.getComponent());
                stackBuilder.addNextIntent(intent);
                PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notifId, PendingIntent.FLAG_UPDATE_CURRENT);

                content.setContentIntent(resultPendingIntent);
            }
        }

        if(snoozeParams != null){
            // The snooze action gets both the posted notification id and the Knocker notification
            // id.
            NotificationCompat.Action snoozeAction = KnockerUtils.createSnoozeAction(context, notifId, notification.getNotificationId(), snoozeParams);

            content.mActions.add(snoozeAction);
        }

        // The delete intent fires when the user swipes the notification away, reporting its
        // notification id.
        PendingIntent dismissIntent = KnockerUtils.createDismissIntent(context, notification.getNotificationId());
        content.setDeleteIntent(dismissIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService can return null; in that case nothing is shown and no error is raised.
        if (notificationManager != null) {
            notificationManager.notify(notifId, content.build());
        }

    }
    // endregion KnockerNotificationHandler Methods

    // region Private Methods
    private String getAppLabel(Context context) {
        // labelRes is 0 when the manifest label is a literal string rather than a resource.
        // getString(0) then throws NotFoundException, which routes to the PackageManager lookup.
        try {
            return context.getString(context.getApplicationInfo().labelRes);
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Application label not found, falling back to PackageManager method");
            return getAppLabelFromPackageManager(context);
        }
    }

    /**
     * Returns an empty string if the package info cannot be found, so the title may be blank but
     * is never null.
     */
    private String getAppLabelFromPackageManager(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String appName = "";
        try {
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Application info not found, can't get app's name");
        }
        return appName;
    }
    // endregion Private Methods

    // region Builder

    public static class Builder{
        /**
         * Defaults to the library's bundled notification icon when the no-argument constructor is
         * used.
         */
        public int iconRes;
        public boolean onlyInBackground = false;
        public NotificationIntentCreator notificationIntentCreator;
        public SnoozeParams snoozeParams;

        public Builder(){
            this.iconRes = R.drawable.ic_knocker_notif;
        }

        public Builder(int smallIconRes){
            this.iconRes = smallIconRes;
        }
        /**
         * Fills in the launch-intent creator only if none was supplied; any snooze params stay
         * null unless set.
         */
        public DefaultKnockerNotificationHandler build(){

            if(notificationIntentCreator == null){
                notificationIntentCreator = getDefaultIntentCreator();
            }

            return new DefaultKnockerNotificationHandler(this);
        }

        public Builder onlyInBackground(boolean onlyInBackground) {
            this.onlyInBackground = onlyInBackground;
            return this;
        }

        public Builder withIntentCreator(NotificationIntentCreator notificationIntentCreator){
            this.notificationIntentCreator = notificationIntentCreator;
            return this;
        }

        public Builder withSnoozeParams(SnoozeParams snoozeParams){
            this.snoozeParams = snoozeParams;
            return this;
        }

        /**
         * Ignores the notification and the background flag. It always returns the launch intent of
         * the calling app's own package, which is null if that package has no launcher activity.
         */
        public static NotificationIntentCreator getDefaultIntentCreator(){

            return new NotificationIntentCreator() {
                @Override
                public Intent createIntent(Context ctx, KnockerNotification notification, boolean appInBackground) {
                    String packageName = ctx.getPackageName();
                    return  ctx.getPackageManager().getLaunchIntentForPackage(packageName);
                }
            };
        }
    }
    // endregion Builder
}
