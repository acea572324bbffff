/*
 * Builder-style settings for Knocker. The server URL is fixed when the object is built and falls
 * back to DEFAULT_KNOCKER_URL from the build config, while the default handler and the trackers
 * are added through chained calls that return this instance.
 */
package com.oblera.knocker.android;

import com.oblera.knocker.android.tracking.KnockerEventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings Knocker.init takes: the Knocker server URL, the default notification handler and the
 * trackers told about notification events.
 */
public class KnockerConfig {
    public static final String DEFAULT_KNOCKER_URL = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;

    public final String knockerUrl;
    /**
     * Stays null unless withNotificationHandler is called; a later call replaces the earlier
     * handler.
     */
    public KnockerNotificationHandler notificationHandler;
    public final List<KnockerEventTracker> notificationEventTrackers = new ArrayList<>();

    public KnockerConfig() {
        this(DEFAULT_KNOCKER_URL);
    }

    public KnockerConfig(String knockerUrl) {
        this.knockerUrl = knockerUrl;
    }

    public KnockerConfig withNotificationHandler(KnockerNotificationHandler notificationHandler) {
        this.notificationHandler = notificationHandler;
        return this;
    }

    public KnockerConfig addNotificationEventTracker(KnockerEventTracker tracker) {
        notificationEventTrackers.add(tracker);
        return this;
    }

    public String getKnockerUrl() {
        return knockerUrl;
    }

    public KnockerNotificationHandler getNotificationHandler() {
        return notificationHandler;
    }

    public List<KnockerEventTracker> getNotificationEventTrackers() {
        // An unmodifiable view, not a copy: trackers added later appear in it, but callers cannot
        // change the list through it.
        return Collections.unmodifiableList(notificationEventTrackers);
    }
}
