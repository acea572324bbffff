/*
 * Resolves a placeholder actor id in a domain event, editing the JSON object in place. When
 * actor.@id is "0", an empty string or JSON null, it becomes identity.userId. If there is no
 * userId, the key is removed, and an actor object left empty is removed too. Any other shape or id
 * value leaves the event as it is.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ActorUpdater {

    public static final String ACTOR_ATTR = "actor";
    public static final String ID_ATTR = "@id";
    public static final JsonElement PLACEHOLDER_1 = new JsonPrimitive("0");
    public static final JsonElement PLACEHOLDER_2 = new JsonPrimitive("");

    public void update(JsonObject entireDomainEvent, Identity identity) {
        if (!entireDomainEvent.has(ACTOR_ATTR)) return;
        JsonElement actorElement = entireDomainEvent.get(ACTOR_ATTR);
        if (JsonNull.INSTANCE.equals(actorElement) || !actorElement.isJsonObject()) return;
        JsonObject actorObject = actorElement.getAsJsonObject();
        if (!actorObject.has(ID_ATTR)) return;
        JsonElement idElement = actorObject.get(ID_ATTR);
        // Example: {"actor":{"@id":"0"}} ends as {} when userId is empty, and as
        // {"actor":{"@id":"u1"}} when userId is "u1".
        if (PLACEHOLDER_1.equals(idElement) || PLACEHOLDER_2.equals(idElement) || JsonNull.INSTANCE.equals(idElement)) {
            if (TextUtils.isEmpty(identity.userId)) {
                actorObject.remove(ID_ATTR);
                if (actorObject.entrySet().isEmpty()) entireDomainEvent.remove(ACTOR_ATTR);
            } else {
                actorObject.addProperty(ID_ATTR, identity.userId);
            }
        }
    }
}
