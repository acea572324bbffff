/*
 * Assembles the splash screen's dependency graph. Values from a SplashModule and shared services
 * from a RocketComponent are wrapped as providers. These are combined into factories for data
 * sources, use cases and the SplashPresenter, and last into a members injector for SplashActivity.
 * Builder checks that both inputs are set, the constructor wires every provider once, and inject
 * then fills an activity from that wiring. Each RocketComponent lookup goes through a small
 * adapter that calls the component on every get() and rejects null. None of these providers is
 * wrapped for caching here.
 */
package com.oblera.android.rocket.features.splash;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.analytics.AnalyticsAgent_Factory;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource_Factory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.login.Manager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Provider fields are written only by initialize and read by later steps of it and, through the
   * injector, by inject.
   */
  private Provider<Integer> provideSplashCurrentVersionProvider;

  private Provider<String> provideSplashPackageNameProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider<Observable<Boolean>> houstonSyncObservableProvider;

  private Provider<AuthenticationAgent> authenticationAgentProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FirstOpenDataSource> firstOpenDataSourceProvider;

  private Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<AnalyticsAgent> analyticsAgentProvider;

  private Provider<TrackFirstOpenUseCase> trackFirstOpenUseCaseProvider;

  private Provider<ShowUserPreferencesUseCase> showUserPreferencesUseCaseProvider;

  private Provider<MessagingLibrary> getMessagingLibraryProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<Manager> provideIdentityManagerProvider;

  /**
   * Built last from the presenter and identity-manager providers; inject delegates to it.
   */
  private dagger.MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {

    // All wiring happens at construction, so a component is ready for inject as soon as build
    // returns.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideSplashCurrentVersionProvider =
        SplashModule_ProvideSplashCurrentVersionFactory.create(builder.splashModule);

    this.provideSplashPackageNameProvider =
        SplashModule_ProvideSplashPackageNameFactory.create(builder.splashModule);

    // Adapters defer to the RocketComponent; nothing is fetched from it until a provider's get is
    // called.
    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);

    this.houstonSyncObservableProvider =
        new com_oblera_android_rocket_RocketComponent_houstonSyncObservable(
            builder.rocketComponent);

    this.authenticationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_authenticationAgent(
            builder.rocketComponent);

    this.provideSharedPreferencesProvider =
        new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
            builder.rocketComponent);

    // The first-open and user-preference data sources both read from the same SharedPreferences
    // provider.
    this.firstOpenDataSourceProvider =
        FirstOpenDataSource_Factory.create(provideSharedPreferencesProvider);

    this.userPreferencesDataSourceProvider =
        UserPreferencesDataSource_Factory.create(provideSharedPreferencesProvider);

    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(
            builder.rocketComponent);

    this.analyticsAgentProvider = AnalyticsAgent_Factory.create(getAnalyticUtilsProvider);

    // Tracking first open needs both data sources and the analytics agent, so it is wired after
    // all three.
    this.trackFirstOpenUseCaseProvider =
        TrackFirstOpenUseCase_Factory.create(
            firstOpenDataSourceProvider, userPreferencesDataSourceProvider, analyticsAgentProvider);

    this.showUserPreferencesUseCaseProvider =
        ShowUserPreferencesUseCase_Factory.create(userPreferencesDataSourceProvider);

    this.getMessagingLibraryProvider =
        new com_oblera_android_rocket_RocketComponent_getMessagingLibrary(
            builder.rocketComponent);

    // Nine providers, passed in the order SplashPresenter_Factory.create expects; the
    // SharedPreferences provider reaches the presenter directly as well as through the data
    // sources.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            provideSplashCurrentVersionProvider,
            provideSplashPackageNameProvider,
            houstonAgentProvider,
            houstonSyncObservableProvider,
            authenticationAgentProvider,
            provideSharedPreferencesProvider,
            trackFirstOpenUseCaseProvider,
            showUserPreferencesUseCaseProvider,
            getMessagingLibraryProvider);

    this.provideIdentityManagerProvider =
        new com_oblera_android_rocket_RocketComponent_provideIdentityManager(
            builder.rocketComponent);

    // SplashActivity receives only the presenter and the identity manager; the other providers
    // reach it through the presenter.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider, provideIdentityManagerProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Each call fills the given activity's injected members; several activities reuse the same
    // wiring.
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters return the builder for chaining and may be called in
   * any order before build.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Rejects a missing module or component with IllegalStateException naming the missing type, so
     * a half-wired graph is never created.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null argument throws NullPointerException here rather than being noticed at build.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Adapts one RocketComponent method to a Provider; each get calls the component again instead of
   * keeping the first result.
   */
  private static class com_oblera_android_rocket_RocketComponent_houstonAgent
      implements Provider<HoustonValues> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_houstonAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HoustonValues get() {
      // A null from the component throws NullPointerException with this message rather than
      // entering the graph.
      return Preconditions.checkNotNull(
          rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, returning the Observable<Boolean> the presenter receives.
   */
  private static class com_oblera_android_rocket_RocketComponent_houstonSyncObservable
      implements Provider<Observable<Boolean>> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_houstonSyncObservable(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          rocketComponent.houstonSyncObservable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_authenticationAgent
      implements Provider<AuthenticationAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_authenticationAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AuthenticationAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.authenticationAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The SharedPreferences returned here feeds both data sources and the presenter.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideSharedPreferences
      implements Provider<SharedPreferences> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          rocketComponent.provideSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      return Preconditions.checkNotNull(
          rocketComponent.getAnalyticUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getMessagingLibrary
      implements Provider<MessagingLibrary> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getMessagingLibrary(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public MessagingLibrary get() {
      return Preconditions.checkNotNull(
          rocketComponent.getMessagingLibrary(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the identity manager, which goes only to SplashActivity and not to the presenter.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideIdentityManager
      implements Provider<Manager> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideIdentityManager(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public Manager get() {
      return Preconditions.checkNotNull(
          rocketComponent.provideIdentityManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
