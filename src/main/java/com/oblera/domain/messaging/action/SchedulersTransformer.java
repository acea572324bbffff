package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.ExecutionContext;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * This class is responsible for providing transformers that query subscribe on a separated thread
 * and observe or give the response back to the user in the activation thread.
 */
public final class SchedulersTransformer {

  /**
   * Factory for instances built on the predefined execution contexts.
   */
  public static final Companion Companion = new Companion();

  public final ExecutionContext executionContext;

  public SchedulersTransformer(ExecutionContext executionContext) {
    this.executionContext = executionContext;
  }

  /**
   * @return a flowable which has a custom subscribe and observe thread declared in
   *     ExecutionContext in the constructor
   */
  public final <T> Flowable<T> execute(Flowable<T> flowable) {
    // Uses the context given at construction; the two-argument overload uses the one passed
    // instead.
    return execute(flowable, executionContext);
  }

  public final ExecutionContext getExecutionContext() {
    return executionContext;
  }

  /**
   * The given context applies to this call only; the stored context is left unchanged.
   */
  public final <T> Flowable<T> execute(Flowable<T> flowable, ExecutionContext executionContext) {
    Flowable result = flowable
        .compose(new SchedulersTransformer$execute$1(executionContext));
    return result;
  }

  /**
   * @return an observable which has a custom subscribe and observe thread declared in
   *     ExecutionContext in the constructor
   */
  public final <T> Observable<T> execute(Observable<T> observable) {
    return execute(observable, executionContext);
  }

  /**
   * Same scheduler rule as the Flowable overload, applied to an Observable.
   */
  public final <T> Observable<T> execute(Observable<T> observable, ExecutionContext executionContext) {
    Observable result = observable
        .compose(new SchedulersTransformer$execute$2(executionContext));
    return result;
  }

  /**
   * @return a single which has a custom subscribe and observe thread declared in ExecutionContext in
   *     the constructor
   */
  public final <T> Single<T> execute(Single<T> single) {
    return execute(single, executionContext);
  }

  /**
   * Same scheduler rule as the Flowable overload, applied to a Single.
   */
  public final <T> Single<T> execute(Single<T> single, ExecutionContext executionContext) {
    Single result = single.compose(new SchedulersTransformer$execute$3(executionContext));
    return result;
  }

  public static final SchedulersTransformer createIo() {
    return Companion.createIo();
  }

  public static final SchedulersTransformer createIoMainThread() {
    return Companion.createIoMainThread();
  }

  @SuppressWarnings("ClassContainsTooManyMethods")
  public static final class Companion {

    /**
     * Each factory wraps the matching ExecutionContext factory, so the choice of schedulers lives
     * there.
     */
    public final SchedulersTransformer createIo() {
      return new SchedulersTransformer(ExecutionContext.Companion.createIo());
    }

    public final SchedulersTransformer createIoMainThread() {
      return new SchedulersTransformer(ExecutionContext.Companion.createIoMainThread());
    }

    public Companion() {
    }
  }
}
