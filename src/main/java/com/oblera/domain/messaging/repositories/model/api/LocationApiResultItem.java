/*
 * Gson model of one location result: its formatted_address string and its address_components list.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationApiResultItem {

    @SerializedName("formatted_address")
    public final String formattedAddress;

    @SerializedName("address_components")
    public final List<LocationApiResultAddressComponentItem> locationApiResultAddressComponentItemList;

    /**
     * Stores the given list itself, and no copy is made.
     */
    public LocationApiResultItem(String formattedAddress,
                                 List<LocationApiResultAddressComponentItem> locationApiResultAddressComponentItemList) {
        this.formattedAddress = formattedAddress;
        this.locationApiResultAddressComponentItemList = locationApiResultAddressComponentItemList;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Returns the whole component list despite the singular getter name; it is null when the JSON
     * omits address_components.
     */
    public List<LocationApiResultAddressComponentItem> getLocationApiResultAddressComponentItem() {
        return locationApiResultAddressComponentItemList;
    }
}
