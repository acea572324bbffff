/*
 * Fills every injectable member of a RocketApplication from a fixed set of providers. The
 * constructor or create stores one Provider per dependency. injectMembers then calls get on each
 * provider and writes the results: first the android injector through
 * DaggerApplication_MembersInjector, then fourteen fields of RocketApplication in a fixed order.
 * The static inject methods, one for each field except the android injector, set a single field
 * from a value the caller already holds. Apart from the providers, the class keeps no state.
 */
package com.oblera.android.rocket;

import android.content.SharedPreferences;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.launcher.InitializeSDKsUseCase;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.utils.RxBaseErrorHandler;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics;
import com.oblera.android.rocket.utils.analytics.agents.AppsFlyerConversionUtil;
import com.oblera.android.rocket.utils.analytics.agents.AppsflyerFcmTokenUtil;
import com.oblera.knocker.android.KnockerConfig;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Holds only providers and never resolved values, so one injector can fill many instances, and
 * each instance gets whatever its providers return at that moment.
 */
public final class RocketApplication_MembersInjector
    implements MembersInjector<RocketApplication> {
  /**
   * Handed to the base-class injector rather than to a field of RocketApplication, which is why it
   * has no static inject method below.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<HoustonSDK> houstonSdkProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AppsflyerFcmTokenUtil> appsflyerFcmTokenUtilProvider;

  public final Provider<AppsFlyerConversionUtil> appsFlyerConversionUtilProvider;

  public final Provider<AppboyAnalytics> appboyAnalyticsProvider;

  public final Provider<MessagingLibrary> messagingLibraryProvider;

  public final Provider<Timber.Tree> treeProvider;

  public final Provider<KnockerConfig> knockerConfigProvider;

  public final Provider<RxBaseErrorHandler> rxBaseErrorHandlerProvider;

  public final Provider<PulseEnvironment> pulseEnvironmentProvider;

  public final Provider<InitializeSDKsUseCase> initializeSDKsUseCaseProvider;

  public final Provider<BehaviorSubject<Boolean>> houstonSyncBehaviorSubjectProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the fifteen providers without calling get and without null checks. A null provider
   * fails only later, with a NullPointerException inside injectMembers.
   */
  public RocketApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HoustonSDK> houstonSdkProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<AppsflyerFcmTokenUtil> appsflyerFcmTokenUtilProvider,
      Provider<AppsFlyerConversionUtil> appsFlyerConversionUtilProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<MessagingLibrary> messagingLibraryProvider,
      Provider<Timber.Tree> treeProvider,
      Provider<KnockerConfig> knockerConfigProvider,
      Provider<RxBaseErrorHandler> rxBaseErrorHandlerProvider,
      Provider<PulseEnvironment> pulseEnvironmentProvider,
      Provider<InitializeSDKsUseCase> initializeSDKsUseCaseProvider,
      Provider<BehaviorSubject<Boolean>> houstonSyncBehaviorSubjectProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.houstonSdkProvider = houstonSdkProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.appsflyerFcmTokenUtilProvider = appsflyerFcmTokenUtilProvider;
    this.appsFlyerConversionUtilProvider = appsFlyerConversionUtilProvider;
    this.appboyAnalyticsProvider = appboyAnalyticsProvider;
    this.messagingLibraryProvider = messagingLibraryProvider;
    this.treeProvider = treeProvider;
    this.knockerConfigProvider = knockerConfigProvider;
    this.rxBaseErrorHandlerProvider = rxBaseErrorHandlerProvider;
    this.pulseEnvironmentProvider = pulseEnvironmentProvider;
    this.initializeSDKsUseCaseProvider = initializeSDKsUseCaseProvider;
    this.houstonSyncBehaviorSubjectProvider = houstonSyncBehaviorSubjectProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Forwards to the constructor with the same arguments in the same order and adds nothing, so
   * every call builds a new injector.
   */
  public static MembersInjector<RocketApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HoustonSDK> houstonSdkProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<AppsflyerFcmTokenUtil> appsflyerFcmTokenUtilProvider,
      Provider<AppsFlyerConversionUtil> appsFlyerConversionUtilProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<MessagingLibrary> messagingLibraryProvider,
      Provider<Timber.Tree> treeProvider,
      Provider<KnockerConfig> knockerConfigProvider,
      Provider<RxBaseErrorHandler> rxBaseErrorHandlerProvider,
      Provider<PulseEnvironment> pulseEnvironmentProvider,
      Provider<InitializeSDKsUseCase> initializeSDKsUseCaseProvider,
      Provider<BehaviorSubject<Boolean>> houstonSyncBehaviorSubjectProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RocketApplication_MembersInjector(
        androidInjectorProvider,
        houstonSdkProvider,
        analyticUtilsProvider,
        appTrackerProvider,
        appsflyerFcmTokenUtilProvider,
        appsFlyerConversionUtilProvider,
        appboyAnalyticsProvider,
        messagingLibraryProvider,
        treeProvider,
        knockerConfigProvider,
        rxBaseErrorHandlerProvider,
        pulseEnvironmentProvider,
        initializeSDKsUseCaseProvider,
        houstonSyncBehaviorSubjectProvider,
        sharedPreferencesProvider);
  }

  /**
   * Calls get once per provider for each instance. Because every injection asks the providers
   * afresh, whether two instances share an object depends on each provider.
   */
  @Override
  public void injectMembers(RocketApplication instance) {
    // The android injector field belongs to the DaggerApplication base, so it is set through that
    // class's injector, before the app's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining assignments reach fields of RocketApplication directly, which is why those
    // fields cannot be private. If a get throws, the fields after it keep their old values.
    instance.houstonSdk = houstonSdkProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
    instance.appTracker = appTrackerProvider.get();
    instance.appsflyerFcmTokenUtil = appsflyerFcmTokenUtilProvider.get();
    instance.appsFlyerConversionUtil = appsFlyerConversionUtilProvider.get();
    instance.appboyAnalytics = appboyAnalyticsProvider.get();
    instance.messagingLibrary = messagingLibraryProvider.get();
    instance.tree = treeProvider.get();
    instance.knockerConfig = knockerConfigProvider.get();
    instance.rxBaseErrorHandler = rxBaseErrorHandlerProvider.get();
    instance.pulseEnvironment = pulseEnvironmentProvider.get();
    instance.initializeSDKsUseCase = initializeSDKsUseCaseProvider.get();
    // Assigning a new subject replaces only the reference. Observers already subscribed to an
    // earlier subject do not see values sent to this one.
    instance.houstonSyncBehaviorSubject = houstonSyncBehaviorSubjectProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets one field with no provider and no null check, so a null argument is stored as is. It
   * makes the same assignment that injectMembers makes for this field.
   */
  public static void injectHoustonSdk(
      RocketApplication instance, HoustonSDK houstonSdk) {
    instance.houstonSdk = houstonSdk;
  }

  public static void injectAnalyticUtils(
      RocketApplication instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }

  public static void injectAppTracker(
      RocketApplication instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectAppsflyerFcmTokenUtil(
      RocketApplication instance, AppsflyerFcmTokenUtil appsflyerFcmTokenUtil) {
    instance.appsflyerFcmTokenUtil = appsflyerFcmTokenUtil;
  }

  public static void injectAppsFlyerConversionUtil(
      RocketApplication instance,
      AppsFlyerConversionUtil appsFlyerConversionUtil) {
    instance.appsFlyerConversionUtil = appsFlyerConversionUtil;
  }

  public static void injectAppboyAnalytics(
      RocketApplication instance, AppboyAnalytics appboyAnalytics) {
    instance.appboyAnalytics = appboyAnalytics;
  }

  public static void injectMessagingLibrary(
      RocketApplication instance, MessagingLibrary messagingLibrary) {
    instance.messagingLibrary = messagingLibrary;
  }

  /**
   * Like the other setters, it overwrites any value already in the field, so calling it after
   * injectMembers wins over the provider's value.
   */
  public static void injectTree(RocketApplication instance, Timber.Tree tree) {
    instance.tree = tree;
  }

  public static void injectKnockerConfig(
      RocketApplication instance, KnockerConfig knockerConfig) {
    instance.knockerConfig = knockerConfig;
  }

  public static void injectRxBaseErrorHandler(
      RocketApplication instance, RxBaseErrorHandler rxBaseErrorHandler) {
    instance.rxBaseErrorHandler = rxBaseErrorHandler;
  }

  public static void injectPulseEnvironment(
      RocketApplication instance, PulseEnvironment pulseEnvironment) {
    instance.pulseEnvironment = pulseEnvironment;
  }

  public static void injectInitializeSDKsUseCase(
      RocketApplication instance, InitializeSDKsUseCase initializeSDKsUseCase) {
    instance.initializeSDKsUseCase = initializeSDKsUseCase;
  }

  /**
   * Follows the same single-field pattern. The subject is stored by reference, so the caller and
   * the application share one instance.
   */
  public static void injectHoustonSyncBehaviorSubject(
      RocketApplication instance,
      BehaviorSubject<Boolean> houstonSyncBehaviorSubject) {
    instance.houstonSyncBehaviorSubject = houstonSyncBehaviorSubject;
  }

  /**
   * This is the last of the single-field setters. injectMembers assigns every field again, so a
   * value set here before injectMembers runs is overwritten by the provider's.
   */
  public static void injectSharedPreferences(
      RocketApplication instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
