/*
 * Returns the first Integration in the list whose name equals the given name, using a null-safe
 * equality, or null when none matches. Either argument being null is rejected with
 * IllegalArgumentException.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.Integration;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetIntegrationByName {
  public final Integration execute(String integrationName, List<Integration> integrations) {
    if (integrationName == null) {
      throw new IllegalArgumentException("integrationName must not be null");
    } else if (integrations == null) {
      throw new IllegalArgumentException("integrations must not be null");
    } else {
      Iterator<Integration> iterator = integrations.iterator();

      Integration found = null;
      while (iterator.hasNext()) {
        Integration integration = iterator.next();
        if (Intrinsics.areEqual(integration.getName(), integrationName)) {
          found = integration;
          // Stopping here keeps the earliest match when several integrations share a name.
          break;
        }
      }

      return found;
    }
  }
}
