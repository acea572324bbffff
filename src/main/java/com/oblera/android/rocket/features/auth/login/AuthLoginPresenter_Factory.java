/*
 * Creates AuthLoginPresenter objects for Dagger from ten providers: an identifier string, four
 * authentication use cases, two trackers, an analytics helper, an Appboy analytics agent and a
 * notifications manager. The use cases cover sign-in, forgot password, resend sign-up code and
 * refresh session. The constructor and create only store the providers. get resolves all ten on
 * every call and builds a new presenter, while newInstance builds one from values already in hand.
 * All four places use the same argument order, which matches the presenter's constructor.
 */
package com.oblera.android.rocket.features.auth.login;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase;
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLoginPresenter_Factory implements Factory<AuthLoginPresenter> {
    /**
     * Unlike the others, this provider yields a plain String, the first constructor argument of
     * the presenter; the binding that supplies a String here decides its value.
     */
    public final Provider<String> identifierProvider;

    public final Provider<SignInUseCase> signInUseCaseProvider;

    public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

    public final Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider;

    public final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

    public final Provider<AppTracker> appTrackerProvider;

    public final Provider<AuthTracker> authTrackerProvider;

    public final Provider<AnalyticUtils> analyticUtilsProvider;

    public final Provider<AppboyAnalytics> appboyAnalyticsProvider;

    public final Provider<NotificationsManager> notificationsManagerProvider;

    /**
     * Stores references only and calls no provider, so any failure inside a provider shows up at
     * the first get, not at construction.
     */
    public AuthLoginPresenter_Factory(Provider<String> identifierProvider, Provider<SignInUseCase> signInUseCaseProvider, Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider, Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider, Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppboyAnalytics> appboyAnalyticsProvider, Provider<NotificationsManager> notificationsManagerProvider) {
        this.identifierProvider = identifierProvider;
        this.signInUseCaseProvider = signInUseCaseProvider;
        this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
        this.resendSignUpCodeUseCaseProvider = resendSignUpCodeUseCaseProvider;
        this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
        this.appTrackerProvider = appTrackerProvider;
        this.authTrackerProvider = authTrackerProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
        this.appboyAnalyticsProvider = appboyAnalyticsProvider;
        this.notificationsManagerProvider = notificationsManagerProvider;
    }

    @Override
    public AuthLoginPresenter get() {
        // Resolves providers left to right in the listed order; if one throws, the later ones are
        // never asked and no presenter is created. Each call returns a separate presenter object,
        // though the dependencies inside may be shared if their bindings cache values.
        return new AuthLoginPresenter(identifierProvider.get(), signInUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), resendSignUpCodeUseCaseProvider.get(), refreshSessionUseCaseProvider.get(), appTrackerProvider.get(), authTrackerProvider.get(), analyticUtilsProvider.get(), appboyAnalyticsProvider.get(), notificationsManagerProvider.get());
    }

    /**
     * Same as the public constructor, offered as a static entry point with an identical parameter
     * list.
     */
    public static AuthLoginPresenter_Factory create(Provider<String> identifierProvider, Provider<SignInUseCase> signInUseCaseProvider, Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider, Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider, Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppboyAnalytics> appboyAnalyticsProvider, Provider<NotificationsManager> notificationsManagerProvider) {
        return new AuthLoginPresenter_Factory(identifierProvider, signInUseCaseProvider, forgotPasswordUseCaseProvider, resendSignUpCodeUseCaseProvider, refreshSessionUseCaseProvider, appTrackerProvider, authTrackerProvider, analyticUtilsProvider, appboyAnalyticsProvider, notificationsManagerProvider);
    }

    /**
     * Skips providers entirely for callers that already hold all ten dependencies. Whatever is
     * passed, null included, goes straight to the presenter constructor.
     */
    public static AuthLoginPresenter newInstance(String identifier, SignInUseCase signInUseCase, ForgotPasswordUseCase forgotPasswordUseCase, ResendSignUpCodeUseCase resendSignUpCodeUseCase, RefreshSessionUseCase refreshSessionUseCase, AppTracker appTracker, AuthTracker authTracker, AnalyticUtils analyticUtils, AppboyAnalytics appboyAnalytics, NotificationsManager notificationsManager) {
        return new AuthLoginPresenter(identifier, signInUseCase, forgotPasswordUseCase, resendSignUpCodeUseCase, refreshSessionUseCase, appTracker, authTracker, analyticUtils, appboyAnalytics, notificationsManager);
    }
}
