/*
 * Sends a selected set of app events and the user identity to Firebase Analytics. This agent
 * reports itself enabled and initialised at all times, so identity calls go straight to
 * FirebaseAnalytics and tracking is gated only by the isFirebaseEvent allow-list. Track and screen
 * events are renamed by toFirebaseEventName, and their properties are reduced to a string-only
 * Bundle by toFirebaseBundle. Click events are ignored.
 */
package com.oblera.android.rocket.analytics.agent;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblera.android.rocket.analytics.event.Event;

import java.util.Map;
import java.util.Objects;

public final class FirebaseTrackerAgent implements TrackerServiceAgent {
    /**
     * Outgoing event names produced by toFirebaseEventName; the remaining constants are property
     * keys accepted by toFirebaseBundle.
     */
    public static final String EVENT_NAME_AD_LISTING_VIEWED = "listing_screen_view";
    public static final String EVENT_NAME_CALL_SELLER_OK = "call_seller_ok";
    public static final String EVENT_NAME_AD_VIEW = "ad_view";
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String SEARCH_QUERY = "query";
    public static final String DELETED_AD_LIFETIME = "adLifeTime";
    public static final String DELETED_AD_SELECTED_REASON = "selectedOption";
    public static final String DELETED_AD_SUBCATEGORY_ID = "subCategoryId";
    public static final String DELETED_AD_SUBCATEGORY_NAME = "subCategoryName";
    /**
     * User property that mirrors the user id; it is set and cleared together with setUserId.
     */
    public static final String USER_PROP_ID = "userprop_id";
    public static final Companion Companion = new Companion();
    public final FirebaseAnalytics analytics;

    public FirebaseTrackerAgent(@NonNull FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void clearIdentity() {
        // Both the user id and its mirroring property are cleared with null, keeping them in step
        // with setIdentity.
        analytics.setUserId(null);
        analytics.setUserProperty(USER_PROP_ID, null);
    }

    @Override
    public void init() {
        // Delegates to the interface's default init, since this agent holds no setup state beyond
        // the injected analytics instance.
        TrackerServiceAgent.DefaultImpls.init(this);
    }

    @Override
    public void setIdentity(@NonNull String userId) {
        analytics.setUserId(userId);
        analytics.setUserProperty(USER_PROP_ID, userId);
    }

    @Override
    public void trackClickEvent(@NonNull Event.ClickEvent clickEvent, @NonNull Map<String, ? extends Object> properties) {
        // click events are not sent to Firebase
    }

    @Override
    public void trackEvent(@NonNull Event.TrackEvent trackEvent, @NonNull Map<String, ? extends Object> properties) {
        // isEnabled is constantly true here, so the allow-list alone decides whether the event is
        // logged.
        if (isEnabled() && isFirebaseEvent(trackEvent)) {
            analytics.logEvent(toFirebaseEventName(trackEvent), toFirebaseBundle(properties));
        }
    }

    @Override
    public void trackScreenEvent(@NonNull Event.ScreenEvent screenEvent, @NonNull Map<String, ? extends Object> properties) {
        if (isEnabled() && isFirebaseEvent(screenEvent)) {
            analytics.logEvent(toFirebaseEventName(screenEvent), toFirebaseBundle(properties));
        }
    }

    /**
     * Copies only the listed keys and converts each value with toString, so a listed key with a
     * null value throws; unlisted keys are dropped. Example: {price=12.5, adId=7, foo=bar} yields
     * a Bundle holding "price"="12.5" and "adId"="7". An empty map gives an empty Bundle.
     */
    private Bundle toFirebaseBundle(@NonNull Map<String, ? extends Object> properties) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends Object> entry : properties.entrySet()) {
            switch (entry.getKey()){
                case "locationPostalCode":
                case "cognito_user_force_logout_fail_reason":
                case "latitude":
                case "adName":
                case "locationRegionName":
                case DELETED_AD_LIFETIME:
                case "locationRegionId":
                case CONVERSATION_ID:
                case "cognito_user_state_name":
                case "locationCity":
                case "adId":
                case "category":
                case "price":
                case SEARCH_QUERY:
                case "longitude":
                case DELETED_AD_SUBCATEGORY_NAME:
                case "categoryName":
                case "cognito_user_force_logout_result":
                case "available_version_code":
                case "categoryId":
                case DELETED_AD_SELECTED_REASON:
                case DELETED_AD_SUBCATEGORY_ID:
                case "current_version_code":
                    // Keys keep their original names here; unlike the AppsFlyer mapping, nothing
                    // is renamed.
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                    break;
            }

        }
        return bundle;


    }

    /**
     * Three renames: "list_view" becomes "listing_screen_view", "call_seller_button_click" becomes
     * "call_seller_ok" and the advert detail screen name becomes "ad_view". Every other name
     * passes through unchanged.
     */
    private String toFirebaseEventName(Event event) {
        String eventName = event.getEventName();
        if ("list_view".equals(eventName)) {
            eventName = EVENT_NAME_AD_LISTING_VIEWED;
        } else if ("call_seller_button_click".equals(eventName)) {
            eventName = EVENT_NAME_CALL_SELLER_OK;
        } else if (Objects.equals(eventName, Event.ScreenEvent.AdvertDetailScreenEvent.INSTANCE.getEventName())) {
            eventName = EVENT_NAME_AD_VIEW;
        } else {
            eventName = event.getEventName();
        }
        return eventName;
    }

    /**
     * Exact, case-sensitive allow-list; any event whose name is not listed here, or is not the
     * advert detail screen name, is never logged.
     */
    private boolean isFirebaseEvent(Event event) {
        String eventName = event.getEventName();
        return "ad_insert_ok".equals(eventName)
                || "ad_delete_ok".equals(eventName)
                || "list_view".equals(eventName)
                || "call_seller_button_click".equals(eventName)
                || "phone_number_in_description_click".equals(eventName)
                || "registration_ok".equals(eventName)
                || "ad_insert_start".equals(eventName)
                || "free_limit_reached".equals(eventName)
                || "message_seller_ok".equals(eventName)
                || "flexible_update_requested".equals(eventName)
                || "immediate_update_requested".equals(eventName)
                || "flexible_update_accepted".equals(eventName)
                || "immediate_update_accepted".equals(eventName)
                || "flexible_update_declined".equals(eventName)
                || "immediate_update_declined".equals(eventName)
                || "cognito_user_state".equals(eventName)
                || "cognito_user_state_force".equals(eventName)
                || Objects.equals(eventName, Event.ScreenEvent.AdvertDetailScreenEvent.INSTANCE.getEventName());
    }

    public static final class Companion {
        public Companion() {
        }
    }


}
