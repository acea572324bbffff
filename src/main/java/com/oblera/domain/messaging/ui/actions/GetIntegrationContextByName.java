/*
 * Returns the first IntegrationContext in the list whose integration name equals the given name,
 * or null when none does. Null entries in the list are treated as having a null name, so they
 * never match the non-null name that the argument check requires.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationContext;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetIntegrationContextByName {
  public final IntegrationContext execute(String integrationName, List<IntegrationContext> integrationContextList) {
    if (integrationName == null) {
      throw new IllegalArgumentException("integrationName must not be null");
    } else if (integrationContextList == null) {
      throw new IllegalArgumentException("integrationContextList must not be null");
    } else {
      Iterator<IntegrationContext> iterator = integrationContextList.iterator();

      IntegrationContext found = null;
      while (iterator.hasNext()) {
        IntegrationContext context = iterator.next();
        if (Intrinsics.areEqual(context != null ? context.getIntegrationName() : null, integrationName)) {
          found = context;
          // Stopping here keeps the earliest match when several contexts share a name.
          break;
        }
      }

      return found;
    }
  }
}
