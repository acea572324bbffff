/*
 * Maps numbered areas to the integration names assigned to them and answers membership questions
 * about that mapping. add keeps each name in at most one area's list, and the query methods rely
 * on that.
 */
package com.oblera.domain.messaging.ui.integration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IntegrationAreaMapper {
    /**
     * Keyed by area; each value lists the names in that area. Lists emptied by later adds stay in
     * the map.
     */
    public final HashMap<Integer, ArrayList<String>> map = new HashMap<>();

    // An integration belongs to one area at most, so it is removed from any other area first.
    public final void add(int area, String integrationName) {
        Iterator it = this.map.entrySet().iterator();
        while (it.hasNext()) {
            ((ArrayList) ((Map.Entry) it.next()).getValue()).remove(integrationName);
        }
        // The area is autoboxed here; Integer keys compare by value, so lookups match.
        if (this.map.containsKey(area)) {
            HashMap<Integer, ArrayList<String>> map = this.map;
            ArrayList<String> arrayList = map.get(Integer.valueOf(area));
            arrayList.add(integrationName);
        } else {
            this.map.put(Integer.valueOf(area), new ArrayList<>(Arrays.asList(integrationName)));
        }
    }

    /**
     * An area that was never added behaves as an empty list, so the answer is false.
     */
    public final boolean isConfiguredArea(int area, String name) {
        HashMap<Integer, ArrayList<String>> map = this.map;
        List arrayList = map.get(Integer.valueOf(area));
        if (arrayList == null) {
            arrayList = Collections.emptyList();
        }
        return arrayList.contains(name);
    }

    /**
     * Becomes false on the first add and stays false, because entries are never removed, even once
     * their lists are empty.
     */
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    // True unless the integration is mapped to an area other than the given one.
    public final boolean isNotConfiguredToDifferentArea(int area, String name) {
        Iterator it = this.map.entrySet().iterator();
        boolean result = true;
        while (true) {
            if (!it.hasNext()) {
                return result;
            }
            Map.Entry entry = (Map.Entry) it.next();
            // Stops at the first other area holding the name. With {2: [a]}, asking (1, a) gives
            // false, while (2, a) and (1, b) give true.
            if (!result || (((ArrayList) entry.getValue()).contains(name) && ((Number) entry.getKey()).intValue() != area)) {
                result = false;
                break;
            }
            result = true;
        }
        return result;
    }
}
