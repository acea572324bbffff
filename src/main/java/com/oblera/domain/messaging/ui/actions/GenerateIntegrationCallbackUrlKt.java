/*
 * Joins the integrations base URL and the given integration name with Strings.concat;
 * GenerateIntegrationCallbackUrl.execute relies on it.
 */
package com.oblera.domain.messaging.ui.actions;

import util.text.Strings;

public final class GenerateIntegrationCallbackUrlKt {

  public static final String prefixIntegrationCallbackUrl(String integrationName) {
    return Strings.concat("http://api.messaging.example/integrations/", integrationName);
  }
}
