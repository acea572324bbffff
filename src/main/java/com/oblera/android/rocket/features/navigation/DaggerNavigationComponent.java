/*
 * Builds the dependency graph for the navigation screen and injects it into a NavigationActivity.
 * A Builder collects a SignupNavigatorModule and a RocketComponent, and build() refuses to
 * continue unless both are set. initialize then assigns a chain of Provider fields, where later
 * providers take earlier ones as inputs. The adapter providers forward to RocketComponent methods
 * and reject null results. inject passes the finished providers to a members injector, which fills
 * the activity's fields.
 */
package com.oblera.android.rocket.features.navigation;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.analytics.AnalyticsAgent_Factory;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.features.signup.SignupNavigator;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase_Factory;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class DaggerNavigationComponent implements NavigationComponent {
  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider<AuthenticationAgent> authenticationAgentProvider;

  private Provider<NotificationsManager> notificationManagerProvider;

  private Provider<ActivityResultHelper> provideActivityResultHelperProvider;

  private Provider<SignupNavigator> provideSignupNavigatorProvider;

  private Provider<AnalyticsAgent> analyticsAgentProvider;

  private Provider<NotificationReceivedUseCase> notificationReceivedUseCaseProvider;

  private Provider<NavigationPresenter> navigationPresenterProvider;

  private Provider<MessagingLibrary> getMessagingLibraryProvider;

  private Provider<HelpCenterLibrary> provideHelpCenterLibraryProvider;

  private dagger.MembersInjector<NavigationActivity> navigationActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked both inputs for null.
   */
  private DaggerNavigationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. A provider field must be set before it is passed to a later
   * factory. For example, provideActivityResultHelperProvider must come before
   * provideSignupNavigatorProvider. Otherwise the factory would receive a field that is still
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);

    this.notificationManagerProvider =
        new com_oblera_android_rocket_RocketComponent_notificationManager(
            builder.rocketComponent);

    // DoubleCheck caches the first result. The module factory runs on the first get(), and each
    // later get() returns that same helper. So the signup navigator and the activity share one
    // instance for the life of this component.
    this.provideActivityResultHelperProvider =
        dagger.internal.DoubleCheck.provider(
            SignupNavigatorModule_ProvideActivityResultHelperFactory.create(
                builder.signupNavigatorModule));

    this.authenticationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_authenticationAgent(
            builder.rocketComponent);

    // Also cached by DoubleCheck. It is built from the shared result helper and from the
    // authentication agent, which is taken from the parent component.
    this.provideSignupNavigatorProvider =
        dagger.internal.DoubleCheck.provider(
            SignupNavigatorModule_ProvideSignupNavigatorFactory.create(
                builder.signupNavigatorModule,
                provideActivityResultHelperProvider,
                authenticationAgentProvider));

    // The analytics agent exists here only as an input to the notification use case below.
    this.analyticsAgentProvider = AnalyticsAgent_Factory.create(getAnalyticUtilsProvider);

    this.notificationReceivedUseCaseProvider =
        NotificationReceivedUseCase_Factory.create(
            analyticsAgentProvider, notificationManagerProvider, authenticationAgentProvider);

    // Unlike the two DoubleCheck providers above, the presenter provider is not wrapped, so no
    // caching is added at this level.
    this.navigationPresenterProvider =
        NavigationPresenter_Factory.create(
            houstonAgentProvider,
            notificationManagerProvider,
            getAnalyticUtilsProvider,
            provideSignupNavigatorProvider,
            authenticationAgentProvider,
            notificationReceivedUseCaseProvider);

    this.getMessagingLibraryProvider =
        new com_oblera_android_rocket_RocketComponent_getMessagingLibrary(
            builder.rocketComponent);

    this.provideHelpCenterLibraryProvider =
        new com_oblera_android_rocket_RocketComponent_provideHelpCenterLibrary(
            builder.rocketComponent);

    // The result helper passed here is the same cached provider the signup navigator uses.
    this.navigationActivityMembersInjector =
        NavigationActivity_MembersInjector.create(
            getAnalyticUtilsProvider,
            navigationPresenterProvider,
            provideActivityResultHelperProvider,
            getMessagingLibraryProvider,
            provideHelpCenterLibraryProvider);
  }

  /**
   * Each call runs the full member injection on the given activity. The two cached providers
   * return the same instance across calls.
   */
  @Override
  public void inject(NavigationActivity activity) {
    navigationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignupNavigatorModule signupNavigatorModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing class. For example, calling
     * only rocketComponent(...) and then build() reports that SignupNavigatorModule must be set.
     */
    public NavigationComponent build() {
      if (signupNavigatorModule == null) {
        throw new IllegalStateException(
            SignupNavigatorModule.class.getCanonicalName() + " must be set");
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNavigationComponent(this);
    }

    public Builder signupNavigatorModule(SignupNavigatorModule signupNavigatorModule) {
      // checkNotNull rejects an explicit null at set time. So the checks in build only catch a
      // setter that was never called.
      this.signupNavigatorModule = Preconditions.checkNotNull(signupNavigatorModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Adapts RocketComponent.getAnalyticUtils to a Provider. The five classes below follow the same
   * pattern for the other parent methods.
   */
  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
      implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      // The parent is asked again on every get(), so any reuse of the instance depends on the
      // parent. A null result becomes a NullPointerException carrying the message shown.
      return Preconditions.checkNotNull(
          rocketComponent.getAnalyticUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_houstonAgent
      implements Provider<HoustonValues> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_houstonAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HoustonValues get() {
      return Preconditions.checkNotNull(
          rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_notificationManager
      implements Provider<NotificationsManager> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_notificationManager(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public NotificationsManager get() {
      return Preconditions.checkNotNull(
          rocketComponent.notificationManager(),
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

  private static class com_oblera_android_rocket_RocketComponent_provideHelpCenterLibrary
      implements Provider<HelpCenterLibrary> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideHelpCenterLibrary(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HelpCenterLibrary get() {
      // The help center library, like the messaging library, is used only by the activity injector
      // and not by any other provider.
      return Preconditions.checkNotNull(
          rocketComponent.provideHelpCenterLibrary(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
