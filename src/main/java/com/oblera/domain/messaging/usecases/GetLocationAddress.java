/*
 * Looks up a location address by passing the latLng string unchanged to the location agent held in
 * the messagingAgent field, and returns that agent's stream as it is.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.LocationAgent;
import com.oblera.domain.messaging.model.LocationAddress;

import io.reactivex.Observable;

public class GetLocationAddress {

    public final LocationAgent messagingAgent;

    public GetLocationAddress(LocationAgent messagingAgent) {
        this.messagingAgent = messagingAgent;
    }

    public Observable<LocationAddress> execute(String latLng) {
        return messagingAgent.getLocation(latLng);
    }
}
