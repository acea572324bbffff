package com.oblera.android.rocket;

import a.c.a.c_2;
import a.h.c.b.f_2;
import a.h.e.p.o0.h2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.google.gson.Gson;
import com.oblera.android.rocket.ads.NetworkAdsDataSource;
import com.oblera.android.rocket.ads.RequestParamsBuilderMapper_Factory;
import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.PopularCategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule_ProvideUserStateListenerFactory;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase;
import com.oblera.android.rocket.features.bumps.BumpPacksActivity;
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.editing.EditAdActivity;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.launcher.InitializeSDKsUseCase;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.mypacks.MyPacksActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.contactphone.ContactPhoneActivity;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.MessagingLogoutDataSource;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.RocketLogoutDatasource;
import com.oblera.android.rocket.features.profile.ProfileActivity;
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity;
import com.oblera.android.rocket.features.shop.ShopActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.features.userpreferences.UserPreferenceActivity;
import com.oblera.android.rocket.features.verifyphone.VerifyPhoneActivity;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.map.MapActivity;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.notifications.NotificationReceivedUseCase;
import com.oblera.android.rocket.notifications.NotificationService;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.UserProfileModule;
import com.oblera.android.rocket.profile.UserProfileModule_ProvideNetworkProfileDataSourceFactory;
import com.oblera.android.rocket.profile.api.NetworkProfileDataSource;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.SingleFragmentActivity;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.encryptor.Encryptor;
import java.util.Map;
import m.e.r_2;

import n.a.a_2;

/**
 * Dagger component for the app. It keeps one provider per activity or service subcomponent
 * factory, plus shared providers, the modules and the CoreComponent it reads shared objects from.
 * The private getters below create use cases with `new` on each call, so callers never share those
 * instances through these methods.
 */
public final class DaggerRocketComponent implements RocketComponent {
  public a_2<ActivityBindingModule_ProfilePackageAdsActivity.AdInsertionPackageAdListActivitySubcomponent.Factory> adInsertionPackageAdListActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_PaidPacksProfileActivity.AdInsertionPackageListActivitySubcomponent.Factory> adInsertionPackageListActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_AdvertDetailActivity.AdvertDetailActivitySubcomponent.Factory> advertDetailActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_AuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_BumpPacksActivity.BumpPacksActivitySubcomponent.Factory> bumpPacksActivitySubcomponentFactoryProvider;
  public a_2<ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory> changeAvatarServiceSubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_ContactPhoneActivity.ContactPhoneActivitySubcomponent.Factory> contactPhoneActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_DeepLinkReceiverActivity.DeepLinkReceiverActivitySubcomponent.Factory> deepLinkReceiverActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_EditAdActivity.EditAdActivitySubcomponent.Factory> editAdActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_MyPacksActivity.MyPacksActivitySubcomponent.Factory> myPacksActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;
  public a_2<ServiceBindingModule_NotificationService.NotificationServiceSubcomponent.Factory> notificationServiceSubcomponentFactoryProvider;
  public a_2<PopularCategoriesAgent> popularCategoriesAgentProvider;
  public a_2<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_ProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;
  public a_2<AnalyticUtils> provideAnalyticsUtilsProvider;
  public a_2<Resources> provideAppResourcesProvider;
  public a_2<AuthenticationAgent> provideAuthenticationAgentProvider;
  public a_2<Encryptor> provideCipherEncryptorProvider;
  public a_2<NotificationsManager> provideNotificationsManagerProvider;
  public a_2<SharedPreferences> provideSharedPreferencesProvider;
  public a_2<ActivityBindingModule_ShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;
  public a_2<SingleActivityBindingModule_SingleFragmentActivity.SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_StepsPostListingActivity.StepsPostListingActivitySubcomponent.Factory> stepsPostListingActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_UserPreferenceActivity.UserPreferenceActivitySubcomponent.Factory> userPreferenceActivitySubcomponentFactoryProvider;
  public a_2<ActivityBindingModule_VerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Factory> verifyPhoneActivitySubcomponentFactoryProvider;
  public final CoreComponent coreComponent;
  public final AuthenticationModule authenticationModule;
  public final UserProfileModule userProfileModule;
  public final ImagesModule imagesModule;

  /**
   * Calling this also runs getUserStateListener, which builds a LogoutUseCase. One call creates
   * that whole logout graph as well as the SDK use case.
   */
  private InitializeSDKsUseCase getInitializeSDKsUseCase() {
    PopularCategoriesAgent popularCategoriesAgent = popularCategoriesAgentProvider.get();
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    h2.c(houstonConfig, "Cannot return null from a non-@Nullable component method");
    Gson gson = coreComponent.getGson();
    h2.c(gson, "Cannot return null from a non-@Nullable component method");
    AWSMobileClient awsMobileClient = coreComponent.getAwsMobileClient();
    h2.c(awsMobileClient, "Cannot return null from a non-@Nullable component method");
    // This listener is built here rather than read from a stored provider, so it is not shared
    // with other callers of getUserStateListener.
    UserStateListener userStateListener = getUserStateListener();
    r_2<Boolean> houstonSyncObservable = coreComponent.getHoustonSyncObservable();
    h2.c(houstonSyncObservable, "Cannot return null from a non-@Nullable component method");
    Context context = coreComponent.getContext();
    h2.c(context, "Cannot return null from a non-@Nullable component method");
    Tenant tenant = coreComponent.getTenant();
    h2.c(tenant, "Cannot return null from a non-@Nullable component method");
    Callback<UserStateDetails> callbackOfUserStateDetails = getCallbackOfUserStateDetails();
    Encryptor encryptor = provideCipherEncryptorProvider.get();
    Base64Encoder base64Encoder = coreComponent.getBase64Encoder();
    h2.c(base64Encoder, "Cannot return null from a non-@Nullable component method");
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    h2.c(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    // The arguments follow the InitializeSDKsUseCase constructor positionally. Several share
    // parameter shapes, so a reorder must match the constructor exactly.
    return new InitializeSDKsUseCase(popularCategoriesAgent, houstonConfig, gson, awsMobileClient, userStateListener,
        houstonSyncObservable, context, tenant, callbackOfUserStateDetails, encryptor, base64Encoder, executionSchedulers);
  }

  private IsUserLoggedInUseCase getIsUserLoggedInUseCase() {
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    h2.c(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    return new IsUserLoggedInUseCase(authenticationAgent, executionSchedulers);
  }

  /**
   * Combines the agents, both logout data sources, the auth state provider and an anonymous
   * session into one use case. RocketLogoutDatasource is built from the shared SharedPreferences
   * provider.
   */
  private LogoutUseCase getLogoutUseCase() {
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    ProfileAgent profileAgent = getProfileAgent();
    RocketLogoutDatasource rocketLogoutDatasource = getRocketLogoutDatasource();
    MessagingLogoutDataSource messagingLogoutDataSource = getMessagingLogoutDataSource();
    UserAuthStateProvider userAuthStateProvider = coreComponent.getUserAuthStateProvider();
    h2.c(userAuthStateProvider, "Cannot return null from a non-@Nullable component method");
    AnonymousSession anonymousSession = getAnonymousSession();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    h2.c(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    // The constructor takes these seven arguments in this order. Keep the two in step.
    return new LogoutUseCase(authenticationAgent, profileAgent, rocketLogoutDatasource, messagingLogoutDataSource,
        userAuthStateProvider, anonymousSession, executionSchedulers);
  }

  /**
   * Maps each injectable activity or service class to the provider of its subcomponent factory.
   * Each class appears exactly once as a key. A class that is not listed here has no factory in
   * the returned map.
   */
  private Map<Class<?>, a_2<j.c.a_2.a_3<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 24 passed here equals the number of entries added below. Keep the two in step when
    // adding or removing a binding.
    f_2.a_2 mapBuilder = f_2.a(24);
    mapBuilder.a(LaunchActivity.class, launchActivitySubcomponentFactoryProvider);
    mapBuilder.a(NavigationActivity.class, navigationActivitySubcomponentFactoryProvider);
    mapBuilder.a(AdvertDetailActivity.class, advertDetailActivitySubcomponentFactoryProvider);
    mapBuilder.a(AuthActivity.class, authActivitySubcomponentFactoryProvider);
    mapBuilder.a(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider);
    mapBuilder.a(VerifyPhoneActivity.class, verifyPhoneActivitySubcomponentFactoryProvider);
    mapBuilder.a(UserPreferenceActivity.class, userPreferenceActivitySubcomponentFactoryProvider);
    mapBuilder.a(MapActivity.class, mapActivitySubcomponentFactoryProvider);
    mapBuilder.a(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider);
    mapBuilder.a(DeepLinkReceiverActivity.class, deepLinkReceiverActivitySubcomponentFactoryProvider);
    mapBuilder.a(StepsPostListingActivity.class, stepsPostListingActivitySubcomponentFactoryProvider);
    mapBuilder.a(ContactPhoneActivity.class, contactPhoneActivitySubcomponentFactoryProvider);
    mapBuilder.a(EditAdActivity.class, editAdActivitySubcomponentFactoryProvider);
    mapBuilder.a(ShopActivity.class, shopActivitySubcomponentFactoryProvider);
    mapBuilder.a(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
    mapBuilder.a(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
    mapBuilder.a(AdInsertionPackageListActivity.class, adInsertionPackageListActivitySubcomponentFactoryProvider);
    mapBuilder.a(AdInsertionPackageAdListActivity.class, adInsertionPackageAdListActivitySubcomponentFactoryProvider);
    mapBuilder.a(MyPacksActivity.class, myPacksActivitySubcomponentFactoryProvider);
    mapBuilder.a(BumpPacksActivity.class, bumpPacksActivitySubcomponentFactoryProvider);
    mapBuilder.a(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
    mapBuilder.a(SingleFragmentActivity.class, singleFragmentActivitySubcomponentFactoryProvider);
    mapBuilder.a(NotificationService.class, notificationServiceSubcomponentFactoryProvider);
    mapBuilder.a(ChangeAvatarService.class, changeAvatarServiceSubcomponentFactoryProvider);
    return mapBuilder.a();
  }

  /**
   * Reads the categories-enabled flag from the current HoustonConfigs each time it is called. This
   * getter stores nothing, so its value follows whatever the config holds at that moment.
   */
  private boolean getNamedBoolean() {
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    h2.c(houstonConfig, "Cannot return null from a non-@Nullable component method");
    return userProfileModule.provideUserPreferencesCategoriesEnabled(houstonConfig);
  }

  /**
   * Avatar size for the ad list, computed by ImagesModule from the app Resources. The three
   * getNamedInteger methods differ only in which ImagesModule method they call.
   */
  private int getNamedInteger() {
    return imagesModule.provideAdListAvatarSizeInPixels$app_tayaraRelease(provideAppResourcesProvider.get());
  }

  /**
   * Avatar size for the ad detail view, taken from the same Resources as the ad list size.
   */
  private int getNamedInteger2() {
    return imagesModule.provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(provideAppResourcesProvider.get());
  }

  /**
   * Size used when uploading an avatar. It is kept separate from the two display sizes.
   */
  private int getNamedInteger3() {
    return imagesModule.provideAvatarSizeToUpload$app_tayaraRelease(provideAppResourcesProvider.get());
  }

  /**
   * Uses the ads Apollo client, which is a different client from the one used for profile data.
   */
  private NetworkAdsDataSource getNetworkAdsDataSource() {
    c_2 adsApolloClient = coreComponent.getAdsApolloClient();
    h2.c(adsApolloClient, "Cannot return null from a non-@Nullable component method");
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    h2.c(houstonConfig, "Cannot return null from a non-@Nullable component method");
    return new NetworkAdsDataSource(adsApolloClient, houstonConfig);
  }

  /**
   * The profile data source depends on the categories flag as read at the time of this call.
   */
  private NetworkProfileDataSource getNetworkProfileDataSource() {
    c_2 profileApolloClient = coreComponent.getProfileApolloClient();
    h2.c(profileApolloClient, "Cannot return null from a non-@Nullable component method");
    // The flag is evaluated right here, so a config change affects only data sources created after
    // it.
    return UserProfileModule_ProvideNetworkProfileDataSourceFactory.provideNetworkProfileDataSource(userProfileModule, profileApolloClient, getNamedBoolean());
  }

  /**
   * Combines analytics, notifications and authentication so that the use case can act on a
   * received notification.
   */
  private NotificationReceivedUseCase getNotificationReceivedUseCase() {
    AnalyticsAgent analyticsAgent = getAnalyticsAgent();
    NotificationsManager notificationsManager = provideNotificationsManagerProvider.get();
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    h2.c(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    return new NotificationReceivedUseCase(analyticsAgent, notificationsManager, authenticationAgent, executionSchedulers);
  }

  /**
   * Each call asks getFiltersAgent for the agent that backs the read use case.
   */
  private ReadFilterUseCase getReadFilterUseCase() {
    return new ReadFilterUseCase(getFiltersAgent());
  }

  /**
   * Shares the agent, auth state provider and schedulers with logout. It gets a fresh anonymous
   * session from getAnonymousSession on each call.
   */
  private RefreshSessionUseCase getRefreshSessionUseCase() {
    AuthenticationAgent authenticationAgent = provideAuthenticationAgentProvider.get();
    UserAuthStateProvider userAuthStateProvider = coreComponent.getUserAuthStateProvider();
    h2.c(userAuthStateProvider, "Cannot return null from a non-@Nullable component method");
    AnonymousSession anonymousSession = getAnonymousSession();
    ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
    h2.c(executionSchedulers, "Cannot return null from a non-@Nullable component method");
    return new RefreshSessionUseCase(authenticationAgent, userAuthStateProvider, anonymousSession, executionSchedulers);
  }

  /**
   * Typed as Object here, so callers of this method see no more specific type.
   */
  private Object getRequestParamsBuilderMapper() {
    HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
    h2.c(houstonConfig, "Cannot return null from a non-@Nullable component method");
    return RequestParamsBuilderMapper_Factory.newInstance(houstonConfig);
  }

  private RocketLogoutDatasource getRocketLogoutDatasource() {
    return new RocketLogoutDatasource(provideSharedPreferencesProvider.get());
  }

  /**
   * Each call asks getFiltersAgent for the agent that backs the save use case.
   */
  private SaveFilterUseCase getSaveFilterUseCase() {
    return new SaveFilterUseCase(getFiltersAgent());
  }

  /**
   * Builds a complete LogoutUseCase, with its own logout data sources and anonymous session, on
   * every call. Anything that needs a listener therefore pays for that whole chain each time.
   */
  private UserStateListener getUserStateListener() {
    LogoutUseCase logoutUseCase = getLogoutUseCase();
    AppTracker appTracker = getAppTracker();
    AnalyticUtils analyticUtils = provideAnalyticsUtilsProvider.get();
    AWSMobileClient awsMobileClient = coreComponent.getAwsMobileClient();
    h2.c(awsMobileClient, "Cannot return null from a non-@Nullable component method");
    return AuthenticationModule_ProvideUserStateListenerFactory.provideUserStateListener(authenticationModule, logoutUseCase, appTracker, analyticUtils, awsMobileClient);
  }
}
