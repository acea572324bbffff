/*
 * Error handler that GetIdleMessages uses around its conversation refresh. It logs the throwable
 * through Timber and replaces the error with a Single emitting true, so the read that follows
 * still runs.
 */
package com.oblera.domain.messaging.ui.actions;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import com.oblera.domain.messaging.base.Function;

import timber.log.Timber;

final class UpdateConversationOnError<T, R> implements Function<Throwable, SingleSource<? extends Boolean>> {
  public static final UpdateConversationOnError INSTANCE = new UpdateConversationOnError();

  public final Single<Boolean> apply(Throwable throwable) {
    if (throwable == null) {
      throw new IllegalArgumentException("throwable must not be null");
    }

    Timber.e(throwable);
    return Single.just(true);
  }
}
