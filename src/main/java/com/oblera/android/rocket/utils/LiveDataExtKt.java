/*
 * Counts what a LiveData currently holds: 0 when there is no value, the size of a Collection or
 * Map value, and 1 for any other value. A null LiveData throws instead.
 */
package com.oblera.android.rocket.utils;

import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtKt {

    public static final int size(LiveData<?> receiver) {
        int count = 0;
        if (receiver != null) {
            if (receiver.getValue() != null) {
                count = 1;
                Object value = receiver.getValue();
                // Example: a list of three items gives 3, an empty map gives 0, and a single
                // String stays at 1.
                if (value instanceof Collection) {
                    Object value2 = receiver.getValue();
                    Collection collection = (Collection) (!(value2 instanceof Collection) ? null : value2);
                    if (collection != null) {
                        count = collection.size();
                    }
                } else if (value instanceof Map) {
                    Object value3 = receiver.getValue();
                    Map map = (Map) (!(value3 instanceof Map) ? null : value3);
                    if (map != null) {
                        count = map.size();
                    }
                }
            }
            return count;
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$size");
        throw null;
    }
}
