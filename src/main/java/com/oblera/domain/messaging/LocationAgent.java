/*
 * Looks up a location address by id through the repository and converts each result with the
 * mapper. Both collaborators are given at construction and are exposed as public final fields.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.model.LocationAddressMapper;
import com.oblera.domain.messaging.repositories.repository.LocationRepository;

import io.reactivex.Observable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LocationAgent {

  public final LocationRepository locationRepository;
  public final LocationAddressMapper locationAddressMapper;

  public LocationAgent(LocationRepository locationRepository, LocationAddressMapper locationAddressMapper) {
    this.locationRepository = locationRepository;
    this.locationAddressMapper = locationAddressMapper;
  }

  /**
   * Returns the location address in base location id.
   */
  public Observable<LocationAddress> getLocation(String locationId) {
    // The id goes to the repository unchanged, with no session lookup.
    return locationRepository.getLocation(locationId).map(locationAddressMapper);
  }
}
