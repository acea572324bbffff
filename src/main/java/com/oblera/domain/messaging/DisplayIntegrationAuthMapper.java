package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.IntegrationAuth;

import io.reactivex.functions.Function;

/**
 * Gives the UI the url that starts an integration's authorisation flow.
 */
public class DisplayIntegrationAuthMapper implements Function<IntegrationAuth, String> {

  @Override
  public String apply(IntegrationAuth integrationAuth) {
    return integrationAuth.getFlowUrl();
  }
}
