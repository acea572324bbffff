package com.oblera.android.rocket.component.advertising.utils;

import java.util.Map;

import o.a0.m_2;
import o.v.c.i_2;

public final class MapExtKt {
    /**
     * Puts the entry only when value is non-null and m_2.b(value) is false. Otherwise the map,
     * including any existing entry for key, stays unchanged. A null map or key throws.
     */
    public static final void putIfNotNullOrEmpty(Map<String, String> map, String key, String value) {
        if (map == null) {
            i_2.a("$this$putIfNotNullOrEmpty");
            throw null;
        } else if (key != null) {
            boolean notBlank = true;
            if (value == null || m_2.b(value)) {
                notBlank = false;
            }
            if (notBlank) {
                map.put(key, value);
            }
        } else {
            i_2.a("key");
            throw null;
        }
    }
}
