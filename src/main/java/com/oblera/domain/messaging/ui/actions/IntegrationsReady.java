/*
 * Shares the latest loaded integration provider list through a BehaviorSubject, so a new
 * subscriber gets the most recent list at once and then every later one.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationProvider;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.BehaviorSubject;

public class IntegrationsReady {

  /**
   * Starts with no value, so subscribers receive nothing until setIntegrationProviders is first
   * called.
   */
  public Subject<List<IntegrationProvider>> integrationProviderListObservable =
      BehaviorSubject.create();

  public static IntegrationsReady create() {
    return new IntegrationsReady();
  }

  public Observable<List<IntegrationProvider>> getIntegrationProviders() {
    return integrationProviderListObservable;
  }

  public void setIntegrationProviders(
      List<IntegrationProvider> integrationsLoaded) {

    integrationProviderListObservable.onNext(integrationsLoaded);
  }
}
