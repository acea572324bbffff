/*
 * Adds an entry to a String-keyed map only when the value is non-null, so a null value neither
 * adds nor overwrites an entry; a null map or key ends in an exception.
 */
package com.oblera.android.rocket.utils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class MapIfNotNullExtKt {

    public static final <V> void putIfNotNull(Map<String, V> receiver, String key, @Nullable V value) {
        if (receiver == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$putIfNotNull");
            throw null;
        } else if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        } else if (value != null) {
            receiver.put(key, value);
        }
    }
}
