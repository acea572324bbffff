package com.oblera.android.rocket.analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapExtKt {
    /**
     * Creates a Map with the specified [pairs].
     * If a [Pair.second] is null, then it won't be added to the [Map].
     * If [pairs] is empty, then [emptyMap] will be returned.
     */
    public static final <K, V> Map<K, V> mapOfNonNullValues(Pair<? extends K, ? extends V>... pairs) {
        if (pairs != null) {
            if (pairs.length > 0) {
                Collection<Pair<? extends K, ? extends V>> nonNullPairs = new ArrayList<>();
                for (Pair<? extends K, ? extends V> pair : pairs) {
                    if (pair.getSecond() != null) {
                        nonNullPairs.add(pair);
                    }
                }
                Map<K, V> map = new LinkedHashMap<>();
                MapsKt.toMap(nonNullPairs, map);
                return map;
            } else {
                return MapsKt.emptyMap();
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "pairs");
            // This throw ends the branch for the method's return.
            throw null;
        }
    }
}
