package com.oblera.domain.messaging.notifications;

/**
 * Told when a logout has finished unregistering the device from push notifications: true when it
 * succeeded, false when it failed after its retries.
 */
public interface UnregisterDeviceCallback {
    void onUnregisterFinish(boolean success);
}
