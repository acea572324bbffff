package com.oblera.android.rocket.features.profile.settings;

import android.content.SharedPreferences;

import b.a.d_2;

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

import javax.a.a_2;

/**
 * Builds the profile settings screen's objects. Every outside dependency comes from the
 * RocketComponent given to Builder, and each provider field is wired once in initialize.
 */
public final class DaggerProfileSettingsComponent implements ProfileSettingsComponent {
  private a_2<ProfileAgent> getProfileAgentProvider;
  private a_2<AuthenticationAgent> authenticationAgentProvider;
  private a_2<AnalyticUtils> getAnalyticUtilsProvider;
  private a_2<EventTracker> eventTrackerProvider;
  private a_2<SharedPreferences> provideSharedPreferencesProvider;
  private a_2<RocketLogoutDatasource> rocketLogoutDatasourceProvider;
  private a_2<MessagingLogoutDataSource> provideMessagingLogoutDataSourceProvider;
  private a_2<LogoutUseCase> logoutUseCaseProvider;
  private a_2<ProfileSettingsPresenter> profileSettingsPresenterProvider;
  private b.a_2<ProfileSettingsActivity> profileSettingsActivityMembersInjector;
  private DaggerProfileSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is handed to a factory that needs it. For
   * example, eventTrackerProvider needs getAnalyticUtilsProvider, and logoutUseCaseProvider needs
   * five earlier fields. Moving an assignment below its use passes null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getProfileAgentProvider =
        new com_oblera_android_rocket_RocketComponent_getProfileAgent(builder.rocketComponent);
    this.authenticationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_authenticationAgent(
            builder.rocketComponent);
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
    this.eventTrackerProvider = EventTracker_Factory.create(getAnalyticUtilsProvider);
    this.provideSharedPreferencesProvider =
        new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
            builder.rocketComponent);
    this.rocketLogoutDatasourceProvider =
        RocketLogoutDatasource_Factory.create(provideSharedPreferencesProvider);
    this.provideMessagingLogoutDataSourceProvider =
        new com_oblera_android_rocket_RocketComponent_provideMessagingLogoutDataSource(
            builder.rocketComponent);
    // Logout combines authentication, tracking, profile, local preferences and messaging sources;
    // all five must already be assigned here.
    this.logoutUseCaseProvider =
        LogoutUseCase_Factory.create(
            authenticationAgentProvider,
            eventTrackerProvider,
            getProfileAgentProvider,
            rocketLogoutDatasourceProvider,
            provideMessagingLogoutDataSourceProvider);
    // getProfileAgentProvider feeds both the presenter and the logout use case.
    this.profileSettingsPresenterProvider =
        ProfileSettingsPresenter_Factory.create(getProfileAgentProvider, logoutUseCaseProvider);
    this.profileSettingsActivityMembersInjector =
        ProfileSettingsActivity_MembersInjector.create(profileSettingsPresenterProvider);
  }

  @Override
  public void inject(ProfileSettingsActivity profileSettingsActivity) {
    // Fills the activity's injected fields from the presenter provider; must run before the
    // activity touches its presenter.
    profileSettingsActivityMembersInjector.injectMembers(profileSettingsActivity);
  }

  public static final class Builder {
    private RocketComponent rocketComponent;

    private Builder() {
    }

    /**
     * rocketComponent is the only required input; building without it throws IllegalStateException
     * naming RocketComponent.
     */
    public ProfileSettingsComponent build() {
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileSettingsComponent(this);
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = d_2.a(rocketComponent);
      return this;
    }
  }

  /**
   * Exposes RocketComponent.authenticationAgent() as a provider. get() calls the component on
   * every request and stores nothing; the four classes below follow the same pattern.
   */
  private static class com_oblera_android_rocket_RocketComponent_authenticationAgent
      implements a_2<AuthenticationAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_authenticationAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AuthenticationAgent get() {
      // The message marks a null from this component method as not allowed.
      return d_2.a(
          rocketComponent.authenticationAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getProfileAgent
      implements a_2<ProfileAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getProfileAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ProfileAgent get() {
      return d_2.a(
          rocketComponent.getProfileAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements a_2<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      return d_2.a(
          rocketComponent.getAnalyticUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_provideSharedPreferences
      implements a_2<SharedPreferences> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public SharedPreferences get() {
      return d_2.a(
          rocketComponent.provideSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_provideMessagingLogoutDataSource
      implements a_2<MessagingLogoutDataSource> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideMessagingLogoutDataSource(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public MessagingLogoutDataSource get() {
      return d_2.a(
          rocketComponent.provideMessagingLogoutDataSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
