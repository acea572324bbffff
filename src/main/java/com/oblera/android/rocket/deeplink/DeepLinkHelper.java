/*
 * Static helpers that classify deep link URIs and take them apart. deepLinkTypeFromUri sorts links
 * into SIMPLE, where the scheme begins with "sch", and UNIVERSAL. The path readers return "" or -1
 * for a missing segment, and the parameter reader returns the caller's default for a missing
 * parameter. onIncomingDeepLinkToAdvertDetail picks the https regex extractor or the "id" query
 * extractor, then attaches an AdvertDetailStartData extra. The Activity overload of
 * isLaunchedFromDeepLink also reports each positive launch to AppsFlyer.
 */
package com.oblera.android.rocket.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import com.oblera.android.rocket.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkHelper {

    private static final String ADVERT_DETAIL_DEEP_LINK_UUID_KEY = "id";
    private static final String HTTPS_SCHEME = "https";
    private static final String SIMPLE_DEEPLINK_PREFIX = "sch";
    private static final String PATHS_SEPARATOR = "/";
    /**
     * Matches a lowercase 8-4-4-4-12 hex UUID. The lookarounds reject a match that sits inside a
     * longer hex run, and uppercase hex never matches.
     */
    private static final String UUID_PATTERN =
            "(?<![0-9a-f])[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}(?![0-9a-f])";

    public static DeepLinkType deepLinkTypeFromUri(Uri uri) {
        return isSimpleDeepLink(uri) ? DeepLinkType.SIMPLE : DeepLinkType.UNIVERSAL;
    }

    /**
     * A value that StringUtils.isNullOrEmpty flags is stored as null, because
     * parameterValueFromUri is given a null default. For a repeated name, only the value that
     * getQueryParameter picks is kept.
     */
    static Map<String, String> getQueryParametersMap(Uri uri) {
        Map<String, String> queryParameters = new HashMap<>();
        Set<String> parametersNames = uri.getQueryParameterNames();
        for (String parameterName : parametersNames) {
            queryParameters.put(
                    parameterName,
                    parameterValueFromUri(uri, parameterName, null)
            );
        }
        return queryParameters;
    }

    /**
     * Compares whole decoded path segments, so "car" does not match a segment "cars".
     */
    public static boolean hasPath(Uri uri, String pathValue) {
        List<String> paths = uri.getPathSegments();
        for (String path : paths) {
            if (path.equals(pathValue)) return true;
        }
        return false;
    }

    /**
     * Returns true when the intent is a VIEW action carrying a deep link url, false otherwise.
     */
    public static boolean isLaunchedFromDeepLink(Intent intent) {
        return intent.getAction() != null &&
                intent.getAction().equals(Intent.ACTION_VIEW) &&
                intent.getData() != null;
    }

    /**
     * Returns true when the activity was launched by a deep link url, false otherwise.
     * Such launches are also tracked.
     */
    public static boolean isLaunchedFromDeepLink(Activity activity) {
        // Unlike the Intent overload, a null activity gives false. Each positive check calls
        // AppsFlyer's sendPushNotificationData, so repeated calls report repeatedly.
        boolean isLaunchedFromDeepLink = activity != null &&
                Intent.ACTION_VIEW.equals(activity.getIntent().getAction()) &&
                activity.getIntent().getData() != null;
        if (isLaunchedFromDeepLink) {
            trackPushNotification(activity);
        }
        return isLaunchedFromDeepLink;
    }

    static boolean isDeepLinkWithHttpsScheme(Uri uri) {
        return uri != null
                && HTTPS_SCHEME.equals(uri.getScheme());
    }

    private static boolean isSimpleDeepLink(Uri uri) {
        String uriScheme = uri.getScheme();

        return uriScheme != null && uriScheme.startsWith(SIMPLE_DEEPLINK_PREFIX);
    }

    /**
     * The same intent is mutated and returned. When no UUID is found, including when the intent
     * has no data, it comes back unchanged.
     */
    public static Intent onIncomingDeepLinkToAdvertDetail(Intent intent) {
        String uuid = uuidFromAdvertDetailDeepLink(intent.getData());
        if (uuid == null) {
            return intent;
        }
        intent.putExtra("ADVERT_DETAIL_START_DATA", new AdvertDetailStartData(uuid));
        return intent;
    }

    public static String parameterValueFromUri(Uri uri, String paramName, String defaultValue) {
        String parameter = uri.getQueryParameter(paramName);
        return StringUtils.isNullOrEmpty(parameter) ? defaultValue : parameter;
    }

    /**
     * A null segment list, or an index outside 0..size-1 (including a negative one), gives ""
     * instead of throwing.
     */
    public static String pathFromUri(Uri uri, int idx) {
        String path = "";
        try {
            path = uri.getPathSegments().get(idx);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            //Do nothing
        }

        return path;
    }

    /**
     * Returns the index of the first matching segment, or -1 when none matches; e.g. /ads/cars/123
     * with "cars" gives 1.
     */
    public static int pathPositionFromUri(Uri uri, String path) {
        int position = -1;

        List<String> pathSegments = uri.getPathSegments();
        for (int idx = 0; idx < pathSegments.size(); idx++) {
            if (pathSegments.get(idx) != null && pathSegments.get(idx).equals(path)) {
                position = idx;
                break;
            }
        }

        return position;
    }

    /**
     * Joins the amount segments after startingPos with "/"; e.g. segments [ads, cars, bmw, 5],
     * startingPos 0, amount 2 gives "cars/bmw". Missing segments add "", so an amount past the end
     * leaves trailing separators, and an amount of 0 or less gives "".
     */
    public static String pathsFromUri(Uri uri, int startingPos, int amount) {
        StringBuilder value = new StringBuilder();
        for (int i = 1; i <= amount; i++) {
            value.append(pathFromUri(uri, startingPos + i));
            if (i < amount) {
                value.append(PATHS_SEPARATOR);
            }
        }
        return value.toString();
    }

    private static void trackPushNotification(Activity activity) {
        AppsFlyerLib.getInstance().sendPushNotificationData(activity);
    }

    private static String uuidFromAdvertDetailDeepLink(Uri data) {
        if (isDeepLinkWithHttpsScheme(data)) {
            return uuidFromAdvertDetailDeepLinkWithHttpsHost(data);
        }
        return uuidFromAdvertDetailDeepLinkWithSchScheme(data);
    }

    static String uuidFromAdvertDetailDeepLinkWithHttpsHost(Uri data) {
        String dataString = data.toString();
        Pattern pattern = Pattern.compile(UUID_PATTERN);
        Matcher matcher = pattern.matcher(dataString);
        // The pattern has no capture groups, so groupCount() is 0 and the whole first UUID found
        // anywhere in the URI string is returned.
        if (matcher.find()) return matcher.group(matcher.groupCount());
        return null;
    }

    /**
     * Returns the "id" query parameter as is, with no UUID format check, or null for null data.
     */
    static String uuidFromAdvertDetailDeepLinkWithSchScheme(Uri data) {
        String uuid = null;

        if (data != null) {
            uuid = data.getQueryParameter(ADVERT_DETAIL_DEEP_LINK_UUID_KEY);
        }

        return uuid;
    }


}
