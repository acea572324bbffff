package com.oblera.crossdomain.time;

/**
 * Reads the wall clock of the device.
 */
public class SystemTimeProvider implements TimeProvider {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
