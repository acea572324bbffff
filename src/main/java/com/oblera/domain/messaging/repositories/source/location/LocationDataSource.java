/*
 * Contract for turning a latlng string into a stream of address DTOs; LocationApiClient implements
 * it.
 */
package com.oblera.domain.messaging.repositories.source.location;

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;

import io.reactivex.Observable;

public interface LocationDataSource {

  Observable<LocationAddressDTO> getLocation(String latlng);
}
