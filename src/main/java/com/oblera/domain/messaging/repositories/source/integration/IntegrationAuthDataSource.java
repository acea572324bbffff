package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;

import m.e.r_2;

/**
 * Lets callers fetch the integration flow without depending on the REST interface.
 */
public interface IntegrationAuthDataSource {

  r_2<IntegrationAuthDTO> getIntegrationFlowUrl(
          String userId, GetIntegrationAuthTokenRequest getIntegrationAuthTokenRequest);
}
