/*
 * Supplies a device token as an RxJava Single emitting one value or an error.
 */
package com.oblera.domain.messaging.notifications;

import io.reactivex.Single;

public interface DeviceTokenProvider {
    Single<String> provideDeviceToken();
}
