/*
 * Runs a caller's reactive action only once a valid session is available, with Observable,
 * Flowable and Single variants. Sessions come from the SessionProvider. A session is valid when
 * SessionValidityPredicate finds a non-empty id; otherwise the result is LoginRequiredException
 * instead of a call to the action.
 */
package com.oblera.domain.messaging.base.session;

import com.oblera.domain.messaging.exceptions.LoginRequiredException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Carries out actions that need a valid session, failing with LoginRequiredException otherwise
 */
public final class AuthenticatedAgent {

  @NotNull public final SessionProvider sessionProvider;

  public AuthenticatedAgent(@NotNull SessionProvider sessionProvider) {

    Intrinsics.checkParameterIsNotNull(sessionProvider, "sessionProvider");
    this.sessionProvider = sessionProvider;
  }

  @NotNull
  private final Predicate<SessionMessaging> isValidSession() {
    // A shared stateless instance; the raw cast fits it to the session type.
    return (Predicate) SessionValidityPredicate.INSTANCE;
  }

  @SuppressWarnings("rawtypes")
  @NotNull public final <T> Flowable<T> executeFlowableWithSession(
      @NotNull Function1<? super SessionMessaging, ? extends Flowable<T>> function) {
    Intrinsics.checkParameterIsNotNull(function, "function");

    // Invalid sessions are dropped, and the error is raised only if the source completes without
    // ever emitting a valid one. Each valid session starts the action again. BUFFER keeps every
    // session downstream has not yet requested.
    Flowable flowable = this.sessionProvider.getSession().filter(this.isValidSession()).switchIfEmpty(
        Observable.<SessionMessaging>error(LoginRequiredException.create()))
        .toFlowable(BackpressureStrategy.BUFFER);
    Flowable result = flowable.flatMap(new SessionFunction(function));
    Intrinsics.checkExpressionValueIsNotNull(result, "this.sessionProvider.ses\u2026       .flatMap(function)");
    return result;
  }

  @NotNull public final <T> Single<T> executeSingleWithSession(
      @NotNull final Function1<? super SessionMessaging, ? extends Single<T>> function) {
    Intrinsics.checkParameterIsNotNull(function, "function");
    // Each session is checked directly: an invalid one fails the Single with
    // LoginRequiredException instead of being skipped.
    Single<T> single = this.sessionProvider.getSingleSession()
        .flatMap(new Function<SessionMessaging, Single<T>>() {
          @NotNull
          @Override
          public final Single<T> apply(@NotNull SessionMessaging session) throws Exception {
            Intrinsics.checkParameterIsNotNull(session, "session");
            return isValidSession().test(session) ? function.invoke(session)
                : Single.<T>error(new LoginRequiredException());
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(single, "sessionProvider.singleSe\u2026uiredException())\n      }");
    return single;
  }

  @SuppressWarnings("rawtypes")
  @NotNull public final <T> Observable<T> executeWithSession(
      @NotNull Function1<? super SessionMessaging, ? extends Observable<T>> function) {
    Intrinsics.checkParameterIsNotNull(function, "function");

    // Example: a source that emits an empty-id session and then completes ends in
    // LoginRequiredException. A source that emits an empty id and then "u1" runs the action once,
    // with the "u1" session.
    Observable result = this.sessionProvider.getSession()
        .filter(this.isValidSession())
        .switchIfEmpty(
            Observable.<SessionMessaging>error(LoginRequiredException.create()))
        .flatMap(new SessionFunction(function));
    Intrinsics.checkExpressionValueIsNotNull(result, "this.sessionProvider.ses\u2026       .flatMap(function)");
    return result;
  }
}
