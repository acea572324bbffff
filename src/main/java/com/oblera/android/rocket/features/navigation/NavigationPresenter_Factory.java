package com.oblera.android.rocket.features.navigation;

import android.content.res.Resources;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import j.d.b;

import n.a.a_2;

/**
 * Creates NavigationPresenter instances from eight providers. One provider field is held per
 * constructor parameter, in constructor order.
 */
public final class NavigationPresenter_Factory implements b<NavigationPresenter> {
  public final a_2<HoustonConfigs> houstonConfigsProvider;

  public final a_2<NotificationsManager> notificationsManagerProvider;

  public final a_2<AnalyticUtils> analyticUtilsProvider;

  public final a_2<AppTracker> appTrackerProvider;

  public final a_2<AuthNavigator> authNavigatorProvider;

  public final a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public final a_2<NotificationReceivedUseCase> notificationReceivedUseCaseProvider;

  public final a_2<Resources> resourcesProvider;

  public NavigationPresenter_Factory(a_2<HoustonConfigs> houstonConfigsProvider,
      a_2<NotificationsManager> notificationsManagerProvider,
      a_2<AnalyticUtils> analyticUtilsProvider, a_2<AppTracker> appTrackerProvider,
      a_2<AuthNavigator> authNavigatorProvider,
      a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      a_2<NotificationReceivedUseCase> notificationReceivedUseCaseProvider,
      a_2<Resources> resourcesProvider) {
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
    // A new presenter is built on every call, and every provider is queried each time. Since all
    // eight parameter types differ, a reordering here fails to compile rather than silently
    // swapping values.
    return new NavigationPresenter(houstonConfigsProvider.get(), notificationsManagerProvider.get(), analyticUtilsProvider.get(), appTrackerProvider.get(), authNavigatorProvider.get(), isUserLoggedInUseCaseProvider.get(), notificationReceivedUseCaseProvider.get(), resourcesProvider.get());
  }

  public static NavigationPresenter_Factory create(
      a_2<HoustonConfigs> houstonConfigsProvider,
      a_2<NotificationsManager> notificationsManagerProvider,
      a_2<AnalyticUtils> analyticUtilsProvider, a_2<AppTracker> appTrackerProvider,
      a_2<AuthNavigator> authNavigatorProvider,
      a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      a_2<NotificationReceivedUseCase> notificationReceivedUseCaseProvider,
      a_2<Resources> resourcesProvider) {
    return new NavigationPresenter_Factory(houstonConfigsProvider, notificationsManagerProvider, analyticUtilsProvider, appTrackerProvider, authNavigatorProvider, isUserLoggedInUseCaseProvider, notificationReceivedUseCaseProvider, resourcesProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers. The
   * argument order is the same as in get().
   */
  public static NavigationPresenter newInstance(HoustonConfigs houstonConfigs,
      NotificationsManager notificationsManager, AnalyticUtils analyticUtils,
      AppTracker appTracker, AuthNavigator authNavigator,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      NotificationReceivedUseCase notificationReceivedUseCase, Resources resources) {
    return new NavigationPresenter(houstonConfigs, notificationsManager, analyticUtils, appTracker, authNavigator, isUserLoggedInUseCase, notificationReceivedUseCase, resources);
  }
}
