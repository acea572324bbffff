package com.oblera.login.internal.analytics;

import android.content.Context;

import com.oblera.login.internal.events.TrackingEvents;
import com.oblera.login.internal.logging.Logger;

import java.util.UUID;

/**
 * Entry point of the SDK's own analytics. Events are reported through the SDK log, tagged with
 * the client, the app and the tracking session.
 */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private final Tracker tracker = new Tracker();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public Tracker getTracker() {
        return tracker;
    }

    /**
     * A tracker for events raised where a context is at hand, such as during initialization.
     */
    public ContextTracker forContext(Context context) {
        return new ContextTracker(context.getPackageName());
    }

    /**
     * Tracks the user actions of the SDK once initialized, unless tracking is disabled.
     */
    public static final class Tracker {

        private String clientId;
        private String appId;
        private String sessionId;
        private String channel;
        private boolean enabled = true;

        private Tracker() {
        }

        public synchronized void initialize(Context context, String clientId, boolean debug, String appId) {
            this.clientId = clientId;
            this.appId = appId;
            this.sessionId = UUID.randomUUID().toString();
            Logger.getInstance().log("Tracking initialized for %s (%s), debug %s", clientId, context.getPackageName(), debug);
        }

        public synchronized void setTrackingEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public synchronized void trackSendCode(String channel) {
            this.channel = channel;
            track("SendCode", "channel=" + channel);
        }

        public synchronized void trackPasswordlessSignIn(String channel, String scopes, String subjectId, String legacyUserId) {
            this.channel = channel;
            track("PasswordlessSignIn", "channel=" + channel + ", scopes=" + scopes
                    + ", subjectId=" + subjectId + ", legacyUserId=" + legacyUserId);
        }

        public synchronized void trackLogout() {
            track("Logout", null);
        }

        /**
         * Forgets what is known about the user, here the channel used to sign in.
         */
        public synchronized void clearUser() {
            channel = null;
        }

        /**
         * Ends the tracking session; events go without a session until the next reset.
         */
        public synchronized void clearSession() {
            sessionId = null;
        }

        /**
         * Starts a new tracking session.
         */
        public synchronized void reset() {
            sessionId = UUID.randomUUID().toString();
        }

        private void track(String name, String details) {
            // Nothing is reported before initialize or while tracking is disabled.
            if (!enabled || clientId == null) {
                return;
            }
            Logger.getInstance().log("Track %s [client %s, app %s, session %s, channel %s] %s",
                    name, clientId, appId, sessionId, channel, details == null ? "" : details);
        }
    }

    /**
     * Reports single events for one app package.
     */
    public static final class ContextTracker {

        private final String packageName;

        private ContextTracker(String packageName) {
            this.packageName = packageName;
        }

        public void track(TrackingEvents.Event event) {
            Logger.getInstance().log("Track %s [%s]", event, packageName);
        }
    }
}
