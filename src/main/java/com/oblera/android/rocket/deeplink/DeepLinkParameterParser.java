/*
 * Turns a deep link Uri into a map of string parameters, in two ways. buildQueryParameters copies
 * each query parameter name with its first value, using an empty string when getQueryParameter
 * yields null. buildUrlQueryParameters reads the path instead: the marker segments c, sc, l, sl
 * and k are followed by the segments that supply category_slug, region_slug and query. The class
 * keeps no state, and INSTANCE is one shared object.
 */
package com.oblera.android.rocket.deeplink;


import android.net.Uri;

import com.oblera.android.rocket.utils.MapIfNotNullExtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkParameterParser {
    public static final String SLUG_DIVIDER = "/";
    public static final DeepLinkParameterParser INSTANCE = new DeepLinkParameterParser();

    public final Map<String, String> buildQueryParameters(Uri uri) {
        if (uri != null) {
            Iterable<String> queryParameterNames = uri.getQueryParameterNames();
            Intrinsics.checkExpressionValueIsNotNull(queryParameterNames, "uri.queryParameterNames");
            // The list is presized to the number of names when it is known, or to 10 otherwise.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryParameterNames, 10));
            for (String name : queryParameterNames) {
                // getQueryParameter returns the first value of a repeated name, so ?a=1&a=2 maps a
                // to 1.
                String queryParameter = uri.getQueryParameter(name);
                if (queryParameter == null) {
                    queryParameter = "";
                }
                arrayList.add(new Pair<>(name, queryParameter));
            }
            // getQueryParameterNames yields each name once, so toMap meets no duplicate keys.
            return MapsKt.toMap(arrayList);
        }
        Intrinsics.checkParameterIsNotNull(null, "uri");
        throw null;
    }

    public final Map<String, String> buildUrlQueryParameters(Uri uri) {
        if (uri != null) {
            List pathSegments = uri.getPathSegments();
            Intrinsics.checkExpressionValueIsNotNull(pathSegments, "uri.pathSegments");
            Map linkedHashMap = new LinkedHashMap();
            // indexOf finds only the first occurrence, so any repeat of a marker later in the path
            // is ignored.
            int cIndex = pathSegments.indexOf("c");
            int scIndex = pathSegments.indexOf("sc");
            int lIndex = pathSegments.indexOf("l");
            int slIndex = pathSegments.indexOf("sl");
            int kIndex = pathSegments.indexOf("k");
            // Segments that introduce a category, region or keyword part of the path
            Set markers = SetsKt.setOf(new String[]{"c", "sc", "l", "sl", "k"});
            // Example: /c/cars/bmw gives category_slug cars and query bmw. /c/cars/l/north gives
            // category_slug cars and no query from this block, because l is a marker; the l block
            // then adds region_slug north.
            if (cIndex >= 0 && pathSegments.size() > cIndex + 1) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "category_slug", pathSegments.get(cIndex + 1));
                if (pathSegments.size() > cIndex + 2 && !markers.contains(pathSegments.get(cIndex + 2))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(cIndex + 2));
                }
            }
            // sc needs two following segments and joins them with SLUG_DIVIDER, so /sc/cars/used
            // gives category_slug cars/used. With only one segment after sc, this block puts
            // nothing.
            if (scIndex >= 0 && pathSegments.size() > scIndex + 2) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "category_slug", ((String) pathSegments.get(scIndex + 1)) + SLUG_DIVIDER + ((String) pathSegments.get(scIndex + 2)));
                if (pathSegments.size() > scIndex + 3 && !markers.contains(pathSegments.get(scIndex + 3))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(scIndex + 3));
                }
            }
            // The blocks run in a fixed order into the same map, so for a shared key, sc runs
            // after c, sl runs after l, and k runs after all the query puts above.
            if (lIndex >= 0 && pathSegments.size() > lIndex + 1) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "region_slug", pathSegments.get(lIndex + 1));
                if (pathSegments.size() > lIndex + 2 && !markers.contains(pathSegments.get(lIndex + 2))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(lIndex + 2));
                }
            }
            if (slIndex >= 0 && pathSegments.size() > slIndex + 2) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "region_slug", ((String) pathSegments.get(slIndex + 1)) + SLUG_DIVIDER + ((String) pathSegments.get(slIndex + 2)));
                if (pathSegments.size() > slIndex + 3 && !markers.contains(pathSegments.get(slIndex + 3))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(slIndex + 3));
                }
            }
            if (kIndex >= 0 && pathSegments.size() > kIndex + 1) {
                // The segment after k is taken as the query even when it is itself a marker name.
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(kIndex + 1));
            }
            return linkedHashMap;
        }
        Intrinsics.checkParameterIsNotNull(null, "uri");
        throw null;
    }
}
