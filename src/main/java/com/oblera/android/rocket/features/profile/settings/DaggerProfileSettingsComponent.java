/*
 * Builds the object graph that gives a ProfileSettingsActivity its presenter, taking shared
 * dependencies from a parent RocketComponent. A Builder collects the parent component, and build
 * refuses to continue without it. The constructor then runs initialize once, which wires a chain
 * of Provider fields. Five small adapter classes turn RocketComponent getter calls into Providers
 * and reject null results. Factories combine those Providers into EventTracker,
 * RocketLogoutDatasource, LogoutUseCase and ProfileSettingsPresenter providers. inject hands the
 * activity to the members injector, which is built last from that chain.
 */
package com.oblera.android.rocket.features.profile.settings;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase;
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase_Factory;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.MessagingLogoutDataSource;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.RocketLogoutDatasource;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.RocketLogoutDatasource_Factory;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.EventTracker;
import com.oblera.android.rocket.utils.analytics.EventTracker_Factory;

import javax.inject.Provider;

public final class DaggerProfileSettingsComponent implements ProfileSettingsComponent {
  private Provider<ProfileAgent> getProfileAgentProvider;
  private Provider<AuthenticationAgent> authenticationAgentProvider;
  private Provider<AnalyticUtils> getAnalyticUtilsProvider;
  private Provider<EventTracker> eventTrackerProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<RocketLogoutDatasource> rocketLogoutDatasourceProvider;
  private Provider<MessagingLogoutDataSource> provideMessagingLogoutDataSourceProvider;
  private Provider<LogoutUseCase> logoutUseCaseProvider;
  private Provider<ProfileSettingsPresenter> profileSettingsPresenterProvider;
  private dagger.MembersInjector<ProfileSettingsActivity> profileSettingsActivityMembersInjector;
  /**
   * Private so the only way in is Builder.build, which has already checked that rocketComponent is
   * set.
   */
  private DaggerProfileSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each factory receives the provider fields as they are at the moment it
    // is created. If, for example, the LogoutUseCase step were moved above the EventTracker step,
    // its factory would be handed a null eventTrackerProvider.
    this.getProfileAgentProvider =
        new com_oblera_android_rocket_RocketComponent_getProfileAgent(builder.rocketComponent);
    this.authenticationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_authenticationAgent(
            builder.rocketComponent);
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
    // EventTracker depends only on AnalyticUtils, which comes from the parent component.
    this.eventTrackerProvider = EventTracker_Factory.create(getAnalyticUtilsProvider);
    this.provideSharedPreferencesProvider =
        new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
            builder.rocketComponent);
    // The logout data source is built from the parent's SharedPreferences provider.
    this.rocketLogoutDatasourceProvider =
        RocketLogoutDatasource_Factory.create(provideSharedPreferencesProvider);
    this.provideMessagingLogoutDataSourceProvider =
        new com_oblera_android_rocket_RocketComponent_provideMessagingLogoutDataSource(
            builder.rocketComponent);
    // LogoutUseCase gathers five upstream providers. Four of them read straight from
    // RocketComponent, and eventTrackerProvider is built locally.
    this.logoutUseCaseProvider =
        LogoutUseCase_Factory.create(
            authenticationAgentProvider,
            eventTrackerProvider,
            getProfileAgentProvider,
            rocketLogoutDatasourceProvider,
            provideMessagingLogoutDataSourceProvider);
    // The same getProfileAgentProvider instance feeds both the presenter and the logout use case.
    this.profileSettingsPresenterProvider =
        ProfileSettingsPresenter_Factory.create(getProfileAgentProvider, logoutUseCaseProvider);
    this.profileSettingsActivityMembersInjector =
        ProfileSettingsActivity_MembersInjector.create(profileSettingsPresenterProvider);
  }

  @Override
  public void inject(ProfileSettingsActivity profileSettingsActivity) {
    // Fills the activity's injectable members using profileSettingsPresenterProvider; the activity
    // must already exist.
    profileSettingsActivityMembersInjector.injectMembers(profileSettingsActivity);
  }

  public static final class Builder {
    private RocketComponent rocketComponent;

    private Builder() {
    }

    public ProfileSettingsComponent build() {
      // Fails early with an IllegalStateException naming RocketComponent if rocketComponent(...)
      // was never called, because every adapter provider reads from it.
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileSettingsComponent(this);
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      // A null argument is rejected here, so a missing component can only result from skipping
      // this setter.
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Adapts RocketComponent.authenticationAgent() to a Provider. Each get() calls the parent method
   * again, and a null result throws a NullPointerException with the message below instead of
   * reaching LogoutUseCase.
   */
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
   * Follows the same pattern for getProfileAgent(), which both the presenter and the logout use
   * case consume.
   */
  private static class com_oblera_android_rocket_RocketComponent_getProfileAgent
      implements Provider<ProfileAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getProfileAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ProfileAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.getProfileAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern for getAnalyticUtils(), which only feeds EventTracker_Factory.
   */
  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      return Preconditions.checkNotNull(
          rocketComponent.getAnalyticUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern for provideSharedPreferences(), which feeds the logout data source.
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

  /**
   * Follows the same pattern for provideMessagingLogoutDataSource(), which is passed straight to
   * LogoutUseCase.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideMessagingLogoutDataSource
      implements Provider<MessagingLogoutDataSource> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideMessagingLogoutDataSource(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public MessagingLogoutDataSource get() {
      return Preconditions.checkNotNull(
          rocketComponent.provideMessagingLogoutDataSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
