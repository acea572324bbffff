/*
 * Contract for unregistration sources: one method emits a result for a request, and the other
 * receives the request with its result.
 */
package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;

/**
 * Data source interface.
 */
public interface UnregisterDeviceDataSource {

    Observable<UnregisterDeviceDTO> unregisterDevice(UnregisterDeviceRequest request);

    void populateUnregistration(UnregisterDeviceRequest request, UnregisterDeviceDTO unregisterDeviceResponse);
}
