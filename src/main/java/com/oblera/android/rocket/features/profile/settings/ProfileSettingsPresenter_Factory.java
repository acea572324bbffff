/*
 * Dagger factory that builds settings presenters from four providers. get asks each provider for a
 * value on every call and passes the values, in constructor order, to a new presenter, so each
 * call returns a different presenter object. newInstance builds a presenter directly from ready
 * values without any providers.
 */
package com.oblera.android.rocket.features.profile.settings;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsPresenter_Factory implements Factory<ProfileSettingsPresenter> {
    /**
     * The providers are stored unchanged and are only queried inside get.
     */
    public final Provider<ProfileAgent> profileAgentProvider;

    public final Provider<LogoutUseCase> logoutUseCaseProvider;

    public final Provider<AppTracker> appTrackerProvider;

    public final Provider<AnalyticUtils> analyticUtilsProvider;

    public ProfileSettingsPresenter_Factory(Provider<ProfileAgent> profileAgentProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AnalyticUtils> analyticUtilsProvider) {
        this.profileAgentProvider = profileAgentProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.appTrackerProvider = appTrackerProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
    }

    @Override
    public ProfileSettingsPresenter get() {
        // Each call yields a presenter whose view starts as NULL_VIEW and which has its own empty
        // CompositeDisposable.
        return newInstance(profileAgentProvider.get(), logoutUseCaseProvider.get(), appTrackerProvider.get(), analyticUtilsProvider.get());
    }

    public static ProfileSettingsPresenter_Factory create(Provider<ProfileAgent> profileAgentProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AnalyticUtils> analyticUtilsProvider) {
        return new ProfileSettingsPresenter_Factory(profileAgentProvider, logoutUseCaseProvider, appTrackerProvider, analyticUtilsProvider);
    }

    /**
     * Arguments must follow the constructor's order: profile agent, logout use case, app tracker,
     * then analytics utility.
     */
    public static ProfileSettingsPresenter newInstance(ProfileAgent profileAgent, LogoutUseCase logoutUseCase, AppTracker appTracker, AnalyticUtils analyticUtils) {
        return new ProfileSettingsPresenter(profileAgent, logoutUseCase, appTracker, analyticUtils);
    }
}
