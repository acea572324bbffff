package com.oblera.domain.messaging.base.time;

/**
 * Source of the current time in milliseconds, so expiry and elapsed-time logic can be tested with
 * a fixed clock.
 */
public interface TimeProvider {
    long getTime();
}
