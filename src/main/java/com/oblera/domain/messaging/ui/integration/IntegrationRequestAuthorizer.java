package com.oblera.domain.messaging.ui.integration;

import java.util.Map;

/**
 * Lets an app sign the requests the web view of an integration makes: the url to load and the
 * headers to send with it.
 */
public interface IntegrationRequestAuthorizer {

    String authorizeRequest(String url);

    Map<String, String> additionalHttpHeaders();
}
