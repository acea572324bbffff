/*
 * Forwards a fixed subset of app analytics events and the user identity to AppsFlyer through the
 * injected AppsFlyerLib and Application. init must run first, because it starts the SDK and sets
 * isInitialized, and every identity and tracking call checks that flag before doing anything. Each
 * track method filters by event name with isAppsFlyerEvent, renames the event with
 * toAppsFlyerEvent and rewrites its properties with toAppsFlyerMapping, then hands all three to
 * trackEvent.
 */
package com.oblera.android.rocket.analytics.agent;

import kotlin.collections.MapsKt;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.oblera.android.rocket.analytics.event.Event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * AppsFlyer specific agent implementation
 */
public final class AppsFlyerAgent implements TrackerServiceAgent {

    @Override
    public boolean isEnabled() {
        // Enabled whenever the dev key literal has a non-zero length; the same literal is passed
        // to init and startTracking below, so the three places must change together.
        return "YOUR_APPSFLYER_DEV_KEY".length() > 0;
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public void clearIdentity() {
        // Clears the customer user id by passing null; like setIdentity, this does nothing until
        // init has run.
        if (isEnabled() && isInitialized()) appsFlyerLib.setCustomerUserId(null);
    }

    @Override
    public void init() {
        if (isEnabled()) {
            // Order matters: the SDK is initialised with the key and a null listener before
            // startTracking is called.
            appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", null, app);
            appsFlyerLib.startTracking(app, "YOUR_APPSFLYER_DEV_KEY");
            appsFlyerLib.setDebugLog(false);
            // The flag is set only after both SDK calls return, so an exception above leaves the
            // agent uninitialised and later calls become no-ops.
            isInitialized = true;
        }
    }

    @Override
    public void setIdentity(@NonNull String userId) {
        if (isEnabled() && isInitialized()) appsFlyerLib.setCustomerUserId(userId);
    }

    @Override
    public void trackClickEvent(@NonNull Event.ClickEvent clickEvent, @NonNull Map<String, ? extends Object> properties) {
        // All three track methods share this guard, so events outside the allow-list, or events
        // arriving before init, are dropped silently.
        if (isEnabled() && isInitialized && isAppsFlyerEvent(clickEvent)) {
            appsFlyerLib.trackEvent(app, toAppsFlyerEvent(clickEvent), toAppsFlyerMapping(properties));
        }
    }

    @Override
    public void trackEvent(@NonNull Event.TrackEvent trackEvent, @NonNull Map<String, ? extends Object> properties) {
        if (isEnabled() && isInitialized && isAppsFlyerEvent(trackEvent)) {
            appsFlyerLib.trackEvent(app, toAppsFlyerEvent(trackEvent), toAppsFlyerMapping(properties));
        }
    }

    @Override
    public void trackScreenEvent(@NonNull Event.ScreenEvent screenEvent, @NonNull Map<String, ? extends Object> properties) {
        if (isEnabled() && isInitialized && isAppsFlyerEvent(screenEvent)) {
            appsFlyerLib.trackEvent(app, toAppsFlyerEvent(screenEvent), toAppsFlyerMapping(properties));
        }
    }

    /**
     * Exact, case-sensitive allow-list of event names; the advert detail screen is matched through
     * its singleton's name, and a null name matches nothing.
     */
    private boolean isAppsFlyerEvent(Event event) {
        String eventName = event.getEventName();
        return "ad_insert_start".equals(eventName)
                || "ad_insert_ok".equals(eventName)
                || "message_seller_ok".equals(eventName)
                || "call_seller_button_click".equals(eventName)
                || "registration_start".equals(eventName)
                || "registration_ok".equals(eventName)
                || "list_view".equals(eventName)
                || "gallery_ad_listing_loaded".equals(eventName)
                || "gallery_ad_click".equals(eventName)
                || "discovery_ad_click".equals(eventName)
                || Objects.equals(eventName, Event.ScreenEvent.AdvertDetailScreenEvent.INSTANCE.getEventName());
    }

    /**
     * Only two names are renamed: "call_seller_button_click" is sent as "call_seller_ok" and the
     * advert detail screen name as "ad_view". All other names go out unchanged.
     */
    private String toAppsFlyerEvent(Event event) {
        String eventName = event.getEventName();
        if ("call_seller_button_click".equals(eventName)) {
            eventName = "call_seller_ok";
        } else if (Objects.equals(eventName, Event.ScreenEvent.AdvertDetailScreenEvent.INSTANCE.getEventName())) {
            eventName = "ad_view";
        } else {
            eventName = event.getEventName();
        }
        return eventName;
    }

    /**
     * Two passes: the first renames five known keys to AppsFlyer names, and the second keeps only
     * keys starting with "af" (case-sensitive). Example: {latitude=1.5, adId=42, city=X} becomes
     * {af_lat=1.5, af_content_id=42}, and city is dropped. Keys that already start with "af" pass
     * through unchanged, and an empty input gives an empty map.
     */
    private Map<String, Object> toAppsFlyerMapping(Map<String, ? extends Object> properties) {
        // mapCapacity sizes the map so it can hold every input entry without rehashing.
        Map<String, Object> destination = new LinkedHashMap<>(MapsKt.mapCapacity(properties.size()));
        for (Map.Entry<String, ? extends Object> entry : properties.entrySet()) {
            String key;

            switch (entry.getKey()) {
                case "latitude":
                    key = "af_lat";
                    break;
                case "longitude":
                    key = "af_long";
                    break;
                case "adId":
                    key = "af_content_id";
                    break;
                case "price":
                    key = "af_price";
                    break;
                case "categoryType":
                    key = "af_content_type";
                    break;
                default:
                    key = entry.getKey();
            }
            // If the input holds both "price" and "af_price", both end up under "af_price", and
            // the entry that comes later in iteration order overwrites the earlier one.
            destination.put(key, entry.getValue());
        }

        // keep only the AppsFlyer ("af") keys
        Map<String, Object> containedAppsflyerProperties = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : destination.entrySet()) {
            if(StringsKt.startsWith(entry.getKey(), "af", false)){
                containedAppsflyerProperties.put(entry.getKey(),entry.getValue());
            }
        }

        return containedAppsflyerProperties;
    }

    public final AppsFlyerLib appsFlyerLib;
    public final Application app;
    /**
     * Written only by init in this class, but it is public and mutable.
     */
    public boolean isInitialized;

    public AppsFlyerAgent(@NonNull Application app, @NonNull AppsFlyerLib appsFlyerLib) {
        this.app = app;
        this.appsFlyerLib = appsFlyerLib;
    }
}
