package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationProvider;

import java.util.List;

import m.e.Observable;
import m.e.r0.Subject;
import m.e.r0.b;

/**
 * Each create() gives a separate instance, so publisher and subscribers must share the same one.
 */
public class IntegrationsReady {

  public Subject<List<IntegrationProvider>> integrationProviderListObservable =
      new b<>();

  public static IntegrationsReady create() {
    return new IntegrationsReady();
  }

  public Observable<List<IntegrationProvider>> getIntegrationProviders() {
    return integrationProviderListObservable;
  }

  /**
   * Every call pushes the list to current subscribers of that instance.
   */
  public void setIntegrationProviders(
      List<IntegrationProvider> integrationsLoaded) {

    integrationProviderListObservable.onNext(integrationsLoaded);
  }
}
