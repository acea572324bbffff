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

    /**
     * Maps each query name to its first value, and a missing value becomes "". For example,
     * "?q=a&q=b" gives q="a", because each name appears once and getQueryParameter returns the
     * first value.
     */
    public final Map<String, String> buildQueryParameters(Uri uri) {
        if (uri != null) {
            Iterable<String> queryParameterNames = uri.getQueryParameterNames();
            Intrinsics.checkExpressionValueIsNotNull(queryParameterNames, "uri.queryParameterNames");
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryParameterNames, 10));
            for (String str : queryParameterNames) {
                String queryParameter = uri.getQueryParameter(str);
                if (queryParameter == null) {
                    queryParameter = "";
                }
                arrayList.add(new Pair<>(str, queryParameter));
            }
            return MapsKt.toMap(arrayList);
        }
        Intrinsics.checkParameterIsNotNull(null, "uri");
        throw null;
    }

    /**
     * Reads slugs and a keyword from marker segments in the path. Only the first occurrence of
     * each marker counts. Blocks run in the order c, sc, l, sl, k and later writes overwrite
     * earlier ones, so sc replaces c's category_slug and k's query wins over all others.
     */
    public final Map<String, String> buildUrlQueryParameters(Uri uri) {
        if (uri != null) {
            List pathSegments = uri.getPathSegments();
            Intrinsics.checkExpressionValueIsNotNull(pathSegments, "uri.pathSegments");
            Map linkedHashMap = new LinkedHashMap();
            int indexOf = pathSegments.indexOf("c");
            int indexOf2 = pathSegments.indexOf("sc");
            int indexOf3 = pathSegments.indexOf("l");
            int indexOf4 = pathSegments.indexOf("sl");
            int indexOf5 = pathSegments.indexOf("k");
            // Segments that introduce a category, region or keyword part of the path
            Set markers = SetsKt.setOf(new String[]{"c", "sc", "l", "sl", "k"});
            // Example: "c/cars/bmw" gives category_slug="cars" and query="bmw".
            if (indexOf >= 0 && pathSegments.size() > indexOf + 1) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "category_slug", pathSegments.get(indexOf + 1));
                if (pathSegments.size() > indexOf + 2 && !markers.contains(pathSegments.get(indexOf + 2))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(indexOf + 2));
                }
            }
            // sc needs two segments after it and joins them. Example: "sc/vehicles/cars" gives
            // category_slug="vehicles/cars". With only one segment after sc, nothing is added.
            if (indexOf2 >= 0 && pathSegments.size() > indexOf2 + 2) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "category_slug", ((String) pathSegments.get(indexOf2 + 1)) + SLUG_DIVIDER + ((String) pathSegments.get(indexOf2 + 2)));
                if (pathSegments.size() > indexOf2 + 3 && !markers.contains(pathSegments.get(indexOf2 + 3))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(indexOf2 + 3));
                }
            }
            if (indexOf3 >= 0 && pathSegments.size() > indexOf3 + 1) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "region_slug", pathSegments.get(indexOf3 + 1));
                if (pathSegments.size() > indexOf3 + 2 && !markers.contains(pathSegments.get(indexOf3 + 2))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(indexOf3 + 2));
                }
            }
            // Same as sc, but for region_slug.
            if (indexOf4 >= 0 && pathSegments.size() > indexOf4 + 2) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "region_slug", ((String) pathSegments.get(indexOf4 + 1)) + SLUG_DIVIDER + ((String) pathSegments.get(indexOf4 + 2)));
                if (pathSegments.size() > indexOf4 + 3 && !markers.contains(pathSegments.get(indexOf4 + 3))) {
                    MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(indexOf4 + 3));
                }
            }
            if (indexOf5 >= 0 && pathSegments.size() > indexOf5 + 1) {
                MapIfNotNullExtKt.putIfNotNull(linkedHashMap, "query", pathSegments.get(indexOf5 + 1));
            }
            return linkedHashMap;
        }
        Intrinsics.checkParameterIsNotNull(null, "uri");
        throw null;
    }
}
