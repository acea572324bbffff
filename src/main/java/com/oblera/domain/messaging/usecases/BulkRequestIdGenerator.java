package com.oblera.domain.messaging.usecases;

import java.util.UUID;

/**
 * A new id for each bulk deletion, shared by the tracking event and every delete call of it.
 */
public final class BulkRequestIdGenerator {

    public final String generate() {
        return UUID.randomUUID().toString();
    }
}
