package com.oblera.domain.messaging.base.time;

/**
 * Reads the wall clock of the device.
 */
public class SystemTimeProvider implements TimeProvider {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
