/*
 * Does the same for a Single, so the single value is computed on the subscribe scheduler and
 * delivered on the observe scheduler.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.ExecutionContext;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

public final class SchedulersTransformer$execute$3 implements SingleTransformer {

  public final ExecutionContext executionContext;

  @Override
  public final Single apply(Single single) {
    // subscribeOn affects the whole upstream chain; observeOn affects only what follows it.
    return single.subscribeOn(executionContext.getSubscribeScheduler()).observeOn(executionContext.getObserveScheduler());
  }

  public SchedulersTransformer$execute$3(ExecutionContext executionContext) {
    this.executionContext = executionContext;
  }
}
