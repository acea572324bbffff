/*
 * Registers the messaging notification channel with the platform. The id, name, importance,
 * lights, vibration, light colour and sound all come from the resource provider. execute is the
 * entry point: it skips a null or empty id and a channel that already exists. Only then does it
 * call createNotificationChannel, which itself does nothing unless the provider reports a channel.
 */
package com.oblera.domain.messaging.ui.notification.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;

public class MessagingNotificationChannelCreator implements NotificationChannelCreator {

    public final MessagingNotificationResourceProvider resourceProvider;
    public final Context context;

    public MessagingNotificationChannelCreator(MessagingNotificationResourceProvider resourceProvider, Context context) {
        this.resourceProvider = resourceProvider;
        this.context = context;
    }

    /**
     * The id, name and importance are fixed when the channel is constructed; lights, vibration,
     * colour and sound are applied afterwards, before the channel is handed to the manager.
     */
    public void createNotificationChannel() {
        if (resourceProvider.hasChannel()) {
            NotificationChannel channel = new NotificationChannel(
                    resourceProvider.getNotificationChannelId(),
                    resourceProvider.getNotificationChannelName(),
                    resourceProvider.getNotificationChannelImportance()
            );

            channel.enableLights(resourceProvider.getLightsChannelEnable());

            channel.enableVibration(resourceProvider.getVibrationChannelEnable());

            // A colour of zero counts as unset, so the channel keeps the platform's default light
            // colour.
            if (resourceProvider.getNotificationChannelColor() != 0) {
                channel.setLightColor(resourceProvider.getNotificationChannelColor());
            }
            // setSound needs both a URI and audio attributes, so a sound is applied only when the
            // provider supplies both; otherwise the channel keeps its default sound.
            if (resourceProvider.getNotificationChannelSound() != null && resourceProvider.getNotificationChannelAudioAttributes() != null) {
                channel.setSound(resourceProvider.getNotificationChannelSound(),
                        resourceProvider.getNotificationChannelAudioAttributes());
            }
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public void execute() {
        CharSequence channelId = resourceProvider.getNotificationChannelId();
        // A null or empty id means no channel is configured, so nothing is looked up or created.
        if (channelId != null && channelId.length() > 0) {
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Only create the channel when it does not exist yet
                if (notificationManager.getNotificationChannel(resourceProvider.getNotificationChannelId()) == null) {
                    // Because an existing channel is left untouched, later changes to the
                    // provider's lights, vibration, colour or sound do not reach a channel that is
                    // already registered.
                    createNotificationChannel();
                }
            }
        }
    }
}
