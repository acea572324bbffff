package com.oblera.android.rocket.deeplink.appsflyer;

import android.app.Application;
import android.content.Intent;

import com.appsflyer.AppsFlyerConversionListener;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.URISyntaxException;
import java.util.Map;

import timber.log.Timber;

/**
 * A class for handling AppsFlyer's OneLink API
 *
 * createAppAppsFlyerConversionListener creates a conversion listener implementation which, on the first launch,
 * opens the activity described by the deep link path (af_dp) found in the conversion data.
 *
 * All received conversion data is logged.
 */
public final class OneLink {

    public static final OneLink INSTANCE = new OneLink(); // An instance of the manager
    private static final String IS_FIRST_LAUNCH = "is_first_launch"; // Key representing whether or not the installation is a first instance
    private static final String APPSFLYER_DEEPLINK_PATH = "af_dp"; // Key representing the deep link path used within OneLink


    /**
     * Creates an AppsFlyer conversion listener implementation to handle OneLink deep linking to the app
     *
     * @param application An application instance
     * @return A listener that will be responsible for handling OneLink deep links
     */
    public final AppsFlyerConversionListener createAppAppsFlyerConversionListener(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");

        return new OneLink$createAppAppsFlyerConversionListener$1(application);
    }

    /**
     * Base class for conversion listener implementation which logs the received attributes
     */
    public abstract static class AFConversionListener implements AppsFlyerConversionListener {
        @Override
        public void onInstallConversionDataLoaded(Map<String, String> conversionData) throws URISyntaxException {
            // logAttributes reads keySet() directly, so a null map must be replaced here before it
            // gets there.
            Map<String, String> attributes = conversionData == null ? null : MapsKt.toMap(conversionData);
            if (attributes == null) {
                attributes = MapsKt.emptyMap();
            }
            OneLink.INSTANCE.logAttributes(attributes);
        }

        @Override
        public void onInstallConversionFailure(String errorMessage) {
            Timber.tag("AppsFlyer_4.8.15").d("error onAttributionFailure : %s", errorMessage);
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> conversionData) throws URISyntaxException {
            Map<String, String> attributes = conversionData == null ? null : MapsKt.toMap(conversionData);
            if (attributes == null) {
                attributes = MapsKt.emptyMap();
            }
            OneLink.INSTANCE.logAttributes(attributes);
        }

        @Override
        public void onAttributionFailure(String errorMessage) {
            Timber.tag("AppsFlyer_4.8.15").d("error getting conversion data: %s", errorMessage);
        }
    }

    /**
     * Starts an activity as defined by the given deep link
     *
     * @param application An instance to an application
     * @param conversionData A map of key/value pairs used to create some intent
     */
    final void startActivityFromDeferredDeepLink(Application application, Map<String, String> conversionData) throws URISyntaxException {
        // Send user to page linked via OneLink af_dp parameter
        final Intent deferredDeepLinkIntent = createDeferredDeepLinkIntent(conversionData);
        // Without this check, startActivity would throw ActivityNotFoundException when nothing
        // matches. A missing af_dp gives an empty intent, which goes through the same check.
        if (deferredDeepLinkIntent.resolveActivity(application.getPackageManager()) != null) {
            application.startActivity(deferredDeepLinkIntent);
        } else {
            Timber.w("No Intent available to handle action", new Object[0]);
        }
    }

    /**
     * Only a value of "true", in any case, counts as a first launch. A missing key, a null value
     * or any other text gives false.
     */
    final boolean isFirstLaunch(Map<String, String> conversionData) {
        if (conversionData == null) {
            return false;
        }
        String isFirstLaunchString = conversionData.get(IS_FIRST_LAUNCH);
        if (isFirstLaunchString == null) {
            return false;
        }
        return Boolean.parseBoolean(isFirstLaunchString);
    }

    /**
     * Checks only that the key is present. A present key with a null value still returns true, and
     * createDeferredDeepLinkIntent then returns an empty intent.
     */
    public static final boolean containsDeepLinkPath(Map<String, String> conversionData) {
        boolean containsDeepLink = (conversionData == null ? false : conversionData.containsKey(APPSFLYER_DEEPLINK_PATH));
        return containsDeepLink;
    }

    /**
     * Never returns null. Throws URISyntaxException when af_dp cannot be parsed.
     */
    public static final Intent createDeferredDeepLinkIntent(Map<String, String> conversionData) throws URISyntaxException {
        String url = conversionData != null ? conversionData.get(APPSFLYER_DEEPLINK_PATH) : null;
        // URI_INTENT_SCHEME lets an intent: URI set the action, extras, component and selector. A
        // plain URI becomes a VIEW intent with that data.
        Intent intent = url != null ?  Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : null;
        if (intent != null) {
            // Deep link paths are resolved through browsable intent filters only, never an explicit target
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // When launching intents from things other than application activities, this flag needs to be set
        } else {
            // The fallback has no action and no data.
            intent = new Intent();
        }
        return intent;
    }

    /**
     * Prints out the provided attributes given some map of key/value pairs
     *
     * @param attributeMap A list of attributes (key/value pairs)
     */
    private final void logAttributes(Map<String, String> attributeMap) {
        for (String attr : attributeMap.keySet()) {
            Timber.tag("AppsFlyer_4.8.15").d("attribute: %s = %s", attr, attributeMap.get(attr));
        }
    }

    private OneLink() {
        // This class should not be instantiated manually, see instance variable
    }

}
