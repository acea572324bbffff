/*
 * Copies a parsed map of category keys to id lists into a new HashMap, renaming the empty-string
 * key to "ALL_CATEGORIES".
 */
package com.oblera.android.rocket.houston;

import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PopularCategoriesParser {

    private final static String EMPTY_STRING = "";

    /**
     * json must be a LinkedTreeMap; the lists are put in unchanged, and if both "" and
     * "ALL_CATEGORIES" are present, the later one in the source order overwrites the earlier.
     */
    public static Map<String, List<String>> fromJson(Object json) {
        LinkedTreeMap<String, List<String>> config = (LinkedTreeMap<String, List<String>>) json;
        Set<Map.Entry<String, List<String>>> entries = config.entrySet();
        Map<String, List<String>> resultMap = new HashMap<>();

        for (Map.Entry<String, List<String>> entry : entries) {
            List<String> categoryIds = entry.getValue();
            String key = entry.getKey();
            if (key.equals(EMPTY_STRING)) {
                key = "ALL_CATEGORIES";
            }
            resultMap.put(key, categoryIds);
        }

        return resultMap;
    }
}
