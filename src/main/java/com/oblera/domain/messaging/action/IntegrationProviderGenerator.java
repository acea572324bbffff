package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.model.Integration;
import com.oblera.domain.messaging.model.IntegrationProvider;

/**
 * Turns the integrations of the configuration into the providers the conversation screen offers.
 */
public interface IntegrationProviderGenerator {

  /**
   * A provider for a configured integration that the app gave no provider for.
   */
  IntegrationProvider createIntegrationProvider(Integration integration);

  /**
   * The app's provider updated with what the configuration says about its integration.
   */
  IntegrationProvider updateIntegrationProvider(IntegrationProvider integrationProvider, Integration integration);
}
