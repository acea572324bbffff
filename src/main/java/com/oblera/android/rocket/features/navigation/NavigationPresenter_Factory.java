/*
 * Constructs NavigationPresenter for Dagger from eight providers, one per presenter constructor
 * argument. Each get() resolves all eight in constructor order and builds a new presenter, so the
 * factory itself never holds a presenter. create only stores the providers. newInstance skips the
 * providers and takes ready values, for callers that already hold the dependencies.
 */
package com.oblera.android.rocket.features.navigation;

import android.content.res.Resources;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * Each provider field stands for one NavigationPresenter constructor argument and is read again
   * on every get().
   */
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<NotificationsManager> notificationsManagerProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AuthNavigator> authNavigatorProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public final Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public NavigationPresenter_Factory(Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AuthNavigator> authNavigatorProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.authNavigatorProvider = authNavigatorProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.notificationReceivedUseCaseProvider = notificationReceivedUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NavigationPresenter get() {
    // The argument order must match NavigationPresenter's constructor exactly. The providers are
    // read in this order, so a provider that throws stops the ones after it from being called.
    // Every call yields a separate presenter instance.
    return new NavigationPresenter(houstonConfigsProvider.get(), notificationsManagerProvider.get(), analyticUtilsProvider.get(), appTrackerProvider.get(), authNavigatorProvider.get(), isUserLoggedInUseCaseProvider.get(), notificationReceivedUseCaseProvider.get(), resourcesProvider.get());
  }

  public static NavigationPresenter_Factory create(
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AuthNavigator> authNavigatorProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // No provider is called here; the factory only keeps references until get() runs.
    return new NavigationPresenter_Factory(houstonConfigsProvider, notificationsManagerProvider, analyticUtilsProvider, appTrackerProvider, authNavigatorProvider, isUserLoggedInUseCaseProvider, notificationReceivedUseCaseProvider, resourcesProvider);
  }

  public static NavigationPresenter newInstance(HoustonConfigs houstonConfigs,
      NotificationsManager notificationsManager, AnalyticUtils analyticUtils,
      AppTracker appTracker, AuthNavigator authNavigator,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      NotificationReceivedUseCase notificationReceivedUseCase, Resources resources) {
    // Same construction as get(), but with values passed in. No provider is consulted, so the
    // caller decides which instances the presenter shares with other objects.
    return new NavigationPresenter(houstonConfigs, notificationsManager, analyticUtils, appTracker, authNavigator, isUserLoggedInUseCase, notificationReceivedUseCase, resources);
  }
}
