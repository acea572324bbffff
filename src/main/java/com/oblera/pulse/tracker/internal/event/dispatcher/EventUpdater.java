package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

/**
 * This class modifies an event before it leaves the SDK through the network.
 * <p>
 * It writes the event id, device and actor data into the event body.
 */
public class EventUpdater {
    public final EventIdUpdater eventIdUpdater;
    public final DeviceUpdater deviceUpdater;
    public final ActorUpdater actorUpdater;
    public final JsonParser jsonParser;

    public EventUpdater(
        EventIdUpdater eventIdUpdater,
        DeviceUpdater deviceUpdater,
        ActorUpdater actorUpdater
    ) {
        this.eventIdUpdater = eventIdUpdater;
        this.deviceUpdater = deviceUpdater;
        this.actorUpdater = actorUpdater;
        jsonParser = new JsonParser();
    }

    /**
     * Returns a new Event marked ready and does not modify the input. The event must not be ready
     * yet, and the identity must be ready.
     */
    public Event update(Event event, Identity identity) {
        AssertionUtils.assertFalse("Event is already up to date. Cannot update it.", event.isReady);
        AssertionUtils.assertTrue("Identity is not ready. Cannot use it to update event.", identity.isReady());

        JsonObject json;
        try {
            // Any failure ends here, including a body that is valid JSON but not an object. The
            // event then stays not ready, and EventLoader deletes it.
            json = getJson(event.body);
        } catch (Exception e) {
            // A body that can't be parsed is returned unchanged.
            return event;
        }

        eventIdUpdater.update(json, identity);
        deviceUpdater.update(json, identity);
        actorUpdater.update(json, identity);

        // The rewritten JSON becomes the stored body, so the id, device and actor data are sent
        // with it.
        String body = json.toString();

        return new Event(event.id, body, event.identity, true);
    }

    private JsonObject getJson(String body) {
        JsonElement je = jsonParser.parse(body);
        // Throws IllegalStateException for arrays or primitives; update catches it.
        return je.getAsJsonObject();
    }
}
