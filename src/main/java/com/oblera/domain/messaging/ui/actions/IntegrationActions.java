/*
 * Holds the latest list of integration actions in a BehaviorSubject. Each subscriber to
 * getIntegrationActions first receives the most recent list set, then every list passed to
 * setIntegrationActions afterwards.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationAction;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public class IntegrationActions {
  public Subject<List<IntegrationAction>> integrationActionListObservable = BehaviorSubject.create();

  public static IntegrationActions create() { return new IntegrationActions();}

  public Observable<List<IntegrationAction>> getIntegrationActions() {
    return this.integrationActionListObservable;
  }

  public void setIntegrationActions(List<IntegrationAction> integrationActionList) {
    this.integrationActionListObservable.onNext(integrationActionList);
  }
}
