package com.oblera.crossdomain.time;

/**
 * Source of the current time in milliseconds, so caches can be tested with a fixed clock.
 */
public interface TimeProvider {
    long getTime();
}
