/*
 * Deletes an ad through one GraphQL call to the ads server and returns the deleted listing's uuid
 * as an RxJava Single, logging success and failure along the way.
 */
package com.oblera.android.rocket.features.data;

import io.reactivex.Single;

import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.rest.service.GraphQLServices;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;

import timber.log.Timber;

import retrofit2.HttpException;

public class MyAdsAgent {

  private static final String RESPONSE_OK = "onResponse: success";
  private static final String RESPONSE_ERROR = "onResponse: error";

  private final RocketAPIEndpoints rocketAPIEndpoints;
  private final HoustonValues houstonValues;

  public MyAdsAgent(
      RocketAPIEndpoints rocketAPIEndpoints,
      HoustonValues houstonValues
  ) {
    this.rocketAPIEndpoints = rocketAPIEndpoints;
    this.houstonValues = houstonValues;
  }

  public Single<String> deleteAdvert(String advertId) {
    // Errors are logged with the HTTP status when it is an HttpException, otherwise with the
    // message, and still reach the subscriber; a response without data or listing also fails the
    // Single.
    return rocketAPIEndpoints
        .singleGraphQLQuery(houstonValues.getAdsServerUrl(), GraphQLServices.deleteAd(advertId))
        .map(gqlRes -> gqlRes.getData().getListing().getUuid())
        .doOnSuccess(uuid -> Timber.d(RESPONSE_OK, new Object[0]))
        .doOnError(err -> {
          if(err instanceof HttpException) {
            Timber.e("%s %s", RESPONSE_ERROR, ((HttpException) err).code());
          } else {
            Timber.e("%s %s", RESPONSE_ERROR, err.getMessage());
          }
        });
  }
}
