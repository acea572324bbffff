/*
 * Contract for registration sources: one method emits a result for a request, and the other
 * receives a request together with its result.
 */
package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;

public interface RegisterDeviceDataSource {

    Observable<RegisterDeviceDTO> registerDevice(RegisterDeviceRequest request);

    void populateRegistration(RegisterDeviceRequest request, RegisterDeviceDTO dto);
}
