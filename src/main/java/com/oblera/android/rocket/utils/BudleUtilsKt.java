/*
 * Copies a Bundle's entries into a new mutable HashMap and gives an empty map for a null bundle.
 */
package com.oblera.android.rocket.utils;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class BudleUtilsKt {
    public static final Map<String, Object> toMap(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            if (keys != null) {
                for (String key : keys) {
                    Object value = bundle.get(key);
                    // Entries whose value is null are skipped, so a key present in the bundle with
                    // a null value is absent from the map.
                    if (value != null) {
                        Intrinsics.checkExpressionValueIsNotNull(key, "key");
                        Intrinsics.checkExpressionValueIsNotNull(value, "value");
                        map.put(key, value);
                    }
                }
            }
        }

        return map;
    }
}
