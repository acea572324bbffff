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

import a.h.e.p.o0.h2;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import m.e.b;
import m.e.f_2;
import m.e.k0.a_2;
import m.e.k0.n_2;
import m.e.l0.e.a.k_2;
import m.e.l0.e.a.l_2;

/**
 * Logs the user out of auth, profile, the backend session and messaging. It completes only after
 * the steps built from the id returned by authenticationAgent.logout().
 */
public final class LogoutUseCase extends RxCompletableUseCase {
    public final AuthenticationAgent authenticationAgent;
    public final ProfileAgent profileAgent;
    public final RocketLogoutDatasource rocketLogoutDs;
    public final MessagingLogoutDataSource messagingLogoutDs;
    public final UserAuthStateProvider userAuthStateProvider;
    public final AnonymousSession anonymousSession;

    /**
     * All seven arguments are required. A null throws before any field is set.
     */
    public LogoutUseCase(AuthenticationAgent authenticationAgent,
                         ProfileAgent profileAgent,
                         RocketLogoutDatasource rocketLogoutDs,
                         MessagingLogoutDataSource messagingLogoutDs,
                         UserAuthStateProvider userAuthStateProvider,
                         AnonymousSession anonymousSession,
                         ExecutionSchedulers schedulers) {
        super(schedulers);
        if (authenticationAgent == null) {
            Intrinsics.throwParameterIsNullException("authenticationAgent");
            throw null;
        }
        if (profileAgent == null) {
            Intrinsics.throwParameterIsNullException("profileAgent");
            throw null;
        }
        if (rocketLogoutDs == null) {
            Intrinsics.throwParameterIsNullException("rocketLogoutDs");
            throw null;
        }
        if (messagingLogoutDs == null) {
            Intrinsics.throwParameterIsNullException("messagingLogoutDs");
            throw null;
        }
        if (userAuthStateProvider == null) {
            Intrinsics.throwParameterIsNullException("userAuthStateProvider");
            throw null;
        }
        if (anonymousSession == null) {
            Intrinsics.throwParameterIsNullException("anonymousSession");
            throw null;
        }
        if (schedulers == null) {
            Intrinsics.throwParameterIsNullException("schedulers");
            throw null;
        }
        this.authenticationAgent = authenticationAgent;
        this.profileAgent = profileAgent;
        this.rocketLogoutDs = rocketLogoutDs;
        this.messagingLogoutDs = messagingLogoutDs;
        this.userAuthStateProvider = userAuthStateProvider;
        this.anonymousSession = anonymousSession;
    }

    @Override
    public b buildUseCase(Object param) {
        return buildUseCase((Void) param);
    }

    public b buildUseCase(Void ignored) {
        // The rocket and messaging logouts both need the id string emitted here, so they can only
        // be built after authenticationAgent.logout() emits it.
        b logoutCompletable = authenticationAgent.logout().b(new n_2<String, f_2>() {
            @Override
            public final b apply(final String it) {
                if (it != null) {
                    // The sources array is created inside call(), so none of the logout steps
                    // exist until call() runs.
                    return b.a(new Callable<f_2>() {
                        @Override
                        public final b call() {
                            // The signed-out state is set inside run(), not while the array is
                            // built. anonymousSession.token() is read at that moment, so the state
                            // carries the token current at logout.
                            f_2[] sources = {b.d(new a_2() {
                                @Override
                                public final void run() {
                                    userAuthStateProvider.setUserAuthState(new UserAuthState.SignedOut(anonymousSession.token()));
                                }
                            }), profileAgent.logout(), rocketLogoutDs.logout(it), messagingLogoutDs.logout(it)};
                            m.e.l0.b.b.a(sources, "sources is null");
                            // Merge all logout steps; a single source is wrapped, none completes immediately
                            if (sources.length == 0) {
                                return b.e();
                            }
                            if (sources.length != 1) {
                                return h2.a(new l_2(sources));
                            }
                            f_2 source = sources[0];
                            m.e.l0.b.b.a(source, "source is null");
                            return source instanceof b ? h2.a((b) source) : h2.a(new k_2(source));
                        }
                    });
                } else {
                    // A null id from the auth logout throws, so none of the four logout steps are
                    // built.
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(logoutCompletable, "authenticationAgent.logo…          }\n            }");
        return logoutCompletable;
    }
}
