/*
 * Applies an ExecutionContext's schedulers to an Observable: upstream work is subscribed on one
 * scheduler and items are delivered on the other.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.ExecutionContext;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class SchedulersTransformer$execute$2 implements ObservableTransformer {

  public final ExecutionContext executionContext;

  @Override
  public final Observable apply(Observable observable) {
    // The call order matters: subscribeOn picks where subscription starts, and observeOn switches
    // delivery for everything downstream.
    return observable.subscribeOn(executionContext.getSubscribeScheduler()).observeOn(executionContext.getObserveScheduler());
  }

  public SchedulersTransformer$execute$2(ExecutionContext executionContext) {
    this.executionContext = executionContext;
  }
}
