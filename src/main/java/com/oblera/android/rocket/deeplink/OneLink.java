/*
 * Handles AppsFlyer attribution callbacks by logging attribution data, reporting the install
 * source to analytics and opening a deferred deep link on first launch.
 * createAppsFlyerConversionListener returns an AFConversionListener subclass. It picks the source
 * from the stored starting deep link, else the media_source attribute, else Organic, and tracks
 * it. When is_first_launch is true it starts the activity named by af_dp and calls onFirstInstall.
 * createDeferredDeepLinkIntent parses af_dp as an intent URI, and
 * startActivityFromDeferredDeepLink launches that intent only when an activity can resolve it.
 */
package com.oblera.android.rocket.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerConversionListener;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.analytics.event.Event;
import com.oblera.android.rocket.utils.analytics.models.factories.general.SourceTrackerModelFactory;

import java.net.URISyntaxException;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class OneLink {

    /**
     * Attribution key whose value is the deferred deep link parsed in
     * createDeferredDeepLinkIntent.
     */
    public static final String APPSFLYER_DEEPLINK_PATH = "af_dp";

    public static final String IS_FIRST_LAUNCH = "is_first_launch";

    public static final String MEDIA_SOURCE_KEY = "media_source";

    public static final OneLink INSTANCE = new OneLink();

    /**
     * Source tracked when neither a stored starting deep link nor a media source is found.
     */
    public static final String ORGANIC = "Organic";

    public static final String TAG = "OneLink";

    /**
     * A null map, a missing af_dp value or a null string all give an empty Intent with no action
     * or data; a value that is not a valid intent URI makes parseUri throw URISyntaxException.
     */
    public static final Intent createDeferredDeepLinkIntent(Map<String, ? extends Object> attributions) throws URISyntaxException {
        if (attributions != null) {
            Object deepLinkValue = attributions.get("af_dp");
            if (deepLinkValue != null) {
                String rawDeepLink = deepLinkValue.toString();
                if (rawDeepLink != null) {
                    // URI_INTENT_SCHEME lets the string carry an action, extras and flags as well
                    // as a plain URI.
                    Intent deepLinkIntent = Intent.parseUri(rawDeepLink, Intent.URI_INTENT_SCHEME);
                    // The link comes from outside the app: it must not pick an explicit target component
                    deepLinkIntent.setComponent(null);
                    // The selector is cleared too, because a selector intent can name its own
                    // target component.
                    deepLinkIntent.setSelector(null);
                    // NEW_TASK lets the intent be started from any Context, not only from an
                    // Activity.
                    deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    return deepLinkIntent;
                }
            }
        }

        return new Intent();
    }

    /**
     * Logs each attribute at debug level under the OneLink tag, reading each value back from the
     * map by its key.
     */
    private final void logAttributes(Map<String, ? extends Object> attributions) {
        for (String key : attributions.keySet()) {
            Timber.tag("OneLink").d("attribute: %s = %s", key, attributions.get(key));
        }
    }

    final void startActivityFromDeferredDeepLink(final Context context,
                                                 final Map<String, ? extends Object> attributions)
                                                 throws URISyntaxException
    {
        Intent deferredDeepLinkIntent = createDeferredDeepLinkIntent(attributions);
        // Checks first that an installed activity can handle the intent, so startActivity is not
        // called when nothing would receive it.
        if (deferredDeepLinkIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(deferredDeepLinkIntent);
        } else {
            Timber.d("No Intent available to handle action", new Object[0]);
        }
    }

    /**
     * Each argument is checked before the listener is built, and a null one throws naming it; the
     * returned listener captures all four.
     */
    public final AppsFlyerConversionListener createAppsFlyerConversionListener(final Context context,
                                                                               final AppTracker appTracker,
                                                                               final kotlin.jvm.functions.Function0<Unit> onFirstInstall,
                                                                               final SharedPreferences sharedPreferences) {
        if (context != null) {
            if (appTracker != null) {
                if (onFirstInstall != null) {
                    if (sharedPreferences != null) {
                        return new AFConversionListener() {
                            @Override
                            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                                // The base call logs every attribute before the source is worked
                                // out.
                                super.onConversionDataSuccess(conversionData);
                                String source = "Organic";

                                Map attributions;
                                if (conversionData != null) {
                                    // Copied into a new map so that a null argument can be
                                    // replaced by an empty map below.
                                    attributions = MapsKt.toMap(conversionData);
                                } else {
                                    attributions = null;
                                }

                                Map<String, Object> attributionsOrEmpty;
                                if (attributions == null) {
                                    attributionsOrEmpty = MapsKt.emptyMap();
                                } else {
                                    attributionsOrEmpty = attributions;
                                }

                                // The starting deep link wins over the attribution media source
                                if (sharedPreferences.contains("STARTING_DEEP_LINK_KEY")) {
                                    String deepLink = sharedPreferences.getString("STARTING_DEEP_LINK_KEY", null);
                                    if (deepLink != null) {
                                        source = deepLink;
                                    }
                                } else if (attributionsOrEmpty.containsKey("media_source")) {
                                    Object mediaSource = attributionsOrEmpty.get("media_source");
                                    if (mediaSource != null) {
                                        String mediaSourceName = mediaSource.toString();
                                        if (mediaSourceName != null) {
                                            source = mediaSourceName;
                                        }
                                    }
                                }

                                // Tracked on every successful conversion callback, before the
                                // first-launch check.
                                appTracker.track(Event.ScreenEvent.SourceEvent.INSTANCE, SourceTrackerModelFactory.INSTANCE.createModelFactory(new SourceTrackerModelFactory.Param(source)));
                                // Only text that parses as true, ignoring case, counts; false or
                                // any other text skips both the deep link and onFirstInstall.
                                Object firstLaunch = attributionsOrEmpty.get("is_first_launch");
                                if (firstLaunch != null) {
                                    String isFirstLaunch = firstLaunch.toString();
                                    if (isFirstLaunch != null && Boolean.parseBoolean(isFirstLaunch)) {
                                        // Without af_dp no activity is started, but onFirstInstall
                                        // still runs.
                                        if (attributionsOrEmpty.containsKey("af_dp")) {
                                            try {
                                                OneLink.INSTANCE.startActivityFromDeferredDeepLink(context, attributionsOrEmpty);
                                            } catch (URISyntaxException e) {
                                                // The callback cannot declare URISyntaxException, so
                                                // a malformed af_dp is logged and skipped.
                                                Timber.tag("OneLink").w(e, "malformed deferred deep link");
                                            }
                                        }

                                        // Runs after the deep link attempt, including when parsing
                                        // failed or no activity could handle the intent.
                                        onFirstInstall.invoke();
                                    }
                                }
                            }
                        };
                    } else {
                        Intrinsics.checkParameterIsNotNull(null, "sharedPreferences");
                        throw null;
                    }
                } else {
                    Intrinsics.checkParameterIsNotNull(null, "onFirstInstall");
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "appTracker");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
    }

    /**
     * Base listener that only logs: the two attribution callbacks copy the map, or use an empty
     * map for null, and print each entry, and the two failure callbacks log the error text.
     * Subclasses override onConversionDataSuccess and call super to keep this logging.
     */
    public abstract static class AFConversionListener implements AppsFlyerConversionListener {

        @Override
        public void onAppOpenAttribution(Map<String, String> attributions) {
            // The copy and the empty-map fallback let logAttributes iterate without a null check.
            Map copiedAttributions;
            if (attributions != null) {
                copiedAttributions = MapsKt.toMap(attributions);
            } else {
                copiedAttributions = null;
            }

            Map safeAttributions;
            if (copiedAttributions == null) {
                safeAttributions = MapsKt.emptyMap();
            } else {
                safeAttributions = copiedAttributions;
            }

            OneLink.INSTANCE.logAttributes(safeAttributions);
        }

        @Override
        public void onAttributionFailure(String error) {
            Timber.tag("OneLink").d("error getting conversion data: %s", error);
        }

        @Override
        public void onConversionDataFail(String error) {
            Timber.tag("OneLink").d("error onAttributionFailure : %s", error);
        }

        @Override
        public void onConversionDataSuccess(Map<String, Object> attributions) {
            Map copiedAttributions;
            if (attributions != null) {
                copiedAttributions = MapsKt.toMap(attributions);
            } else {
                copiedAttributions = null;
            }

            Map safeAttributions;
            if (copiedAttributions == null) {
                safeAttributions = MapsKt.emptyMap();
            } else {
                safeAttributions = copiedAttributions;
            }

            OneLink.INSTANCE.logAttributes(safeAttributions);
        }
    }
}
