/*
 * Dagger members injector that assigns dependencies directly into the fields of an existing
 * NotificationService, not through a constructor. A single NotificationsManager provider feeds two
 * fields, notificationsManager and notificationManager, and is called separately for each one. The
 * static inject methods allow any single field to be set on its own.
 */
package com.oblera.android.rocket.notifications;

import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics;
import com.oblera.android.rocket.utils.analytics.agents.AppsflyerFcmTokenUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * One provider backs two service fields, which is why its name combines both field names.
   */
  public final Provider<NotificationsManager> notificationManagerAndNotificationsManagerProvider;

  public final Provider<AppboyAnalytics> appboyAnalyticsProvider;

  public final Provider<AppsflyerFcmTokenUtil> appsflyerFcmTokenUtilProvider;

  public NotificationService_MembersInjector(Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider, Provider<NotificationsManager> notificationManagerAndNotificationsManagerProvider, Provider<AppboyAnalytics> appboyAnalyticsProvider, Provider<AppsflyerFcmTokenUtil> appsflyerFcmTokenUtilProvider) {
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.notificationManagerAndNotificationsManagerProvider = notificationManagerAndNotificationsManagerProvider;
    this.appboyAnalyticsProvider = appboyAnalyticsProvider;
    this.appsflyerFcmTokenUtilProvider = appsflyerFcmTokenUtilProvider;
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Fields are assigned in this fixed order, and each provider is resolved at injection time. A
    // provider that throws leaves every later field unset.
    injectIsUserLoggedInUseCase(instance, isUserLoggedInUseCaseProvider.get());
    // This provider is called again in the final step. If it is app-scoped, both fields hold the
    // same manager; if unscoped, they hold two separate instances.
    injectNotificationsManager(instance, notificationManagerAndNotificationsManagerProvider.get());
    injectAppboyAnalytics(instance, appboyAnalyticsProvider.get());
    injectAppsflyerFcmTokenUtil(instance, appsflyerFcmTokenUtilProvider.get());
    injectNotificationManager(instance, notificationManagerAndNotificationsManagerProvider.get());
  }

  public static MembersInjector<NotificationService> create(Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider, Provider<NotificationsManager> notificationManagerAndNotificationsManagerProvider, Provider<AppboyAnalytics> appboyAnalyticsProvider, Provider<AppsflyerFcmTokenUtil> appsflyerFcmTokenUtilProvider) {
    return new NotificationService_MembersInjector(isUserLoggedInUseCaseProvider, notificationManagerAndNotificationsManagerProvider, appboyAnalyticsProvider, appsflyerFcmTokenUtilProvider);
  }

  public static void injectIsUserLoggedInUseCase(NotificationService instance,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    // Direct field write, so the target field must be non-private and visible from this package.
    instance.isUserLoggedInUseCase = isUserLoggedInUseCase;
  }

  public static void injectNotificationsManager(NotificationService instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectAppboyAnalytics(NotificationService instance,
      AppboyAnalytics appboyAnalytics) {
    instance.appboyAnalytics = appboyAnalytics;
  }

  public static void injectAppsflyerFcmTokenUtil(NotificationService instance,
      AppsflyerFcmTokenUtil appsflyerFcmTokenUtil) {
    instance.appsflyerFcmTokenUtil = appsflyerFcmTokenUtil;
  }

  public static void injectNotificationManager(NotificationService instance,
      NotificationsManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
