/*
 * Reads the first entry of a location lookup result into a LocationAddressDTO holding its
 * formatted address and address components.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResult;
import com.oblera.domain.messaging.repositories.model.api.LocationApiResultItem;
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;

import io.reactivex.functions.Function;

public final class LocationAddressDTOMapper implements Function<LocationApiResult, LocationAddressDTO> {

    @Override
    public LocationAddressDTO apply(LocationApiResult locationApiResult) {

        // A null or empty result list throws instead of yielding an empty DTO; an RxJava operator
        // calling this Function turns the exception into an error signal.
        if (locationApiResult.getResults() == null || locationApiResult.getResults().isEmpty()) {
            throw new IllegalStateException("LocationApiResult is getting invalid response");
        }

        // Entries after the first are ignored.
        LocationApiResultItem locationApiResultItem = locationApiResult.getResults().get(0);

        String formattedAddress = locationApiResultItem.getFormattedAddress();

        // The formatted address may be null, but an entry without address components is rejected
        // with the same message.
        if (locationApiResultItem.getLocationApiResultAddressComponentItem() == null ||
                locationApiResultItem.getLocationApiResultAddressComponentItem().isEmpty()) {
            throw new IllegalStateException("LocationApiResult is getting invalid response");
        }

        return new LocationAddressDTO(formattedAddress, locationApiResultItem.getLocationApiResultAddressComponentItem());
    }
}
