/*
 * Immutable pair of a formatted address string and its component list, both stored as passed in;
 * neither is checked for null.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem;

import java.util.List;

/**
 * The address found for a position: its formatted text and its components.
 */
public class LocationAddressDTO {

    private final String formattedAddress;
    /**
     * The list reference is kept as given, so the caller and anyone reading getAddressComponents
     * share the same list.
     */
    private final List<LocationApiResultAddressComponentItem> addressComponents;

    public LocationAddressDTO(String formattedAddress,
                              List<LocationApiResultAddressComponentItem> addressComponents) {
        this.formattedAddress = formattedAddress;
        this.addressComponents = addressComponents;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<LocationApiResultAddressComponentItem> getAddressComponents() {
        return addressComponents;
    }
}
