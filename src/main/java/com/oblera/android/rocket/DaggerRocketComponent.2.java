package com.oblera.android.rocket;
import a.c.a.ApolloClient;

import android.app.Application;
import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.gson.Gson;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.analytics.AnalyticsAgent_Factory;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.analytics.AppTracker_Factory;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.CategoriesAgent_Factory;
import com.oblera.android.rocket.categories.CategoriesModule;
import com.oblera.android.rocket.categories.CategoriesModule_ProvideNetworkCategoryDataSourceFactory;
import com.oblera.android.rocket.categories.LocalCategoryDataSource;
import com.oblera.android.rocket.categories.LocalCategoryDataSource_Factory;
import com.oblera.android.rocket.categories.LocalPopularCategoryDataSource;
import com.oblera.android.rocket.categories.LocalPopularCategoryDataSource_Factory;
import com.oblera.android.rocket.categories.PopularCategoriesAgent_Factory;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.auth.agent.CognitoAuthenticationAgent;
import com.oblera.android.rocket.features.auth.agent.CognitoAuthenticationAgent_Factory;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule_ProvideAuthInitSubjectFactory;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule_ProvideAuthenticationAgentFactory;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase_Factory;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.messaging.MessagingConversationNavigator_Factory;
import com.oblera.android.rocket.features.messaging.MessagingInboxNavigator_Factory;
import com.oblera.android.rocket.features.messaging.MessagingModule;
import com.oblera.android.rocket.features.messaging.MessagingModule_CreateAgentConfigurationFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideClientForMessagingFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideEnvironmentFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideLocalizedPriceProviderFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingAdsApiRestFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingDirectoryFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingLibraryFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingRetrofitFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingUIObjectLocatorFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideMessagingUiConfigurationFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideNotificationHandlerFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideSessionProviderFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideSetMessagingTrackerFactory;
import com.oblera.android.rocket.features.messaging.MessagingModule_ProvideTokenProviderFactory;
import com.oblera.android.rocket.features.messaging.RocketMessagingAnalyticsEventListener_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.BackupFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.BackupFiltersDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersInMemoryDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersInMemoryDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersNetworkDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersNetworkDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.InMemoryFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.InMemoryFiltersDataSource_Factory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule;
import com.oblera.android.rocket.helpcenter.HelpCenterBuilder;
import com.oblera.android.rocket.helpcenter.HelpCenterBuilder_Factory;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary_Factory;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.LocationModule;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor;
import com.oblera.android.rocket.network.interceptors.AgentInterceptor_Factory;
import com.oblera.android.rocket.network.interceptors.TokenAuthenticator_Factory;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor_Factory;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.notifications.NetworkNotificationSubscriptionDataSource;
import com.oblera.android.rocket.notifications.NetworkNotificationSubscriptionDataSource_Factory;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase_Factory;
import com.oblera.android.rocket.notifications.NotificationSubscriptionAgent_Factory;
import com.oblera.android.rocket.notifications.NotificationsModule;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideKnockerConfigFactory;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideKnockerNotificationHandlerFactory;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideKnockerUrlFactory;
import com.oblera.android.rocket.notifications.NotificationsModule_ProvideNotificationsManagerFactory;
import com.oblera.android.rocket.notifications.SubscribeToChannelUseCase_Factory;
import com.oblera.android.rocket.profile.UserProfileModule;
import com.oblera.android.rocket.profile.UserProfileModule_ProvideProfileCacheDataSourceFactory;
import com.oblera.android.rocket.rest.dagger.RxModule;
import com.oblera.android.rocket.rest.dagger.RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.UtilsModule;
import com.oblera.android.rocket.utils.UtilsModule_ProvideFontUtilsFactory;
import com.oblera.android.rocket.utils.UtilsModule_ProvideGlideRequestManagerFactory;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import java.util.List;

import j.d.DoubleCheck;

import n.a.Provider;

import retrofit2.Retrofit;

/**
 * Wires the app-wide object graph: each public field is a Provider that later code reads. Every
 * field stays null until initialize has run, so nothing may read a provider before that.
 */
public final class DaggerRocketComponent implements RocketComponent {

  public Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory> adInsertionPackageAdListActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory> adInsertionPackageListActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory> advertDetailActivitySubcomponentFactoryProvider;
  public Provider<AgentInterceptor> agentInterceptorProvider;
  public Provider<AnalyticsAgent> analyticsAgentProvider;
  public Provider<AppTracker> appTrackerProvider;
  public Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;
  public Provider<BackupFiltersDataSource> backupFiltersDataSourceProvider;
  public Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory> bumpPacksActivitySubcomponentFactoryProvider;
  public Provider<CategoriesAgent> categoriesAgentProvider;
  public Provider<CategoryFiltersInMemoryDataSource> categoryFiltersInMemoryDataSourceProvider;
  public Provider<CategoryFiltersNetworkDataSource> categoryFiltersNetworkDataSourceProvider;
  public Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory> changeAvatarServiceSubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;
  public Provider<CognitoAuthenticationAgent> cognitoAuthenticationAgentProvider;
  public Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory> contactPhoneActivitySubcomponentFactoryProvider;
  public Provider<MessagingAgentConfiguration> createAgentConfigurationProvider;
  public Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory> deepLinkReceiverActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory> editAdActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;
  public Provider<ApolloClient> getAdsApolloClientProvider;
  public Provider<Application> getApplicationProvider;
  public Provider<AWSMobileClient> getAwsMobileClientProvider;
  public Provider<Context> getContextProvider;
  public Provider<ExecutionSchedulers> getExecutionSchedulersProvider;
  public Provider<Gson> getGsonProvider;
  public Provider<String> getHeaderXAppAgentProvider;
  public Provider<HoustonConfigs> getHoustonConfigProvider;
  public Provider<PulseEnvironment> getPulseEnvironmentProvider;
  public Provider<PulseTracker> getPulseTrackerProvider;
  public Provider<ApolloClient> getPusherApolloClientProvider;
  public Provider<Retrofit> getRetrofitProvider;
  public Provider<Stage> getStageProvider;
  public Provider<List<TrackerServiceAgent>> getTrackerServiceAgentListProvider;
  public Provider<UserAuthStateProvider> getUserAuthStateProvider;
  public Provider<HelpCenterBuilder> helpCenterBuilderProvider;
  public Provider<HelpCenterLibrary> helpCenterLibraryProvider;
  public Provider<InMemoryFiltersDataSource> inMemoryFiltersDataSourceProvider;
  public Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;
  public Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
  public Provider<LocalCategoryDataSource> localCategoryDataSourceProvider;
  public Provider<LocalPopularCategoryDataSource> localPopularCategoryDataSourceProvider;
  public Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;
  public Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory> myPacksActivitySubcomponentFactoryProvider;
  public Provider<NetworkNotificationSubscriptionDataSource> networkNotificationSubscriptionDataSourceProvider;

  /**
   * Assigns every provider field in one pass. Java evaluates each argument when the call runs, so
   * a provider passed to a later create must already be assigned above it. Moving a line below its
   * first use would hand that factory null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RocketModule rocketModuleParam,
      final UtilsModule utilsModuleParam,
      final NotificationsModule notificationsModuleParam,
      final MessagingModule messagingModuleParam,
      final RxModule rxModuleParam,
      final ImagesModule imagesModuleParam,
      final LocationModule locationModuleParam,
      final CategoriesModule categoriesModuleParam,
      final AdsModule adsModuleParam,
      final UserProfileModule userProfileModuleParam,
      final ShopAgentModule shopAgentModuleParam,
      final OnboardingModule onboardingModuleParam,
      final AuthenticationModule authenticationModuleParam,
      final CoreComponent coreComponentParam) {
    // The activity and service subcomponent factories come first and depend on no other field.
    // Each get() returns a new factory object; none of them is cached here.
    this.launchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory get() {
        return new LaunchActivitySubcomponentFactory();
      }
    };
    this.navigationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory get() {
        return new NavigationActivitySubcomponentFactory();
      }
    };
    this.advertDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory get() {
        return new AdvertDetailActivitySubcomponentFactory();
      }
    };
    this.authActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory get() {
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.filtersActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory get() {
        return new FiltersActivitySubcomponentFactory();
      }
    };
    this.verifyPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory get() {
        return new VerifyPhoneActivitySubcomponentFactory();
      }
    };
    this.userPreferenceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory get() {
        return new UserPreferenceActivitySubcomponentFactory();
      }
    };
    this.mapActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory get() {
        return new MapActivitySubcomponentFactory();
      }
    };
    this.profileSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory get() {
        return new ProfileSettingsActivitySubcomponentFactory();
      }
    };
    this.deepLinkReceiverActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory get() {
        return new DeepLinkReceiverActivitySubcomponentFactory();
      }
    };
    this.stepsPostListingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory get() {
        return new StepsPostListingActivitySubcomponentFactory();
      }
    };
    this.contactPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory get() {
        return new ContactPhoneActivitySubcomponentFactory();
      }
    };
    this.editAdActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory get() {
        return new EditAdActivitySubcomponentFactory();
      }
    };
    this.shopActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory get() {
        return new ShopActivitySubcomponentFactory();
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivitySubcomponentFactory();
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    this.adInsertionPackageListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory get() {
        return new AdInsertionPackageListActivitySubcomponentFactory();
      }
    };
    this.adInsertionPackageAdListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory get() {
        return new AdInsertionPackageAdListActivitySubcomponentFactory();
      }
    };
    this.myPacksActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory get() {
        return new MyPacksActivitySubcomponentFactory();
      }
    };
    this.bumpPacksActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory get() {
        return new BumpPacksActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.singleFragmentActivitySubcomponentFactoryProvider = new Provider<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory>() {
      @Override
      public SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory get() {
        return new SingleFragmentActivitySubcomponentFactory();
      }
    };
    this.notificationServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory get() {
        return new NotificationServiceSubcomponentFactory();
      }
    };
    this.changeAvatarServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory get() {
        return new ChangeAvatarServiceSubcomponentFactory();
      }
    };
    // From here on, values reached through coreComponentParam are not wrapped in DoubleCheck. Any
    // single-instance behaviour for them is up to the CoreComponent passed in, not this class.
    this.getContextProvider = new com_oblera_android_rocket_di_CoreComponent_getContext(coreComponentParam);
    // Scoped shared preferences. Analytics utils, the notifications manager, the local category
    // sources, the profile cache and the location filters all read this same instance, so it has
    // to be assigned before all of them.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(RocketModule_ProvideSharedPreferencesFactory.create(rocketModuleParam, getContextProvider));
    this.getGsonProvider = new com_oblera_android_rocket_di_CoreComponent_getGson(coreComponentParam);
    this.getPulseTrackerProvider = new com_oblera_android_rocket_di_CoreComponent_getPulseTracker(coreComponentParam);
    // Needs context, preferences, Gson and the Pulse tracker, all assigned on the lines just
    // above.
    this.provideAnalyticsUtilsProvider = DoubleCheck.provider(RocketModule_ProvideAnalyticsUtilsFactory.create(rocketModuleParam, getContextProvider, provideSharedPreferencesProvider, getGsonProvider, getPulseTrackerProvider));
    this.getTrackerServiceAgentListProvider = new com_oblera_android_rocket_di_CoreComponent_getTrackerServiceAgentList(coreComponentParam);
    // Unscoped, so every get() builds a new AppTracker over the tracker agent list from the core
    // component.
    this.appTrackerProvider = AppTracker_Factory.create(getTrackerServiceAgentListProvider);
    // Unscoped as well. The messaging tracker setter below and the messaging library each receive
    // their own listener instance, not a shared one.
    this.rocketMessagingAnalyticsEventListenerProvider = RocketMessagingAnalyticsEventListener_Factory.create(provideAnalyticsUtilsProvider, appTrackerProvider, getGsonProvider);
    // Scoped, so the listener and AppTracker it pulls on first use stay fixed for this component's
    // lifetime.
    this.provideSetMessagingTrackerProvider = DoubleCheck.provider(MessagingModule_ProvideSetMessagingTrackerFactory.create(messagingModuleParam, rocketMessagingAnalyticsEventListenerProvider, appTrackerProvider));
    this.getApplicationProvider = new com_oblera_android_rocket_di_CoreComponent_getApplication(coreComponentParam);
    // Takes no inputs besides the module, so it can sit anywhere before the UI object locator that
    // consumes it.
    this.createAgentConfigurationProvider = DoubleCheck.provider(MessagingModule_CreateAgentConfigurationFactory.create(messagingModuleParam));
    this.getHoustonConfigProvider = new com_oblera_android_rocket_di_CoreComponent_getHoustonConfig(coreComponentParam);
    // The messaging environment is derived from the Houston config. The messaging Retrofit and the
    // UI object locator both read this one scoped instance, so they always agree on it.
    this.provideEnvironmentProvider = DoubleCheck.provider(MessagingModule_ProvideEnvironmentFactory.create(messagingModuleParam, getHoustonConfigProvider));
    this.provideMessagingDirectoryProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingDirectoryFactory.create(messagingModuleParam));
    this.provideNotificationHandlerProvider = DoubleCheck.provider(MessagingModule_ProvideNotificationHandlerFactory.create(messagingModuleParam));
    this.getHeaderXAppAgentProvider = new com_oblera_android_rocket_di_CoreComponent_getHeaderXAppAgent(coreComponentParam);
    this.agentInterceptorProvider = AgentInterceptor_Factory.create(getHeaderXAppAgentProvider);
    this.getUserAuthStateProvider = new com_oblera_android_rocket_di_CoreComponent_getUserAuthStateProvider(coreComponentParam);
    this.tokenHeaderInterceptorProvider = TokenHeaderInterceptor_Factory.create(getUserAuthStateProvider);
    this.getAwsMobileClientProvider = new com_oblera_android_rocket_di_CoreComponent_getAwsMobileClient(coreComponentParam);
    // The authenticator needs both the AWS mobile client and the auth state provider, so both
    // core-backed providers must be assigned first.
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(getAwsMobileClientProvider, getUserAuthStateProvider);
    // The messaging HTTP client is built from the agent header interceptor, the token header
    // interceptor and the token authenticator. All three are unscoped, but this scoped binding
    // asks for them only once.
    this.provideClientForMessagingProvider = DoubleCheck.provider(MessagingModule_ProvideClientForMessagingFactory.create(messagingModuleParam, getContextProvider, agentInterceptorProvider, tokenHeaderInterceptorProvider, tokenAuthenticatorProvider));
    this.provideTokenProvider = DoubleCheck.provider(MessagingModule_ProvideTokenProviderFactory.create(messagingModuleParam));
    this.provideLocalizedPriceProvider = DoubleCheck.provider(MessagingModule_ProvideLocalizedPriceProviderFactory.create(messagingModuleParam));
    // The messaging Retrofit depends on this component's own messaging client and environment, not
    // on the Retrofit from the core component used for categories and shops.
    this.provideMessagingRetrofitProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingRetrofitFactory.create(messagingModuleParam, provideClientForMessagingProvider, provideEnvironmentProvider));
    this.provideMessagingAdsApiRestProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingAdsApiRestFactory.create(messagingModuleParam, provideMessagingRetrofitProvider));
    // Unscoped session provider. The UI object locator and the messaging library are both scoped
    // and each holds whatever instance it got on its first get().
    this.provideSessionProvider = MessagingModule_ProvideSessionProviderFactory.create(messagingModuleParam, getUserAuthStateProvider);
    // This binding has the longest dependency list in the method, with ten inputs. Every one of
    // them, down to the Ads API REST provider and the session provider, must be assigned above
    // this line.
    this.provideMessagingUIObjectLocatorProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingUIObjectLocatorFactory.create(messagingModuleParam, getApplicationProvider, createAgentConfigurationProvider, provideEnvironmentProvider, provideMessagingDirectoryProvider, provideNotificationHandlerProvider, provideClientForMessagingProvider, provideTokenProvider, provideLocalizedPriceProvider, provideMessagingAdsApiRestProvider, provideSessionProvider));
    // The inbox and conversation navigator factories are created inline and stored in no field, so
    // no other binding shares them.
    this.provideMessagingUiConfigurationProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingUiConfigurationFactory.create(messagingModuleParam, MessagingInboxNavigator_Factory.create(), MessagingConversationNavigator_Factory.create(), provideSetMessagingTrackerProvider, provideMessagingUIObjectLocatorProvider));
    this.getPulseEnvironmentProvider = new com_oblera_android_rocket_di_CoreComponent_getPulseEnvironment(coreComponentParam);
    // The messaging library closes the messaging chain. It reuses the scoped UI configuration and
    // the same unscoped listener and session bindings built above.
    this.provideMessagingLibraryProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingLibraryFactory.create(messagingModuleParam, rocketMessagingAnalyticsEventListenerProvider, provideMessagingUiConfigurationProvider, provideSessionProvider, getPulseEnvironmentProvider));
    this.provideCrashLoggerProvider = DoubleCheck.provider(RocketModule_ProvideCrashLoggerFactory.create(rocketModuleParam));
    // The tree depends on the crash logger, so the crash logger is assigned on the line before.
    this.provideTreeProvider = DoubleCheck.provider(RocketModule_ProvideTreeFactory.create(rocketModuleParam, provideCrashLoggerProvider));
    this.analyticsAgentProvider = AnalyticsAgent_Factory.create(provideAnalyticsUtilsProvider);
    this.cognitoAuthenticationAgentProvider = CognitoAuthenticationAgent_Factory.create(getAwsMobileClientProvider);
    // The Cognito agent provider is unscoped. Within this method it feeds only this scoped
    // binding, so the authentication agent is built once per component.
    this.provideAuthenticationAgentProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationAgentFactory.create(authenticationModuleParam, cognitoAuthenticationAgentProvider));
    this.getExecutionSchedulersProvider = new com_oblera_android_rocket_di_CoreComponent_getExecutionSchedulers(coreComponentParam);
    // Unscoped: each get() creates a new use case. All of them share the scoped authentication
    // agent and the core execution schedulers.
    this.isUserLoggedInUseCaseProvider = IsUserLoggedInUseCase_Factory.create(provideAuthenticationAgentProvider, getExecutionSchedulersProvider);
    this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(RocketModule_ProvideLocalBroadcastManagerFactory.create(rocketModuleParam, getContextProvider));
    this.getPusherApolloClientProvider = new com_oblera_android_rocket_di_CoreComponent_getPusherApolloClient(coreComponentParam);
    // Start of the notification chain: Pusher Apollo client, then the network subscription source,
    // then the subscription agent, then the subscribe-to-channel use case. Each step must exist
    // before the next.
    this.networkNotificationSubscriptionDataSourceProvider = NetworkNotificationSubscriptionDataSource_Factory.create(getPusherApolloClientProvider);
    this.notificationSubscriptionAgentProvider = NotificationSubscriptionAgent_Factory.create(networkNotificationSubscriptionDataSourceProvider);
    this.subscribeToChannelUseCaseProvider = SubscribeToChannelUseCase_Factory.create(notificationSubscriptionAgentProvider, getExecutionSchedulersProvider);
    // Scoped notifications manager. It needs the logged-in use case, preferences, the local
    // broadcast manager and the subscribe use case, all assigned above.
    this.provideNotificationsManagerProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsManagerFactory.create(notificationsModuleParam, getContextProvider, isUserLoggedInUseCaseProvider, provideSharedPreferencesProvider, provideLocalBroadcastManagerProvider, subscribeToChannelUseCaseProvider));
    this.notificationReceivedUseCaseProvider = NotificationReceivedUseCase_Factory.create(analyticsAgentProvider, provideNotificationsManagerProvider, provideAuthenticationAgentProvider, getExecutionSchedulersProvider);
    this.provideKnockerNotificationHandlerProvider = DoubleCheck.provider(NotificationsModule_ProvideKnockerNotificationHandlerFactory.create(notificationsModuleParam, notificationReceivedUseCaseProvider));
    this.getStageProvider = new com_oblera_android_rocket_di_CoreComponent_getStage(coreComponentParam);
    // Unscoped Knocker URL derived from the stage. The scoped Knocker config reads it when it is
    // first built, so a stage change after that does not reach the config.
    this.provideKnockerUrlProvider = NotificationsModule_ProvideKnockerUrlFactory.create(notificationsModuleParam, getStageProvider);
    // Needs the Pulse environment, the Knocker handler and the Knocker URL. The handler in turn
    // depends on the whole notification chain above.
    this.provideKnockerConfigProvider = DoubleCheck.provider(NotificationsModule_ProvideKnockerConfigFactory.create(notificationsModuleParam, getPulseEnvironmentProvider, provideKnockerNotificationHandlerProvider, provideKnockerUrlProvider));
    this.localPopularCategoryDataSourceProvider = LocalPopularCategoryDataSource_Factory.create(provideSharedPreferencesProvider, getGsonProvider);
    // Scoped agent over an unscoped local source. The agent keeps the first source instance it
    // receives.
    this.popularCategoriesAgentProvider = DoubleCheck.provider(PopularCategoriesAgent_Factory.create(localPopularCategoryDataSourceProvider));
    this.provideAuthInitSubjectProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthInitSubjectFactory.create(authenticationModuleParam));
    // Scoped with no inputs beyond the module, so the component keeps one encryptor instance.
    this.provideCipherEncryptorProvider = DoubleCheck.provider(RocketModule_ProvideCipherEncryptorFactory.create(rocketModuleParam));
    // App resources must precede the all-categories category two bindings below, which is derived
    // from them.
    this.provideAppResourcesProvider = DoubleCheck.provider(RocketModule_ProvideAppResourcesFactory.create(rocketModuleParam, getContextProvider));
    this.provideGlideRequestManagerProvider = DoubleCheck.provider(UtilsModule_ProvideGlideRequestManagerFactory.create(utilsModuleParam, getApplicationProvider));
    // Scoped, so every consumer of the avatar change publisher sees the same instance and so the
    // same stream.
    this.providePublisherForAvatarChange$app_tayaraReleaseProvider = DoubleCheck.provider(RxModule_ProvidePublisherForAvatarChange$app_tayaraReleaseFactory.create(rxModuleParam));
    this.provideProfileCacheDataSourceProvider = DoubleCheck.provider(UserProfileModule_ProvideProfileCacheDataSourceFactory.create(userProfileModuleParam, provideSharedPreferencesProvider));
    this.getRetrofitProvider = new com_oblera_android_rocket_di_CoreComponent_getRetrofit(coreComponentParam);
    // Unscoped network category source built on the core Retrofit and the Houston config. Only the
    // scoped categories agent below consumes it here.
    this.provideNetworkCategoryDataSourceProvider = CategoriesModule_ProvideNetworkCategoryDataSourceFactory.create(categoriesModuleParam, getRetrofitProvider, getHoustonConfigProvider);
    this.localCategoryDataSourceProvider = LocalCategoryDataSource_Factory.create(provideSharedPreferencesProvider, getGsonProvider);
    // Unscoped. The categories agent takes it once when it is first built.
    this.provideAllCategoriesCategoryProvider = RocketModule_ProvideAllCategoriesCategoryFactory.create(rocketModuleParam, provideAppResourcesProvider);
    // Scoped categories agent combining the network source, the local source and the
    // all-categories entry. All three must be assigned before this line.
    this.categoriesAgentProvider = DoubleCheck.provider(CategoriesAgent_Factory.create(provideNetworkCategoryDataSourceProvider, localCategoryDataSourceProvider, provideAllCategoriesCategoryProvider));
    // Location filters read preferences, the Houston config and Gson, so all three must be
    // assigned first.
    this.provideLocationFiltersDataSourceProvider = DoubleCheck.provider(RocketModule_ProvideLocationFiltersDataSourceFactory.create(rocketModuleParam, provideSharedPreferencesProvider, getHoustonConfigProvider, getGsonProvider));
    // Scoped with no dependencies: one in-memory filters instance holds its state for the
    // component's whole lifetime.
    this.inMemoryFiltersDataSourceProvider = DoubleCheck.provider(InMemoryFiltersDataSource_Factory.create());
    // Same single-instance rule for the backup filters source.
    this.backupFiltersDataSourceProvider = DoubleCheck.provider(BackupFiltersDataSource_Factory.create());
    this.getAdsApolloClientProvider = new com_oblera_android_rocket_di_CoreComponent_getAdsApolloClient(coreComponentParam);
    this.provideCategoryFiltersNetworkProvider = DoubleCheck.provider(RocketModule_ProvideCategoryFiltersNetworkFactory.create(rocketModuleParam, getAdsApolloClientProvider));
    // This scoped in-memory category filters instance is passed to both data sources below. Any
    // state one writes is visible to the other, because they hold the same object.
    this.provideCategoryFiltersInMemoryProvider = DoubleCheck.provider(RocketModule_ProvideCategoryFiltersInMemoryFactory.create(rocketModuleParam));
    this.categoryFiltersNetworkDataSourceProvider = DoubleCheck.provider(CategoryFiltersNetworkDataSource_Factory.create(provideCategoryFiltersNetworkProvider, provideCategoryFiltersInMemoryProvider));
    this.categoryFiltersInMemoryDataSourceProvider = DoubleCheck.provider(CategoryFiltersInMemoryDataSource_Factory.create(provideCategoryFiltersInMemoryProvider));
    this.provideNetworkShopDataSourceProvider = DoubleCheck.provider(ShopAgentModule_ProvideNetworkShopDataSourceFactory.create(shopAgentModuleParam, getRetrofitProvider, getHoustonConfigProvider));
    // The shop agent wraps the scoped network shop source, which uses the core Retrofit and the
    // Houston config.
    this.provideShopAgentProvider = DoubleCheck.provider(ShopAgentModule_ProvideShopAgentFactory.create(shopAgentModuleParam, provideNetworkShopDataSourceProvider));
    this.provideBuildConfigAgentProvider = DoubleCheck.provider(RocketModule_ProvideBuildConfigAgentFactory.create(rocketModuleParam));
    this.helpCenterBuilderProvider = DoubleCheck.provider(HelpCenterBuilder_Factory.create());
    // The help center library takes the scoped builder from the line above, so both always refer
    // to the same builder.
    this.helpCenterLibraryProvider = DoubleCheck.provider(HelpCenterLibrary_Factory.create(helpCenterBuilderProvider));
    this.provideFontUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideFontUtilsFactory.create(utilsModuleParam));
  }

}
