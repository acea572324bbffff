package com.oblera.domain.messaging.repositories.source.push;

import io.reactivex.Observable;

/**
 * Data source (API call).
 * Makes the DELETE to unregister this device for the user.
 */
public class UnregisterDeviceApiDataSource implements UnregisterDeviceDataSource {
    public final UnregisterDeviceApiRest unregisterDeviceApiRest;

    public UnregisterDeviceApiDataSource(UnregisterDeviceApiRest unregisterDeviceApiRest) {
        this.unregisterDeviceApiRest = unregisterDeviceApiRest;
    }

    @Override
    public Observable<UnregisterDeviceDTO> unregisterDevice(UnregisterDeviceRequest request) {
        String userId = request.getUserId();
        // Device type and token travel in the URL path. A non-2xx reply becomes a false DTO rather
        // than an error.
        return unregisterDeviceApiRest.unregisterDevice(userId, request.getDeviceType(), request.getDeviceToken())
                .map(response -> UnregisterDeviceDTO.create(response.isSuccessful()));
    }

    /**
     * The network side keeps no record, so there is nothing to clear.
     */
    @Override
    public void populateUnregistration(UnregisterDeviceRequest request, UnregisterDeviceDTO dto) {
        //This method is intentionally empty
    }
}
