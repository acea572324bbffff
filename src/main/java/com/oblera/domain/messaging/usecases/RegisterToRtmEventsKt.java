/*
 * Holds the typing lifetime, in seconds, used by RegisterToRtmEvents.
 */
package com.oblera.domain.messaging.usecases;

public final class RegisterToRtmEventsKt {
    public static final long TTL_OF_TYPING_IN_SECONDS = 5L;
}
