package com.oblera.domain.messaging.ui.notification.creator;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationDismissedBroadcastReceiver;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import g.i.j.i_2;
import g.i.j.k_2;
import g.i.j.l_2;
import g.i.j.o_2;

import java.util.Collection;
import java.util.List;

import o.r.j_2;

/**
 * Builds and posts one notification per conversation. The conversation's messages from the data
 * source are stacked into a single style.
 */
public class DefaultMessagingNotificationCreator implements MessagingNotificationCreator {

    public final Context context;
    public final MessagingNotificationResourceProvider resourceProvider;
    public final NotificationDataSource notificationDataSource;
    public final NotificationIdProvider notificationIdProvider;
    public final NotificationMessageFormatter notificationMessageFormatter;
    public final UserNameProvider userNameProvider;
    public final NotificationChannelCreator notificationChannelCreator;
    public final NotificationActionInjector notificationActionInjector;
    public final ColorProviderWrapper colorProviderWrapper;
    public final TimeProvider timeProvider;
    public final ContentIntentProvider contentIntentProvider;

    public DefaultMessagingNotificationCreator(
            Context context,
            MessagingNotificationResourceProvider resourceProvider,
            NotificationDataSource notificationDataSource,
            NotificationIdProvider notificationIdProvider,
            NotificationMessageFormatter notificationMessageFormatter,
            UserNameProvider userNameProvider,
            NotificationChannelCreator notificationChannelCreator,
            NotificationActionInjector notificationActionInjector,
            ColorProviderWrapper colorProviderWrapper,
            TimeProvider timeProvider,
            ContentIntentProvider contentIntentProvider) {

        this.context = context;
        this.resourceProvider = resourceProvider;
        this.notificationDataSource = notificationDataSource;
        this.notificationIdProvider = notificationIdProvider;
        this.notificationMessageFormatter = notificationMessageFormatter;
        this.userNameProvider = userNameProvider;
        this.notificationChannelCreator = notificationChannelCreator;
        this.notificationActionInjector = notificationActionInjector;
        this.colorProviderWrapper = colorProviderWrapper;
        this.timeProvider = timeProvider;
        this.contentIntentProvider = contentIntentProvider;
    }

    /**
     * The id is derived from the conversation id. Posting again with the same id replaces the
     * earlier notification instead of adding another.
     */
    private int extraNotificationId(NotificationMessage message) {
        return notificationIdProvider.execute(message.getConversationId());
    }

    /**
     * Never returns null. A missing provider or a null name both give an empty string.
     */
    private String extractUserName() {
        String provideUserName;
        UserNameProvider userNameProvider = this.userNameProvider;
        return (userNameProvider == null || (provideUserName = userNameProvider.provideUserName()) == null) ? "" : provideUserName;
    }

    @Override
    public boolean createAndShowNotification(NotificationMessage notificationMessage) {
        // Returns false only when the notification service is unavailable. In that case the
        // notification is not built at all.
        boolean wasNotificationCreated = false;
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            i_2 builder = createNotification(notificationMessage);

            notificationManager.notify(
                    extraNotificationId(notificationMessage),
                    builder.a()
            );
            wasNotificationCreated = true;
        }

        return wasNotificationCreated;
    }

    public PendingIntent createDismissPendingIntent(Collection<NotificationMessage> collection) {

        // A null collection is replaced by a default value before the intent is built. The current
        // time goes along with the messages.
        Intent intent = NotificationDismissedBroadcastReceiver.Companion.newIntent(context,
                collection != null ? collection : j_2.a_5, String.valueOf(timeProvider.getTime()));

        // A fixed request code means a matching earlier PendingIntent is reused.
        // FLAG_UPDATE_CURRENT then overwrites its extras with this call's messages.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 5001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    @Override
    public i_2 createNotification(NotificationMessage notificationMessage) {
        i_2 builder = new i_2(context, resourceProvider.getNotNullNotificationChannelId());
        String notificationGroupName = notificationMessage.getConversationId();
        String title;
        // A null or empty sender name falls back to a resource string. Failed messages get the
        // failed-message text, and all others get the default title.
        if (notificationMessage.getFromUserName() == null || notificationMessage.getFromUserName().length() == 0) {
            title =
                    context.getString(
                            notificationMessage.isFailedMessage() ?
                                    resourceProvider.getNotificationFailedMessage() :
                                    resourceProvider.getNotificationDefaultTitle()
                    );
        } else {
            title = notificationMessage.getFromUserName();
        }

        // Get the builder from the action injector, the base settings are applied to it
        i_2 extendedBuilder;
        extendedBuilder =
                notificationActionInjector.execute(builder, notificationMessage, notificationMessage.getHasReplyAction());

        extendedBuilder.a(16, true);
        extendedBuilder.a(-1);

        long time = timeProvider.getTime();
        extendedBuilder.N.when = time;
        extendedBuilder.c(title);
        extendedBuilder.e(title);
        extendedBuilder.a(8, true);
        // A null or empty conversation id falls back to the shared NOTIFICATION_GROUP key.
        extendedBuilder.u = notificationGroupName == null || notificationGroupName.length() == 0
                ? DefaultMessagingNotificationCreatorKt.NOTIFICATION_GROUP : notificationGroupName;
        extendedBuilder.l = resourceProvider.getNotificationPriority();
        extendedBuilder.v = true;

        // This runs while the notification is being built, so the channel named in the builder
        // exists before notify() posts to it.
        notificationChannelCreator.execute();

        // Zero is never a valid resource id, so it means "not configured" for the colour and both
        // icons.
        if (resourceProvider.getNotificationColor() != 0) {
            builder.C = colorProviderWrapper.getColor(context, resourceProvider.getNotificationColor());
        }
        if (resourceProvider.getNotificationLargeIcon() != 0) {
            builder.a(BitmapFactory.decodeResource(context.getResources(), resourceProvider.
                    getNotificationLargeIcon()));
        }
        if (resourceProvider.getNotificationSmallIcon() != 0) {
            builder.N.icon = resourceProvider.getNotificationSmallIcon();
        }
        // A null result leaves the notification without a style and without a delete intent.
        Collection<NotificationMessage> messagingNotifications = notificationDataSource.get(notificationGroupName);
        if (messagingNotifications != null) {
            l_2 extendedStyle = createNotificationStyle(messagingNotifications);
            if (extendedStyle != null) {
                builder.a(extendedStyle);
            }
            PendingIntent dismissIntent = createDismissPendingIntent(messagingNotifications);
            builder.N.deleteIntent = dismissIntent;
        }

        builder.A = "android.intent.category.APP_MESSAGING";
        builder.f = contentIntentProvider.execute(notificationMessage);
        return builder;
    }

    /**
     * Returns null for an empty collection. The collection itself must not be null.
     */
    public l_2 createNotificationStyle(Collection<NotificationMessage> collection) {
        k_2 messagingStyle = null;
        if (!collection.isEmpty()) {
            String extractUserName = extractUserName();
            messagingStyle = new k_2(extractUserName);

            for (NotificationMessage it : collection) {
                String messageContent = getMessageContent(it);
                String extractUsernameForNotification = notificationMessageFormatter.extractUsernameForNotification(it);
                // Every entry gets the same current time rather than a time of its own.
                long time = timeProvider.getTime();
                List<k_2.a_2> messages = messagingStyle.e;
                o_2.a_2 personBuilder = new o_2.a_2();
                personBuilder.a = extractUsernameForNotification;
                o_2 person = new o_2(personBuilder);

                messages.add(new k_2.a_2(messageContent, time, person));
                // Keep at most 25 messages in the style
                if (messagingStyle.e.size() > 25) {
                    // Removing index 0 drops the oldest entry. With 30 messages, the first 5 are
                    // discarded and the last 25 are kept.
                    messagingStyle.e.remove(0);
                }

                // This is overwritten on each pass, so the ad subject of the last message in
                // iteration order wins.
                messagingStyle.g_4 = it.getAdSubject();
            }

        }

        return messagingStyle;
    }

    public String getMessageContent(NotificationMessage notification) {
        return notificationMessageFormatter.execute(notification);
    }
}
