/*
 * Wires up authentication for dependency injection: it binds the agent interface to the Cognito
 * implementation and supplies the callback and listener used with the AWS mobile client. An
 * app-scoped BehaviorSubject carries whether authentication finished starting up. The
 * session-state callback writes to it, and consumers read it through the Observable provider. The
 * callback publishes true after the session refresh succeeds, whether the user is signed in or
 * out, and false on any error.
 */
package com.oblera.android.rocket.features.auth.di

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.UserStateListener
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.di.AppScope
import com.oblera.android.rocket.di.Mockable
import com.oblera.android.rocket.features.auth.CognitoUserStateListener
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.agent.CognitoAuthenticationAgent
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase
import com.oblera.android.rocket.network.session.UserAuthState
import com.oblera.android.rocket.notifications.NotificationsManager
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

@Module
@Mockable
open class AuthenticationModule {

    /**
     * Wherever AuthenticationAgent is injected, the Cognito agent is supplied.
     */
    @Provides
    @AppScope
    open fun provideAuthenticationAgent(
        cognitoAuthenticationAgent: CognitoAuthenticationAgent
    ): AuthenticationAgent = cognitoAuthenticationAgent

    /**
     * Scoping gives one subject per AppScope component, so the callback writing to it and the
     * observers reading it share the same stream.
     */
    @Provides
    @AppScope
    open fun provideAuthInitSubject(): BehaviorSubject<Boolean> {
        // Created with no initial value, so subscribers receive nothing until the first result or
        // error is published; after that, late subscribers get the latest value.
        return BehaviorSubject.create<Boolean>()
    }

    /**
     * Unscoped, but it returns the scoped subject typed as Observable, so consumers can read it
     * but not emit into it.
     */
    @Provides
    open fun provideAuthInitObservable(authInitSubject: BehaviorSubject<Boolean>): Observable<Boolean> {
        return authInitSubject
    }

    /**
     * Unscoped, so each injection builds a new callback, and all of them publish to the same
     * shared subject.
     */
    @Provides
    open fun provideCallbackUserStateDetails(
        authInitBehaviorSubject: BehaviorSubject<Boolean>,
        refreshSessionUseCase: RefreshSessionUseCase,
        appTracker: AppTracker,
        analyticUtils: AnalyticUtils,
        appboyAnalytics: AppboyAnalytics,
        notificationsManager: NotificationsManager
    ): Callback<UserStateDetails> {
        return object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) {
                // A session refresh runs for any result, and the UserStateDetails argument is not
                // examined; true is emitted before any identity calls run.
                CompositeDisposable().add(refreshSessionUseCase.execute().subscribe(
                    { authState ->
                        authInitBehaviorSubject.onNext(true)
                        // A state matched by neither branch still emits true but changes no
                        // identity.
                        when (authState) {
                            is UserAuthState.SignedIn -> {
                                // The same userId is given to all three analytics targets before
                                // the FCM token check.
                                appTracker.setIdentity(authState.userId)
                                analyticUtils.identifyUser(authState.userId)
                                appboyAnalytics.setUserAlias(authState.userId)
                                notificationsManager.checkIfNeedsToSendFCMTokenToPusher()
                            }
                            is UserAuthState.SignedOut -> {
                                appTracker.clearIdentity()
                                analyticUtils.resetUser()
                            }
                        }
                    },
                    {
                        // A refresh failure is logged and published as false.
                        Timber.e(it)
                        authInitBehaviorSubject.onNext(false)
                    }
                ))
            }

            /**
             * A client error publishes false without starting a session refresh.
             */
            override fun onError(e: Exception?) {
                authInitBehaviorSubject.onNext(false)
            }
        }
    }

    @Provides
    open fun provideUserStateListener(
        logoutUseCase: LogoutUseCase,
        appTracker: AppTracker,
        analyticUtils: AnalyticUtils,
        awsMobileClient: AWSMobileClient
    ): UserStateListener {
        // The listener is built from the tracker and the AWS client only.
        return CognitoUserStateListener(appTracker, awsMobileClient)
    }

}
