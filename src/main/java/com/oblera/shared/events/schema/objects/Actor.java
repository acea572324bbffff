package com.oblera.shared.events.schema.objects;

/**
 * The user behind an event or the publisher of an ad, identified as sdrn:clientId:user:userId.
 */
public class Actor extends SchemaObjectWithId {

    public Actor(String clientId, String userId) {
        super(clientId, "user", userId);
    }
}
