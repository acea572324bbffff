/*
 * Abstraction for fetching an integration flow url for a user as a stream of IntegrationAuthDTO.
 * IntegrationAuthApiClient implements it.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;

import io.reactivex.Observable;

public interface IntegrationAuthDataSource {

  Observable<IntegrationAuthDTO> getIntegrationFlowUrl(
          String userId, GetIntegrationAuthTokenRequest getIntegrationAuthTokenRequest);
}
