/*
 * Implements the integration auth data source by calling the Retrofit interface and turning each
 * API result into an IntegrationAuthDTO with the injected mapper. The client adds no caching,
 * retries or threading of its own.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;

import io.reactivex.Observable;

public final class IntegrationAuthApiClient implements IntegrationAuthDataSource {

  public final IntegrationAuthApiRest integrationAuthApiRest;
  public final IntegrationAuthDTOMapper integrationAuthDTOMapper;

  public IntegrationAuthApiClient(
      IntegrationAuthApiRest integrationAuthApiRest,
      IntegrationAuthDTOMapper integrationAuthDTOMapper) {
    this.integrationAuthApiRest = integrationAuthApiRest;
    this.integrationAuthDTOMapper = integrationAuthDTOMapper;
  }

  @Override
  public Observable<IntegrationAuthDTO> getIntegrationFlowUrl(
      String userId, GetIntegrationAuthTokenRequest getIntegrationAuthTokenRequest) {
    // The mapper is passed straight to map, so it serves as the RxJava function from
    // IntegrationAuthApiResult to IntegrationAuthDTO. Errors from the request skip the mapper and
    // reach the subscriber unchanged.
    return integrationAuthApiRest
        .getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest)
        .map(integrationAuthDTOMapper);
  }
}
