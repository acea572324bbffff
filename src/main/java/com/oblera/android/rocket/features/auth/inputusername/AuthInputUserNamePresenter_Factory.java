/*
 * Builds AuthInputUserNamePresenter instances for Dagger from four providers: an origin string,
 * the user-name update use case and two trackers. get resolves every provider on each call and
 * passes the values in constructor order. newInstance does the same with values already in hand
 * and no providers.
 */
package com.oblera.android.rocket.features.auth.inputusername;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.usecases.UpdateUserNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInputUserNamePresenter_Factory implements Factory<AuthInputUserNamePresenter> {
    public final Provider<String> originProvider;

    public final Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider;

    public final Provider<AppTracker> appTrackerProvider;

    public final Provider<AuthTracker> authTrackerProvider;

    public AuthInputUserNamePresenter_Factory(Provider<String> originProvider, Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider) {
        this.originProvider = originProvider;
        this.updateUserNameUseCaseProvider = updateUserNameUseCaseProvider;
        this.appTrackerProvider = appTrackerProvider;
        this.authTrackerProvider = authTrackerProvider;
    }

    @Override
    public AuthInputUserNamePresenter get() {
        // Arguments follow the presenter constructor: origin, use case, app tracker, auth tracker.
        // If one provider throws, the ones after it are not asked and no presenter is made.
        return new AuthInputUserNamePresenter(originProvider.get(), updateUserNameUseCaseProvider.get(), appTrackerProvider.get(), authTrackerProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called.
     */
    public static AuthInputUserNamePresenter_Factory create(Provider<String> originProvider, Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider) {
        return new AuthInputUserNamePresenter_Factory(originProvider, updateUserNameUseCaseProvider, appTrackerProvider, authTrackerProvider);
    }

    public static AuthInputUserNamePresenter newInstance(String origin, UpdateUserNameUseCase updateUserNameUseCase, AppTracker appTracker, AuthTracker authTracker) {
        return new AuthInputUserNamePresenter(origin, updateUserNameUseCase, appTracker, authTracker);
    }
}
