/*
 * Posts a standalone error notification for a message. It carries a fixed body text from a string
 * resource, the provider's priority, colour and icons, and a content intent from the content
 * intent provider. Nothing happens when no NotificationManager is available. The id comes from the
 * error id provider applied to the conversation id, so a repeated error for the same conversation
 * updates the earlier one. It sets no title, style, group or delete intent and does not register
 * the channel itself.
 */
package com.oblera.domain.messaging.ui.notification.creator;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import androidx.core.app.NotificationCompat;

public final class DefaultMessagingNotificationErrorCreator implements MessagingNotificationErrorCreator {

    public final MessagingNotificationResourceProvider resourceProvider;
    public final Context context;
    public final NotificationErrorIdProvider notificationErrorIdProvider;
    public final ColorProviderWrapper colorProviderWrapper;
    public final TimeProvider timeProvider;
    public final ContentIntentProvider contentIntentProvider;

    public DefaultMessagingNotificationErrorCreator(
            MessagingNotificationResourceProvider resourceProvider,
            Context context,
            NotificationErrorIdProvider notificationErrorIdProvider,
            ColorProviderWrapper colorProviderWrapper,
            TimeProvider timeProvider,
            ContentIntentProvider contentIntentProvider) {
        this.resourceProvider = resourceProvider;
        this.context = context;
        this.notificationErrorIdProvider = notificationErrorIdProvider;
        this.colorProviderWrapper = colorProviderWrapper;
        this.timeProvider = timeProvider;
        this.contentIntentProvider = contentIntentProvider;
    }

    @Override
    public void createNotificationError(NotificationMessage notification) {

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, resourceProvider.getNotNullNotificationChannelId());
            // The body is the same resource string for every error; the message's own text is not
            // shown.
            builder.setContentText(context.getString(resourceProvider.getNotificationErrorContent()));

            builder.setAutoCancel(true);
            builder.setAutoCancel(true);
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);

            // The timestamp is the provider's current time, not the time of the failed message.
            long time = timeProvider.getTime();
            builder.setWhen(time);

            builder.setPriority(resourceProvider.getNotificationPriority());

            // Zero resource ids mean "not configured", so the colour and large icon keep their
            // defaults and the small icon, which a notification must have, is the platform's.
            if (resourceProvider.getNotificationColor() != 0) {
                builder.setColor(colorProviderWrapper.getColor(context, resourceProvider.getNotificationColor()));
            }
            if (resourceProvider.getNotificationLargeIcon() != 0) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        resourceProvider.getNotificationLargeIcon()));
            }
            if (resourceProvider.getNotificationSmallIcon() != 0) {
                builder.setSmallIcon(resourceProvider.getNotificationSmallIcon());
            } else {
                // Falls back to the platform's error icon, whereas the regular message
                // notification falls back to the chat icon.
                builder.setSmallIcon(android.R.drawable.stat_notify_error);
            }

            // The same content intent provider as for regular messages decides where a tap leads.
            builder.setContentIntent(contentIntentProvider.execute(notification));

            // Posting again with the id derived from the same conversation replaces that
            // conversation's earlier error notification instead of stacking a new one.
            notificationManager.notify(
                    notificationErrorIdProvider.execute(notification.getConversationId()),
                    builder.build()
            );
        }
    }
}
