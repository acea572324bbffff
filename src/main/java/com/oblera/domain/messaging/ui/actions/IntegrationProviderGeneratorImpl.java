/*
 * Builds MessagingIntegrationProvider instances from Integration data and resolves the local icon
 * through GetIconForIntegration by name. createIntegrationProvider starts a provider with a null
 * fragment. updateIntegrationProvider returns a new provider that keeps the existing name, display
 * name and fragment. It takes the icon URL, HTML flag and initial CTA text from the integration.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.action.IntegrationProviderGenerator;
import com.oblera.domain.messaging.model.Integration;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingIntegrationProvider;

public final class IntegrationProviderGeneratorImpl implements IntegrationProviderGenerator {

  public final GetIconForIntegration getIconForIntegration;

  public IntegrationProviderGeneratorImpl(
      GetIconForIntegration getIconForIntegration) {

    this.getIconForIntegration = getIconForIntegration;
  }

  @Override
  public IntegrationProvider createIntegrationProvider(
      Integration integration) {

    // The fragment provider is left to its default value
    return new MessagingIntegrationProvider(
        integration.getIconUrl(),
        getIconForIntegration.execute(integration.getName()),
        integration.getName(),
        integration.getDisplayName(),
        integration.isHtml(),
        integration.getInitialCtaText(),
        null);
  }

  /**
   * The icon lookup uses the existing provider's name rather than the integration's, so the name
   * and its icon stay consistent with the provider being replaced.
   */
  @Override
  public IntegrationProvider updateIntegrationProvider(
      IntegrationProvider integrationProvider,
      Integration integration) {

    return new MessagingIntegrationProvider(
        integration.getIconUrl(),
        getIconForIntegration.execute(integrationProvider.getName()),
        integrationProvider.getName(),
        integrationProvider.getDisplayName(),
        integration.isHtml(),
        integration.getInitialCtaText(),
        integrationProvider.getProvideIntegrationFragment());
  }
}
