/*
 * Retrofit declaration of the geocode GET endpoint: latlng and key go as query parameters, and the
 * reply becomes a LocationApiResult.
 */
package com.oblera.domain.messaging.repositories.source.location;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApiRest {

  @GET("maps/api/geocode/json") Observable<LocationApiResult> getLocation(
      @Query("latlng") String latlng, @Query("key") String key);
}
