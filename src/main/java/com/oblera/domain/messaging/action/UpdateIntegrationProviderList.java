/*
 * Turns a list of configured integrations into integration providers. A stored provider whose name
 * matches an integration is reused through the generator's update call, and any other integration
 * gets a newly created provider. The result follows the order of the integrations, not the order
 * of the stored providers.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.model.Integration;
import com.oblera.domain.messaging.model.IntegrationProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateIntegrationProviderList {
  /**
   * May be null when built through the default-arguments constructor, and execute then treats
   * every integration as new.
   */
  public final List<IntegrationProvider> integrationProviders;
  public final IntegrationProviderGenerator generator;

  public UpdateIntegrationProviderList(List<? extends IntegrationProvider> integrationProviders,
      IntegrationProviderGenerator generator) {
    if (generator == null) {
      Intrinsics.checkParameterIsNotNull(generator, "generator");
      throw null;
    }
    this.integrationProviders = (List<IntegrationProvider>) integrationProviders;
    this.generator = generator;
  }

  // Default-arguments constructor: bit 0 of the mask leaves the provider list null.
  public UpdateIntegrationProviderList(List integrationProviders, IntegrationProviderGenerator integrationProviderGenerator, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? null : integrationProviders, integrationProviderGenerator);
  }

  /**
   * Example: stored providers [A, B] and integrations [B, C] give [update(B, B), create(C)], and
   * provider A is dropped because no integration names it. A name shared by several stored
   * providers yields one updated entry per match.
   */
  public final List<IntegrationProvider> execute(List<Integration> list) {
    if (list == null) {
      Intrinsics.checkParameterIsNotNull(list, "configurationIntegrations");
      throw null;
    }
    ArrayList arrayList = new ArrayList();
    for (Integration integration : list) {
      boolean found = false;
      List<IntegrationProvider> providers = this.integrationProviders;
      if (providers != null) {
        for (IntegrationProvider integrationProvider : providers) {
          // Names are compared with null-tolerant equality, so two null names count as a match.
          if (Intrinsics.areEqual(integrationProvider.getName(), integration.getName())) {
            arrayList.add(this.generator.updateIntegrationProvider(integrationProvider, integration));
            found = true;
          }
        }
      }
      if (!found) {
        arrayList.add(this.generator.createIntegrationProvider(integration));
      }
    }
    return arrayList;
  }
}
