/*
 * Builds and posts one grouped notification per conversation from a NotificationMessage.
 * createAndShowNotification gets the system NotificationManager, has createNotification assemble a
 * builder and posts it under an id derived from the conversation id. A newer message of the same
 * conversation therefore updates the notification already shown. createNotification passes a base
 * builder through the action injector, runs the channel creator, and adds colour and icons. When
 * the data source holds the conversation's messages, it also adds a MessagingStyle listing them
 * and a delete intent carrying them to NotificationDismissedBroadcastReceiver.
 */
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

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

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
     * Maps the conversation id to an int notification id. The same mapping gives the dismiss
     * intent's request code, so both line up per conversation.
     */
    private int extraNotificationId(NotificationMessage message) {
        return notificationIdProvider.execute(message.getConversationId());
    }

    private String extractUserName() {
        String provideUserName;
        UserNameProvider userNameProvider = this.userNameProvider;
        // Falls back to an empty name when no provider is set or it returns null, since the
        // MessagingStyle is constructed from this string.
        return (userNameProvider == null || (provideUserName = userNameProvider.provideUserName()) == null) ? "" : provideUserName;
    }

    @Override
    public boolean createAndShowNotification(NotificationMessage notificationMessage) {
        // Stays false only when no NotificationManager is available, and in that case no builder
        // is created.
        boolean wasNotificationCreated = false;
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationCompat.Builder builder = createNotification(notificationMessage);

            // Posting under the conversation's id means a second message of the same conversation
            // replaces the shown notification instead of adding another.
            notificationManager.notify(
                    extraNotificationId(notificationMessage),
                    builder.build()
            );
            wasNotificationCreated = true;
        }

        return wasNotificationCreated;
    }

    public PendingIntent createDismissPendingIntent(Collection<NotificationMessage> collection) {

        // A null collection is sent as an empty list, so the receiver always gets a list; the
        // current time goes along as a string.
        Intent intent = NotificationDismissedBroadcastReceiver.Companion.newIntent(context,
                collection != null ? collection : EmptyList.INSTANCE, String.valueOf(timeProvider.getTime()));

        // The request code is derived from the conversation, so a matching earlier PendingIntent is
        // reused only for the same conversation. FLAG_UPDATE_CURRENT then overwrites its extras with
        // this call's messages.
        int requestCode = collection != null && !collection.isEmpty()
                ? extraNotificationId(collection.iterator().next()) : 5001;
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public NotificationCompat.Builder createNotification(NotificationMessage notificationMessage) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, resourceProvider.getNotNullNotificationChannelId());
        // The conversation id serves both as the group key and as the data-source key below. The
        // fallback to the shared group constant applies only to the group key.
        String notificationGroupName = notificationMessage.getConversationId();
        String title;
        // Without a sender name the title is a string resource chosen by the failed flag. For
        // example, a failed message with an empty sender gets the failed-message text, and any
        // other message gets the default title.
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
        NotificationCompat.Builder extendedBuilder;
        extendedBuilder =
                notificationActionInjector.execute(builder, notificationMessage, notificationMessage.getHasReplyAction());

        // Auto-cancel removes the notification when it is tapped, and onlyAlertOnce keeps later
        // updates under the same id from alerting again.
        extendedBuilder.setAutoCancel(true);
        extendedBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);

        long time = timeProvider.getTime();
        extendedBuilder.setWhen(time);
        extendedBuilder.setContentTitle(title);
        extendedBuilder.setTicker(title);
        extendedBuilder.setOnlyAlertOnce(true);
        extendedBuilder.setGroup(notificationGroupName == null || notificationGroupName.length() == 0
                ? DefaultMessagingNotificationCreatorKt.NOTIFICATION_GROUP : notificationGroupName);
        extendedBuilder.setPriority(resourceProvider.getNotificationPriority());
        // Each posted notification is marked as the summary of its conversation's group.
        extendedBuilder.setGroupSummary(true);

        // Runs on every build, so the channel named by the builder's channel id is ensured before
        // the notification is posted.
        notificationChannelCreator.execute();

        // Zero is never a valid resource id, so it means "not configured" for the colour and both
        // icons; the small icon, which a notification must have, is then the platform's.
        if (resourceProvider.getNotificationColor() != 0) {
            builder.setColor(colorProviderWrapper.getColor(context, resourceProvider.getNotificationColor()));
        }
        if (resourceProvider.getNotificationLargeIcon() != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resourceProvider.
                    getNotificationLargeIcon()));
        }
        if (resourceProvider.getNotificationSmallIcon() != 0) {
            builder.setSmallIcon(resourceProvider.getNotificationSmallIcon());
        } else {
            builder.setSmallIcon(android.R.drawable.stat_notify_chat);
        }
        // Looked up with the raw conversation id, even when it is null or empty. A null result
        // leaves the notification without a style and without a delete intent.
        Collection<NotificationMessage> messagingNotifications = notificationDataSource.get(notificationGroupName);
        if (messagingNotifications != null) {
            NotificationCompat.Style extendedStyle = createNotificationStyle(messagingNotifications);
            if (extendedStyle != null) {
                builder.setStyle(extendedStyle);
            }
            // The delete intent carries the same messages that the style shows, so the dismiss
            // receiver learns exactly what was on screen.
            PendingIntent dismissIntent = createDismissPendingIntent(messagingNotifications);
            builder.setDeleteIntent(dismissIntent);
        }

        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        // Where a tap leads is decided by the content intent provider from the current message.
        builder.setContentIntent(contentIntentProvider.execute(notificationMessage));
        return builder;
    }

    /**
     * Returns null for an empty collection, so the caller sets no style. Each message becomes one
     * line: the formatter's text, a Person named by the formatter, and the current time rather
     * than the message's own time.
     */
    public NotificationCompat.Style createNotificationStyle(Collection<NotificationMessage> collection) {
        NotificationCompat.MessagingStyle messagingStyle = null;
        if (!collection.isEmpty()) {
            String extractUserName = extractUserName();
            messagingStyle = new NotificationCompat.MessagingStyle(extractUserName);

            for (NotificationMessage it : collection) {
                String messageContent = getMessageContent(it);
                String extractUsernameForNotification = notificationMessageFormatter.extractUsernameForNotification(it);
                long time = timeProvider.getTime();
                List<NotificationCompat.MessagingStyle.Message> messages = messagingStyle.getMessages();
                Person.Builder personBuilder = new Person.Builder();
                personBuilder.setName(extractUsernameForNotification);
                Person person = personBuilder.build();

                messages.add(new NotificationCompat.MessagingStyle.Message(messageContent, time, person));
                // Keep at most 25 messages in the style
                if (messagingStyle.getMessages().size() > 25) {
                    messagingStyle.getMessages().remove(0);
                }

                // This is set on every pass, so the subject of the last message in iteration order
                // becomes the conversation title.
                messagingStyle.setConversationTitle(it.getAdSubject());
            }

        }

        return messagingStyle;
    }

    public String getMessageContent(NotificationMessage notification) {
        return notificationMessageFormatter.execute(notification);
    }
}
