/*
 * Converts a String-keyed map into a Gson JsonObject in two passes. The first pass turns each
 * entry into a key and value pair and converts nested maps by recursion. The second pass maps each
 * value to a JsonElement by its runtime type and adds it under its key.
 */
package com.oblera.android.rocket.analytics;

import com.github.salomonbrys.kotson.BuilderKt;
import com.github.salomonbrys.kotson.ElementKt;
import kotlin.collections.CollectionsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MapToJsonKt {
    public static final JsonObject toJson(Map<String, ?> source) {
        if (source != null) {
            Iterable<? extends Map.Entry<String, ?>> entries = source.entrySet();
            // collectionSizeOrDefault uses the entry set's size as the initial capacity, since an
            // entry set is a Collection.
            ArrayList<Pair<String, Object>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Map.Entry<String, ?> entry : entries) {
                String key = entry.getKey();
                Object value;
                // Nested maps are cast without checks, so their keys must also be Strings, or
                // reading a key fails with ClassCastException.
                if (entry.getValue() instanceof Map) {
                    Object nestedValue = entry.getValue();
                    // nested maps become nested JSON objects
                    Map map = nestedValue instanceof Map ? (Map) nestedValue : null;
                    value = map != null ? toJson(map) : null;
                } else {
                    value = entry.getValue();
                }
                pairs.add(new Pair<>(key, value));
            }

            Iterator<Pair<String, Object>> iterator = pairs.iterator();
            JsonObject jsonObject = new JsonObject();
            while (iterator.hasNext()) {
                Pair<String, Object> pair = iterator.next();
                String key = pair.getFirst();
                Object value = pair.getSecond();
                JsonElement element;
                // Null values become JSON null, and JsonElement values are added unchanged, so
                // prebuilt JSON can be embedded.
                if (value == null) {
                    element = ElementKt.getJsonNull();
                } else if (value instanceof JsonElement) {
                    element = (JsonElement) value;
                } else if (value instanceof String) {
                    element = BuilderKt.toJson((String) value);
                } else if (value instanceof Number) {
                    element = new JsonPrimitive((Number) value);
                } else if (value instanceof Character) {
                    element = new JsonPrimitive((Character) value);
                } else if (value instanceof Boolean) {
                    element = new JsonPrimitive((Boolean) value);
                } else {
                    // Any other type, such as a List or a Date, ends the whole conversion with
                    // IllegalArgumentException, and no partial object is returned.
                    throw new IllegalArgumentException(value + " cannot be converted to JSON");
                }
                jsonObject.add(key, element);
            }
            return jsonObject;
        }
        // A null map never returns, because the Kotlin null check throws first.
        Intrinsics.checkParameterIsNotNull(null, "$this$toJson");
        throw null;
    }
}
