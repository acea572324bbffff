/*
 * Builds ChangePasswordPresenter instances for Dagger from providers of the change-password use
 * case, the app tracker and the auth tracker. create only stores the providers. Each get call
 * resolves all three and passes them through newInstance, which callers can also use directly with
 * ready objects. The factory caches nothing, so get always constructs a new presenter.
 */
package com.oblera.android.rocket.features.changepassword;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.usecases.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  public ChangePasswordPresenter_Factory(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.authTrackerProvider = authTrackerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(changePasswordUseCaseProvider.get(), appTrackerProvider.get(), authTrackerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider, Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordUseCaseProvider, appTrackerProvider, authTrackerProvider);
  }

  /**
   * Argument order matches the presenter constructor: use case, then app tracker, then auth
   * tracker.
   */
  public static ChangePasswordPresenter newInstance(ChangePasswordUseCase changePasswordUseCase, AppTracker appTracker, AuthTracker authTracker) {
    return new ChangePasswordPresenter(changePasswordUseCase, appTracker, authTracker);
  }
}
