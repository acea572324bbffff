/*
 * Rewrites the "@id" member of an event's JSON object in place, for EventUpdater before it writes
 * device and actor data; objects without that member are left as they are.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.UUID;

// Replaces placeholder event ids ("0", "" or null) with a random UUID.
public class EventIdUpdater {
    public static final String ID_ATTR = "@id";
    public static final JsonElement PLACEHOLDER_1 = new JsonPrimitive("0");
    public static final JsonElement PLACEHOLDER_2 = new JsonPrimitive("");

    public void update(JsonObject json, Identity identity) {
        if (!json.has(ID_ATTR)) {
            return;
        }

        JsonElement oldId = json.get(ID_ATTR);
        // Gson compares elements by value, so the string "0", the empty string and a JSON null all
        // match, and any other id is kept.
        if (
                PLACEHOLDER_1.equals(oldId) ||
                PLACEHOLDER_2.equals(oldId) ||
                JsonNull.INSTANCE.equals(oldId)
        ) {
            // Each placeholder gets a fresh random id, so two events never share a replaced id.
            String newId = UUID.randomUUID().toString();
            json.addProperty(ID_ATTR, newId);
        }
    }
}
