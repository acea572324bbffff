package com.oblera.domain.messaging.ui.notification;

import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.oblera.domain.messaging.ui.R;

/**
 * The icons, texts and channel settings of the messaging notifications. {@link #builder()} starts
 * from the library's defaults, so an app sets only what it wants to change.
 */
public abstract class MessagingNotificationResourceProvider {

    public static final String DEFAULT_CHANNEL_ID = "messaging";

    public abstract int getNotificationLargeIcon();

    public abstract int getNotificationSmallIcon();

    public abstract int getNotificationInlineReplyHint();

    public abstract String getNotificationChannelName();

    public abstract String getNotificationChannelId();

    public abstract int getNotificationColor();

    public abstract int getNotificationChannelColor();

    public abstract boolean getVibrationChannelEnable();

    public abstract boolean getLightsChannelEnable();

    public abstract int getLightsColor();

    public abstract int getNotificationChannelImportance();

    public abstract Uri getNotificationChannelSound();

    public abstract AudioAttributes getNotificationChannelAudioAttributes();

    public abstract int getNotificationDefaultTitle();

    public abstract int getNotificationFailedMessage();

    public abstract int getNotificationIdErrorSuffix();

    public abstract int getNotificationErrorContent();

    public abstract int getNotificationPriority();

    /**
     * A channel is created only where the platform has channels and an id is configured.
     */
    public boolean hasChannel() {
        String channelId = getNotificationChannelId();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null && !channelId.isEmpty();
    }

    /**
     * The configured channel id, or the default one when none is set.
     */
    public String getNotNullNotificationChannelId() {
        String channelId = getNotificationChannelId();
        return channelId != null ? channelId : DEFAULT_CHANNEL_ID;
    }

    public static Builder builder() {
        return new AutoValue_MessagingNotificationResourceProvider.Builder()
                .setNotificationLargeIcon(R.drawable.mc_notification_large_icon)
                .setNotificationSmallIcon(R.drawable.mc_notification_small_icon)
                .setNotificationInlineReplyHint(R.string.mc_notification_inline_reply_hint)
                .setNotificationChannelName("Messages")
                .setNotificationChannelId(DEFAULT_CHANNEL_ID)
                .setNotificationColor(0)
                .setNotificationChannelColor(0)
                .setVibrationChannelEnable(true)
                .setLightsChannelEnable(true)
                .setLightsColor(0)
                .setNotificationChannelImportance(NotificationManager.IMPORTANCE_HIGH)
                .setNotificationDefaultTitle(R.string.mc_notification_default_title)
                .setNotificationFailedMessage(R.string.mc_notification_failed_message)
                .setNotificationIdErrorSuffix(R.string.mc_notification_id_error_suffix)
                .setNotificationErrorContent(R.string.mc_notification_error_content)
                .setNotificationPriority(NotificationCompat.PRIORITY_HIGH);
    }

    public abstract static class Builder {

        public abstract Builder setNotificationLargeIcon(int value);

        public abstract Builder setNotificationSmallIcon(int value);

        public abstract Builder setNotificationInlineReplyHint(int value);

        public abstract Builder setNotificationChannelName(String value);

        public abstract Builder setNotificationChannelId(String value);

        public abstract Builder setNotificationColor(int value);

        public abstract Builder setNotificationChannelColor(int value);

        public abstract Builder setVibrationChannelEnable(boolean value);

        public abstract Builder setLightsChannelEnable(boolean value);

        public abstract Builder setLightsColor(int value);

        public abstract Builder setNotificationChannelImportance(int value);

        public abstract Builder setNotificationChannelSound(Uri value);

        public abstract Builder setNotificationChannelAudioAttributes(AudioAttributes value);

        public abstract Builder setNotificationDefaultTitle(int value);

        public abstract Builder setNotificationFailedMessage(int value);

        public abstract Builder setNotificationIdErrorSuffix(int value);

        public abstract Builder setNotificationErrorContent(int value);

        public abstract Builder setNotificationPriority(int value);

        public abstract MessagingNotificationResourceProvider build();
    }
}
