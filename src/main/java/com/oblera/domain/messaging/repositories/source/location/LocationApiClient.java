/*
 * Resolves a latlng string to a LocationAddressDTO by calling the geocode endpoint with the stored
 * key and passing each result through LocationAddressDTOMapper. Without a key it makes no request.
 */
package com.oblera.domain.messaging.repositories.source.location;

import com.oblera.domain.messaging.repositories.mapper.LocationAddressDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;

import io.reactivex.Observable;

public class LocationApiClient implements LocationDataSource {

  public final String googleApiKey;
  public final LocationApiRest locationApiRest;
  public final LocationAddressDTOMapper locationAddressDTOMapper;

  public LocationApiClient(String googleApiKey, LocationApiRest locationApiRest,
      LocationAddressDTOMapper locationAddressDTOMapper) {
    this.googleApiKey = googleApiKey;
    this.locationApiRest = locationApiRest;
    this.locationAddressDTOMapper = locationAddressDTOMapper;
  }

  @Override public Observable<LocationAddressDTO> getLocation(String latlng) {
    // A null key returns an Observable that emits IllegalStateException to the subscriber rather
    // than throwing at call time, so callers see it in onError.
    if (googleApiKey == null) {
      return Observable.error(new IllegalStateException());
    } else {
      return locationApiRest.getLocation(latlng, googleApiKey)
          .map(locationAddressDTOMapper);
    }
  }
}
