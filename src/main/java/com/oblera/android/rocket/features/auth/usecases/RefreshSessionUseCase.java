/*
 * Rebuilds the user's authentication state by pairing the agent's current id token with its
 * current user id, falling back to a signed-out state carrying the anonymous session token when
 * either lookup fails. The resulting state is written to the UserAuthStateProvider before the
 * Single emits it, so the provider already holds the new state when subscribers receive it.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.models.AuthTokens;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.UserAuthState;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.SinglesKt;

import kotlin.Pair;

/**
 * Refreshes session by asking authentication agent new tokens provided and updating user auth state provider with new userAuthState
 */
public final class RefreshSessionUseCase extends RxSingleUseCase<Void, UserAuthState> {

  public final AuthenticationAgent authenticationAgent;
  public final UserAuthStateProvider userAuthStateProvider;
  public final AnonymousSession anonymousSession;

  public RefreshSessionUseCase(AuthenticationAgent authenticationAgent,
      UserAuthStateProvider userAuthStateProvider,
      AnonymousSession anonymousSession, ExecutionSchedulers schedulers) {
    super(schedulers);
    this.authenticationAgent = authenticationAgent;
    this.userAuthStateProvider = userAuthStateProvider;
    this.anonymousSession = anonymousSession;
  }

  /**
   * zipWith subscribes to both Singles and emits one Pair only after both succeed, with the id
   * token as first and the user id as second; nothing runs until the returned Single is
   * subscribed, and params is unused.
   */
  @Override public Single<UserAuthState> buildUseCase(final Void params) {
    return SinglesKt.zipWith(authenticationAgent.getTokens()
        .map(new Function<AuthTokens, String>() {
          @Override public String apply(AuthTokens tokens) {
            return tokens.getIdToken();
          }
        }),
        // pairs the id token with the current user id
        authenticationAgent.getCurrentUserId())
        .map(new Function<Pair<String, String>, UserAuthState>() {
          @Override public UserAuthState.SignedIn apply(
              Pair<String, String> tokenToUserId) {
            // The user id (second) is passed before the id token (first), the reverse of the
            // pair's order; swapping them would store the token where the id belongs.
            return new UserAuthState.SignedIn(tokenToUserId.getSecond(),
                tokenToUserId.getFirst());
          }
        })
        .onErrorReturn(new Function<Throwable, UserAuthState>() {
          @Override public UserAuthState.SignedOut apply(Throwable error) {
            // Any upstream error, from either lookup or from reading the id token, becomes a
            // signed-out state, so this Single emits a state instead of failing; the anonymous
            // token is read only at the moment of the error.
            return new UserAuthState.SignedOut(anonymousSession.token());
          }
        })
        .doOnSuccess(new Consumer<UserAuthState>() {
          @Override public void accept(UserAuthState userAuthState) {
            // Sits after onErrorReturn so the provider is updated on both paths: a refresh stores
            // SignedIn, a failure stores SignedOut. Placed before onErrorReturn, a failure would
            // leave the previous state stored.
            userAuthStateProvider.setUserAuthState(userAuthState);
          }
        });
  }
}
