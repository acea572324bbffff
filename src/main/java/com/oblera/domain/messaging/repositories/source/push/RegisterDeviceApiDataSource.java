/*
 * Registers the device by POSTing the request under the request's user id, then turns each HTTP
 * response into a DTO flagged with the response's success status.
 */
package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;

public class RegisterDeviceApiDataSource implements RegisterDeviceDataSource {
    public final RegisterDeviceApiRest registerDeviceApiRest;

    public RegisterDeviceApiDataSource(RegisterDeviceApiRest registerDeviceApiRest) {
        this.registerDeviceApiRest = registerDeviceApiRest;
    }

    @Override
    public Observable<RegisterDeviceDTO> registerDevice(RegisterDeviceRequest request) {
        String userId = request.getUserId();
        // isSuccessful is true only for 2xx codes, so a 4xx or 5xx reply still emits a DTO,
        // flagged false. Transport failures arrive as stream errors instead.
        return registerDeviceApiRest.registerDevice(userId, request)
                .map(response -> RegisterDeviceDTO.create(response.isSuccessful()));
    }

    @Override
    public void populateRegistration(RegisterDeviceRequest request, RegisterDeviceDTO dto) {
        //This method is intentionally empty
    }
}
