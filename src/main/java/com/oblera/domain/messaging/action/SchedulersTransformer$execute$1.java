/*
 * Moves a Flowable onto the schedulers of an ExecutionContext: subscription and upstream work go
 * to the subscribe scheduler, and downstream emissions go to the observe scheduler.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.ExecutionContext;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public final class SchedulersTransformer$execute$1 implements FlowableTransformer {

  public final ExecutionContext executionContext;

  @Override
  public final Flowable apply(Flowable flowable) {
    // observeOn comes last, so any operators composed after this also run on the observe
    // scheduler.
    return flowable.subscribeOn(executionContext.getSubscribeScheduler()).observeOn(executionContext.getObserveScheduler());
  }

  public SchedulersTransformer$execute$1(ExecutionContext executionContext) {
    this.executionContext = executionContext;
  }
}
