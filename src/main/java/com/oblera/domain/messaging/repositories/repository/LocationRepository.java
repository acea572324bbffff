package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO;
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource;

import java.util.List;

import io.reactivex.Observable;

/**
 * Looks up the address of a position in its data sources, in the order given.
 */
public class LocationRepository {

  public final List<LocationDataSource> dataSources;
  public final MessagingRepositoryPattern repositoryPattern;

  public LocationRepository(List<LocationDataSource> dataSources,
      MessagingRepositoryPattern repositoryPattern) {
    this.dataSources = dataSources;
    this.repositoryPattern = repositoryPattern;
  }

  /**
   * @param latlng the position as "latitude,longitude"
   */
  public Observable<LocationAddressDTO> getLocation(final String latlng) {
    return repositoryPattern.executeQuery(dataSources, dataSource -> dataSource.getLocation(latlng));
  }
}
