package com.oblera.domain.messaging.notifications;

import m.e.a0;

/**
 * Supplies the device token as a String, delivered through a0.
 */
public interface DeviceTokenProvider {
    a0<String> provideDeviceToken();
}
