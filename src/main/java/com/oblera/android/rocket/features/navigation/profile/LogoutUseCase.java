/*
 * Signs the user out, starting with AuthenticationAgent.logout(). With the string that call emits,
 * it runs four steps side by side: it switches the shared auth state to signed out using the
 * anonymous session token, logs out the profile agent, and passes the string to both logout data
 * sources. The steps are built lazily for each subscriber and merged, so the Completable finishes
 * only after all four finish. The constructor rejects any null dependency.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.MessagingLogoutDataSource;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.RocketLogoutDatasource;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.UserAuthState;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxCompletableUseCase;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromUnsafeSource;
import io.reactivex.internal.operators.completable.CompletableMergeArray;

public final class LogoutUseCase extends RxCompletableUseCase {
    public final AuthenticationAgent authenticationAgent;
    public final ProfileAgent profileAgent;
    public final RocketLogoutDatasource rocketLogoutDs;
    public final MessagingLogoutDataSource messagingLogoutDs;
    public final UserAuthStateProvider userAuthStateProvider;
    /**
     * Its token is read at the moment the state switch runs, not at construction.
     */
    public final AnonymousSession anonymousSession;

    public LogoutUseCase(AuthenticationAgent authenticationAgent,
                         ProfileAgent profileAgent,
                         RocketLogoutDatasource rocketLogoutDs,
                         MessagingLogoutDataSource messagingLogoutDs,
                         UserAuthStateProvider userAuthStateProvider,
                         AnonymousSession anonymousSession,
                         ExecutionSchedulers schedulers) {
        super(schedulers);
        // Each check throws for a null argument, so the throw null is never reached and no field
        // is stored for a half-built instance.
        if (authenticationAgent == null) {
            Intrinsics.checkParameterIsNotNull(authenticationAgent, "authenticationAgent");
            throw null;
        }
        if (profileAgent == null) {
            Intrinsics.checkParameterIsNotNull(profileAgent, "profileAgent");
            throw null;
        }
        if (rocketLogoutDs == null) {
            Intrinsics.checkParameterIsNotNull(rocketLogoutDs, "rocketLogoutDs");
            throw null;
        }
        if (messagingLogoutDs == null) {
            Intrinsics.checkParameterIsNotNull(messagingLogoutDs, "messagingLogoutDs");
            throw null;
        }
        if (userAuthStateProvider == null) {
            Intrinsics.checkParameterIsNotNull(userAuthStateProvider, "userAuthStateProvider");
            throw null;
        }
        if (anonymousSession == null) {
            Intrinsics.checkParameterIsNotNull(anonymousSession, "anonymousSession");
            throw null;
        }
        if (schedulers == null) {
            Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
            throw null;
        }
        this.authenticationAgent = authenticationAgent;
        this.profileAgent = profileAgent;
        this.rocketLogoutDs = rocketLogoutDs;
        this.messagingLogoutDs = messagingLogoutDs;
        this.userAuthStateProvider = userAuthStateProvider;
        this.anonymousSession = anonymousSession;
    }

    /**
     * Bridges the untyped base signature. Void has no instances, so only null passes the cast, and
     * any other object throws ClassCastException.
     */
    @Override
    public Completable buildUseCase(Object param) {
        return buildUseCase((Void) param);
    }

    public Completable buildUseCase(Void ignored) {
        // The four steps start only after logout() emits its string. An error from logout()
        // reaches the caller, and then none of the steps run.
        Completable logoutCompletable = authenticationAgent.logout().flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public final Completable apply(final String it) {
                if (it != null) {
                    // defer builds the array again for each subscription, so the three logout
                    // methods are called once per subscriber and only when that subscriber
                    // subscribes.
                    return Completable.defer(new Callable<CompletableSource>() {
                        @Override
                        public final Completable call() {
                            CompletableSource[] sources = {Completable.fromAction(new Action() {
                                @Override
                                public final void run() {
                                    // fromAction runs this when the merge subscribes to it. Being
                                    // first in the array, it is subscribed before the other three,
                                    // but their logout methods were already called while the array
                                    // was built.
                                    userAuthStateProvider.setUserAuthState(new UserAuthState.SignedOut(anonymousSession.token()));
                                }
                            }), profileAgent.logout(), rocketLogoutDs.logout(it), messagingLogoutDs.logout(it)};
                            io.reactivex.internal.functions.ObjectHelper.requireNonNull(sources, "sources is null");
                            // Merge all logout steps; a single source is wrapped, none completes immediately
                            if (sources.length == 0) {
                                return Completable.complete();
                            }
                            // sources.length is 4 here, so this branch returns the merge. The
                            // merge subscribes to all four at once and completes after the last
                            // one completes; on the first error it disposes the rest and reports
                            // that error.
                            if (sources.length != 1) {
                                return RxJavaPlugins.onAssembly(new CompletableMergeArray(sources));
                            }
                            CompletableSource source = sources[0];
                            io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
                            return source instanceof Completable ? RxJavaPlugins.onAssembly((Completable) source) : RxJavaPlugins.onAssembly(new CompletableFromUnsafeSource(source));
                        }
                    });
                } else {
                    // A null string fails this check inside the mapper, and flatMapCompletable
                    // turns the exception into an error of the returned Completable.
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(logoutCompletable, "authenticationAgent.logo…          }\n            }");
        return logoutCompletable;
    }
}
