package com.oblera.android.rocket.component.advertising.utils;

import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapExtKt {
    /**
     * Puts the entry only when value is non-null and StringsKt.isBlank(value) is false. Otherwise the map,
     * including any existing entry for key, stays unchanged. A null map or key throws.
     */
    public static final void putIfNotNullOrEmpty(Map<String, String> map, String key, String value) {
        if (map == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$putIfNotNullOrEmpty");
            throw null;
        } else if (key != null) {
            boolean notBlank = true;
            if (value == null || StringsKt.isBlank(value)) {
                notBlank = false;
            }
            if (notBlank) {
                map.put(key, value);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
    }
}
