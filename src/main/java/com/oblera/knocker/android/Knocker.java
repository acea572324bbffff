/*
 * Static entry point that forwards configuration, push message handling, token tracking and user
 * subscription calls to one KnockerInstance created by init. Incoming messages are first parsed as
 * Knocker notifications, and messages that fail that parse go to the instance as raw messages.
 * Token refreshes are compared with the stored token so that a registered callback hears about the
 * first token and about later changes separately. Several methods call checkInitialized first,
 * which throws IllegalStateException until init has run.
 */
package com.oblera.knocker.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.exceptions.NonValidNotificationException;
import com.oblera.knocker.android.model.KnockerNotification;

import okhttp3.HttpUrl;

public final class Knocker {
    public static final String EXTRA_NOTIFICATION_ID = "knocker_notification_id";
    public static final String EXTRA_NOTIFICATION_READ_ID = "knocker_notification_read_id";
    public static final String EXTRA_NOTIFICATION_SNOOZED_ID = "knocker_notification_snoozed_id";
    public static final String EXTRA_NOTIFICATION_SNOOZED_TIME = "knocker_notification_snoozed_time";
    public static final String EXTRA_NOTIFICATION_DISMISSED_ID = "knocker_notification_dismissed_id";

    public static final String TAG = Knocker.class.getSimpleName();
    /**
     * Request code passed with the Play services error dialog that checkPlayServices shows.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Set by init; every init call replaces it with a new KnockerInstance built from the
     * application and config.
     */
    public static KnockerInstance instance;

    public static void init(Context context) {
        Log.w(TAG, "Initializing with context, although is recommended to use the application class instead");
        // Only an application context that is an Application is accepted; any other throws
        // IllegalArgumentException.
        if (Application.class.isInstance(context.getApplicationContext())) {
            init((Application) context.getApplicationContext());
        } else {
            throw new IllegalArgumentException("Can't get the application from the context");
        }
    }

    public static void init(Application application) {
        // Uses a default KnockerConfig.
        init(application, new KnockerConfig());
    }

    public static void init(Application application, KnockerConfig config) {
        instance = new KnockerInstance(application, config);
    }

    public static void switchKnockerEnvironment(String environment) throws IllegalArgumentException {
        // HttpUrl.parse returns null for a string that is not a valid http or https URL, which is
        // rejected here before the instance's URL changes.
        HttpUrl url = HttpUrl.parse(environment);
        if (url == null){
            throw new IllegalArgumentException(String.format("Knocker URL is not valid: %s",environment));
        } else {
            instance.setKnockerUrl(url);
        }
    }

    public static void setNotificationHandler(KnockerNotificationHandler knockerNotificationHandler) {
        checkInitialized();
        instance.setDefaultKnockerNotificationHandler(knockerNotificationHandler);
    }

    public static void setNotificationHandlerFor(String notificationType, KnockerNotificationHandler knockerNotificationHandler) {
        checkInitialized();
        // Registers a handler for one notification type in the instance's handler collection.
        instance.getKnockerNotificationHandlerList().put(notificationType, knockerNotificationHandler);
    }

    public static void setFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
        checkInitialized();
        instance.setFallbackNotificationHandler(fallbackNotificationHandler);
    }

    /**
     * Retrieves the notification received last.
     *
     * @param context app context to use for notification retrieval
     */
    public static KnockerNotification getLastNotification(Context context) {
        return instance.getLastNotification(context);
    }

    /**
     * Call this once the message has been read.
     */
    public static void onMessageRead(Context context, KnockerNotification message) {
        checkInitialized();
        instance.handleNotificationRead(context, message);
    }

    /**
     * Call this once the message has been dismissed.
     */
    public static void onMessageDismissed(Context context, KnockerNotification message) {
        checkInitialized();
        instance.handleNotificationDismissed(context, message);
    }

    /**
     * Returns the notification id for a Knocker notification and an empty string for any other
     * message.
     */
    public static String onMessageReceived(Context context, RemoteMessage message) {
        checkInitialized();
        // We now check if the notification is received by knocker or not
        NotificationMessageExtractor notificationMessageExtractor = new NotificationMessageExtractor();
        try {
            KnockerNotification notification = notificationMessageExtractor.extract(message);
            // Knocker notifications received this way are always allowed to show while the app is
            // in the foreground.
            onMessageReceived(context, notification, true);
            return notification.getNotificationId();
        }  catch (NonValidNotificationException ex) {
            // Not a Knocker message, so it is handed over as a plain message
            Log.d(TAG, "Notification not valid from Knocker");
            instance.handleNotificationReceived(context, message);
            return "";
        }
    }

    /**
     * Lets the caller decide showInForeground for a notification it has already extracted.
     */
    public static void onMessageReceived(Context context, KnockerNotification message, boolean showInForeground) {
        instance.handleNotificationReceived(context, message, showInForeground);
    }

    public static KnockerNotification getNotification(Context context, String notificationId) {
        checkInitialized();
        return instance.getNotification(context, notificationId);
    }

    public static void onTokenRefresh(String token) {
        // Checking if the token has changed
        checkInitialized();
        saveToken(token);
    }

    public static void checkInitialized() {
        if (instance == null) {
            throw new IllegalStateException("Knocker must be initialized, call Knocker.init(context) in the Application class, or in the first Activity");
        }
    }

    /**
     * Worked cases: stored null and new "a" saves it and calls onTokenGenerated("a"); stored "a"
     * and new "b" saves it and calls onTokenRefreshed("a", "b"); new "a" again, null or "" changes
     * nothing.
     */
    public static void saveToken(String newToken) {
        String currentToken = instance.getToken();

        // Taken from the token stored before this call, so an empty or missing previous token
        // marks the new one as the first.
        boolean isFirstToken = TextUtils.isEmpty(currentToken);
        // Only a non-empty token that differs from the current one is stored
        if (!TextUtils.isEmpty(newToken) && !newToken.equals(currentToken)) {
            instance.saveToken(newToken);
            if (isFirstToken){
                // A token has been generated
                Log.d(TAG, "Token generated (and available): " + newToken);
                // The callback is optional; with none set the token is still saved and nobody is
                // told.
                if (instance.getKnockerTokenManagerCallback() != null) {
                    instance.getKnockerTokenManagerCallback().onTokenGenerated(newToken);
                }
            }else{
                Log.d(TAG, "Token refreshed: " + newToken + " from " + currentToken);
                if (instance.getKnockerTokenManagerCallback() != null) {
                    instance.getKnockerTokenManagerCallback().onTokenRefreshed(currentToken, newToken);
                }
            }
        }
    }

    public static String getToken(){
        checkInitialized();
        return instance.getToken();
    }

    public static HttpUrl getKnockerUrl() {
        checkInitialized();
        return instance.getKnockerUrl();
    }

    public static void subscribeUser(String appId, String userId, String token) {
        // These overloads fill the missing timezone and callback with null before reaching the
        // five-argument form.
        subscribeUser(appId, userId, null, token);
    }

    public static void subscribeUser(String appId, String userId, String timezone, String token) {
        subscribeUser(appId, userId, timezone, token, null);
    }

    public static void subscribeUser(String appId, String userId, String timezone, String token,
                                     KnockerRequestCallback callback) {
        instance.subscribeUser(appId, userId, timezone, token, callback);
    }

    public static void subscribeUser(String appId, String userId, String token, KnockerRequestCallback callback) {
        subscribeUser(appId, userId,null, token, callback);
    }

    public static void unsubscribeUser(String appId, String userId, String token){
        // Without a callback, null is passed on.
        unsubscribeUser(appId, userId, token, null);
    }

    public static void unsubscribeUser(String appId, String userId, String token, KnockerRequestCallback callback){
        instance.unsubscribeUser(appId, userId, token, callback);
    }

    /**
     * Clears the stored notification data.
     */
    public static void clearStorage(Context context){
        instance.clearStorage(context);
    }

    public static void clearTokenCache() {
        instance.clearTokenCache();
    }

    /**
     * Returns true only when Play services reports SUCCESS. For any other result it returns false;
     * a resolution dialog is shown only for a user-resolvable error when context is an Activity,
     * and a non-resolvable error is only logged.
     */
    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                if (Activity.class.isInstance(context)) {
                    googleAPI.getErrorDialog((Activity) context, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                }
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public static void setTokenManagerCallback(KnockerTokenManagerCallback knockerTokenManagerCallback){
        checkInitialized();
        instance.setKnockerTokenManagerCallback(knockerTokenManagerCallback);
    }
}
