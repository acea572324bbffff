package com.oblera.domain.messaging.ui.integration;

import com.oblera.domain.messaging.model.IntegrationProvider;

/**
 * Opens the web view of an integration at the given url; the flow ends at the callback url.
 */
public interface IntegrationClickUi {

    void showIntegrationFragment(IntegrationProvider integrationProvider, String integrationName,
                                 String integrationUrl, String callbackUrl);
}
