/*
 * Routes each incoming push through the state it holds. A Knocker notification is stored, reported
 * to the status tracker and to each local tracker, and then handed by content type to a registered
 * handler or to the default one. Other push messages go to the fallback handler. The push token
 * lives in private SharedPreferences, and the notification store is created on first use.
 * Handlers, the URL and the token callback can be replaced at any time, and the handler map is
 * exposed directly so callers can register handlers in it.
 */
package com.oblera.knocker.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.oblera.knocker.android.api.status.KnockerStatusEventTracker;
import com.oblera.knocker.android.api.subscribe.KnockerClientSubscriber;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.storage.NotificationsStorage;
import com.oblera.knocker.android.storage.NotificationsStorageDB;
import com.oblera.knocker.android.tracking.KnockerEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * The state behind the static Knocker calls: server URL, handlers, trackers, the stored push token
 * and the store of received notifications.
 */
public class KnockerInstance {
    public static final String TAG = KnockerInstance.class.getSimpleName();
    public static final String PREFERENCES_FILE = "com.oblera.knocker.android.PREFERENCES";
    public static final String PREF_TOKEN = "knocker_token";

    public final Application application;
    public final ForegroundCheck foregroundCheck;
    public final KnockerStatusEventTracker statusEventTracker = new KnockerStatusEventTracker();
    public final KnockerClientSubscriber clientSubscriber = new KnockerClientSubscriber();
    public final List<KnockerEventTracker> eventTrackers;
    /**
     * Handlers by notification content type; the default handler takes every other type.
     */
    public final Map<String, KnockerNotificationHandler> knockerNotificationHandlerList = new HashMap<>();
    /**
     * Null when the config had no handler; dispatchToHandler then logs and drops any notification
     * whose content type has no registered handler.
     */
    public KnockerNotificationHandler defaultKnockerNotificationHandler;
    public FallbackNotificationHandler fallbackNotificationHandler;
    public KnockerTokenManagerCallback knockerTokenManagerCallback;
    /**
     * Starts as the parsed config URL; every later status report and subscription call reads the
     * current value, including one set through setKnockerUrl.
     */
    public HttpUrl knockerUrl;
    public NotificationsStorage storage;

    public KnockerInstance(Application application, KnockerConfig config) {
        this.application = application;
        this.foregroundCheck = ForegroundCheck.init(application);
        // HttpUrl.parse returns null for a malformed or non-http(s) string, so a bad URL fails
        // here with the raw text in the message rather than on the first request.
        this.knockerUrl = HttpUrl.parse(config.getKnockerUrl());
        if (knockerUrl == null) {
            throw new IllegalArgumentException(String.format("Knocker URL is not valid: %s", config.getKnockerUrl()));
        }
        this.defaultKnockerNotificationHandler = config.getNotificationHandler();
        // The list is copied, so trackers added to the config after this point never reach this
        // instance.
        this.eventTrackers = new ArrayList<>(config.getNotificationEventTrackers());
    }

    // region Settings
    public HttpUrl getKnockerUrl() {
        return knockerUrl;
    }

    public void setKnockerUrl(HttpUrl knockerUrl) {
        this.knockerUrl = knockerUrl;
    }

    public void setDefaultKnockerNotificationHandler(KnockerNotificationHandler handler) {
        this.defaultKnockerNotificationHandler = handler;
    }

    public Map<String, KnockerNotificationHandler> getKnockerNotificationHandlerList() {
        return knockerNotificationHandlerList;
    }

    public void setFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
        this.fallbackNotificationHandler = fallbackNotificationHandler;
    }

    public KnockerTokenManagerCallback getKnockerTokenManagerCallback() {
        return knockerTokenManagerCallback;
    }

    public void setKnockerTokenManagerCallback(KnockerTokenManagerCallback knockerTokenManagerCallback) {
        this.knockerTokenManagerCallback = knockerTokenManagerCallback;
    }
    // endregion Settings

    // region Token
    private SharedPreferences getPreferences() {
        return application.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    /**
     * "" while no token is stored, never null.
     */
    public String getToken() {
        return getPreferences().getString(PREF_TOKEN, "");
    }

    public void saveToken(String token) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a getToken call right after this already returns the new value.
        getPreferences().edit().putString(PREF_TOKEN, token).apply();
    }

    public void clearTokenCache() {
        getPreferences().edit().remove(PREF_TOKEN).apply();
    }
    // endregion Token

    // region Storage
    private synchronized NotificationsStorage getStorage(Context context) {
        // Synchronized so two threads using the store for the first time cannot create two stores.
        // The first caller's application context is kept, and contexts passed later are ignored
        // for creation.
        if (storage == null) {
            storage = new NotificationsStorageDB(context.getApplicationContext());
        }
        return storage;
    }

    public KnockerNotification getLastNotification(Context context) {
        return getStorage(context).getLastNotification();
    }

    public KnockerNotification getNotification(Context context, String notificationId) {
        return getStorage(context).getNotification(notificationId);
    }

    public void clearStorage(Context context) {
        getStorage(context).clear();
    }
    // endregion Storage

    // region Notifications
    /**
     * Stores the notification, reports it as received, then hands it to the handler for its
     * content type (or the default one). With showInForeground false nothing is shown while the
     * app is in the foreground.
     */
    public void handleNotificationReceived(Context context, KnockerNotification notification, boolean showInForeground) {
        // Storing and reporting come before the foreground check, so a notification held back in
        // the foreground is still stored and counted as received.
        getStorage(context).storeNotification(notification);
        statusEventTracker.onNotificationReceived(knockerUrl, notification);
        for (KnockerEventTracker tracker : eventTrackers) {
            tracker.onNotificationReceived(context, notification);
        }

        boolean isForeground = foregroundCheck.isForeground();
        // For example, foreground with showInForeground false returns here; foreground with
        // showInForeground true dispatches with isForeground true; in the background the
        // notification is always dispatched with false.
        if (isForeground && !showInForeground) {
            Log.d(TAG, "App in foreground, notification not shown: " + notification.getNotificationId());
            return;
        }
        dispatchToHandler(context, notification, isForeground);
    }

    /**
     * Shows an already stored notification again, as after a snooze, without reporting it.
     */
    public void dispatchToHandler(Context context, KnockerNotification notification, boolean isForeground) {
        // A content type with no map entry, including a null type (HashMap accepts a null key),
        // falls back to the default handler.
        KnockerNotificationHandler handler = knockerNotificationHandlerList.get(notification.getContentType());
        if (handler == null) {
            handler = defaultKnockerNotificationHandler;
        }
        if (handler != null) {
            handler.handleNotificationReceived(context, notification, isForeground);
        } else {
            Log.w(TAG, "No notification handler set, notification not shown: " + notification.getNotificationId());
        }
    }

    /**
     * A message that is no Knocker notification goes to the fallback handler, if one is set.
     */
    public void handleNotificationReceived(Context context, RemoteMessage message) {
        // The foreground state is read at call time and passed on, and the fallback handler
        // decides what to show.
        if (fallbackNotificationHandler != null) {
            fallbackNotificationHandler.handleNotification(context, message, foregroundCheck.isForeground());
        } else {
            Log.d(TAG, "No fallback handler set, message dropped");
        }
    }

    public void handleNotificationRead(Context context, KnockerNotification notification) {
        statusEventTracker.onNotificationRead(knockerUrl, notification);
        for (KnockerEventTracker tracker : eventTrackers) {
            tracker.onNotificationRead(context, notification);
        }
    }

    /**
     * Dismissals reach only the local trackers; the status tracker is not told.
     */
    public void handleNotificationDismissed(Context context, KnockerNotification notification) {
        for (KnockerEventTracker tracker : eventTrackers) {
            tracker.onNotificationDismissed(context, notification);
        }
    }
    // endregion Notifications

    // region Subscription
    /**
     * appId and token are the credentials the Knocker server gave the app; the device token sent
     * is the stored push token.
     */
    public void subscribeUser(String appId, String userId, String timezone, String token, KnockerRequestCallback callback) {
        // The subscriber takes userId before appId, the reverse of this method's parameter order,
        // so keep both in step when either signature changes.
        clientSubscriber.subscribe(knockerUrl, userId, appId, timezone, token, callback);
    }

    public void unsubscribeUser(String appId, String userId, String token, KnockerRequestCallback callback) {
        clientSubscriber.unsubscribe(knockerUrl, userId, appId, token, callback);
    }
    // endregion Subscription
}
