package com.oblera.android.rocket;

import app.config.f_2;
import a.h.e.p.o0.h2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.apollographql.apollo.ApolloClient;
import com.bumptech.glide.RequestManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.Gson;
import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.CategoriesModule;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule;
import com.oblera.android.rocket.features.image.CompressImageDataSource;
import com.oblera.android.rocket.features.image.CompressImageDataSource_Factory;
import com.oblera.android.rocket.features.image.CopyImageDataSource;
import com.oblera.android.rocket.features.image.ImagesAgent;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.image.UploadImageDataSource;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService;
import com.oblera.android.rocket.features.image.service.ChangeAvatarService_MembersInjector;
import com.oblera.android.rocket.features.messaging.MessagingModule;
import com.oblera.android.rocket.features.navigation.discovery.filters.BackupFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersInMemoryDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersNetworkDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.InMemoryFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.SharedPreferencesFiltersDataSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule_ProvideOnboardingAgentFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule_ProvideOnboardingDialogFactoryFactory;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.MessagingLogoutDataSource;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.location.LocationModule;
import com.oblera.android.rocket.messaging.MessagingLibrary;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.notifications.NotificationsModule;
import com.oblera.android.rocket.profile.CacheProfileDataSource;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.UserProfileModule;
import com.oblera.android.rocket.profile.UserProfileModule_ProvideProfileAgentFactory;
import com.oblera.android.rocket.profile.edit.UpdateProfileAvatarUseCase;
import com.oblera.android.rocket.report.ReportBuilder_Factory;
import com.oblera.android.rocket.report.ReportLibrary;
import com.oblera.android.rocket.report.ReportLibrary_Factory;
import com.oblera.android.rocket.report.ReportNavigator;
import com.oblera.android.rocket.report.ReportNavigator_Factory;
import com.oblera.android.rocket.rest.dagger.RxModule;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.BuildConfigAgent;
import com.oblera.android.rocket.utils.FontUtils;
import com.oblera.android.rocket.utils.RxBaseErrorHandler;
import com.oblera.android.rocket.utils.UtilsModule;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.knocker.android.KnockerConfig;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import m.e.r0.d_2;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Component that wires the app's objects. The module fields are fixed in the constructor. The
 * provider fields are filled in by initialize and initialize2. Anything it cannot build itself
 * comes from coreComponent.
 */
public final class DaggerRocketComponent implements RocketComponent {
  public final CoreComponent coreComponent;

  public final AuthenticationModule authenticationModule;

  public final LocationModule locationModule;

  public final UserProfileModule userProfileModule;

  public final OnboardingModule onboardingModule;

  public final AdsModule adsModule;

  public final ImagesModule imagesModule;

  /**
   * These provider fields are not final and start out null. Every getter and inject method assumes
   * the constructor has already run both initialize methods.
   */
  public Provider<Context> getContextProvider;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<InstallStateUpdatedListener> provideInstallStateUpdatedListenerProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<BuildConfigAgent> provideBuildConfigAgentProvider;

  public Provider<Resources> provideAppResourcesProvider;

  public Provider<HelpCenterLibrary> helpCenterLibraryProvider;

  public Provider<ReportNavigator> reportNavigatorProvider;

  public Provider<ReportLibrary> reportLibraryProvider;

  public Provider<KnockerConfig> provideKnockerConfigProvider;

  public Provider<MessagingLibrary> provideMessagingLibraryProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<Timber.Tree> provideTreeProvider;

  public Provider<FontUtils> provideFontUtilsProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<f_2> provideTrustConfigProvider;

  public Provider<a.a.a.b.j.b> provideTrustProfileConfigProvider;

  public Provider<d_2<UploadImageStateModel>> providePublisherForAvatarChange$app_tayaraReleaseProvider;

  public Provider<SharedPreferencesFiltersDataSource> provideLocationFiltersDataSourceProvider;

  public Provider<InMemoryFiltersDataSource> inMemoryFiltersDataSourceProvider;

  public Provider<BackupFiltersDataSource> backupFiltersDataSourceProvider;

  public Provider<RequestManager> provideGlideRequestManagerProvider;

  public Provider<ShopAgent> provideShopAgentProvider;

  public Provider<CacheProfileDataSource> provideProfileCacheDataSourceProvider;

  public Provider<NotificationsManager> provideNotificationsManagerProvider;

  public Provider<CategoriesAgent> categoriesAgentProvider;

  public Provider<HoustonConfigs> getHoustonConfigProvider;

  public Provider<CategoryFiltersNetworkDataSource> categoryFiltersNetworkDataSourceProvider;

  public Provider<CategoryFiltersInMemoryDataSource> categoryFiltersInMemoryDataSourceProvider;

  /**
   * Second half of provider setup. It reads getContextProvider,
   * provideLocalBroadcastManagerProvider and getHoustonConfigProvider without assigning them, so
   * initialize must already have set them. The order of the assignments below matters too: each
   * factory is handed the field's value at that moment, so a reordered line would capture null.
   */
  private void initialize2(RocketModule module, UtilsModule utilsModule,
      NotificationsModule notificationsModule, MessagingModule messagingModule, RxModule rxModule,
      ImagesModule imagesModuleParam, LocationModule locationModule,
      CategoriesModule categoriesModule, AdsModule adsModule,
      UserProfileModule userProfileModule, ShopAgentModule shopAgentModule,
      OnboardingModule onboardingModule, AuthenticationModule authenticationModule,
      final CoreComponent component) {
    this.provideAppUpdateManagerProvider = j.d.a_2.b(RocketModule_ProvideAppUpdateManagerFactory.create(module, getContextProvider));
    this.provideInstallStateUpdatedListenerProvider = j.d.a_2.b(RocketModule_ProvideInstallStateUpdatedListenerFactory.create(module, provideAppUpdateManagerProvider, provideLocalBroadcastManagerProvider));
    this.reportNavigatorProvider = j.d.a_2.b(ReportNavigator_Factory.create(ReportBuilder_Factory.create()));
    this.reportLibraryProvider = j.d.a_2.b(ReportLibrary_Factory.create(reportNavigatorProvider));
    this.getOkHttpClientProvider = new com_oblera_android_rocket_di_CoreComponent_getOkHttpClient(component);
    this.provideTrustConfigProvider = j.d.a_2.b(RocketModule_ProvideTrustConfigFactory.create(module, getOkHttpClientProvider, getContextProvider));
    this.provideTrustProfileConfigProvider = j.d.a_2.b(RocketModule_ProvideTrustProfileConfigFactory.create(module, provideTrustConfigProvider, getHoustonConfigProvider));
  }

  /**
   * Fills the fragment's fields in place and returns the same instance. The presenter comes from
   * getCategoryFilterPresenter on every injection rather than from a provider field.
   */
  private CategoryFilterFragment injectCategoryFilterFragment(CategoryFilterFragment instance) {
    CategoryFilterFragment_MembersInjector.injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
    CategoryFilterFragment_MembersInjector.injectFontUtils(instance, provideFontUtilsProvider.get());
    CategoryFilterFragment_MembersInjector.injectPresenter(instance, getCategoryFilterPresenter());
    return instance;
  }

  /**
   * Sets every injected member of the application. Each value taken from coreComponent goes
   * through h2.c with the non-null message before it is injected.
   */
  private RocketApplication injectRocketApplication(RocketApplication instance) {
    instance.androidInjector = getDispatchingAndroidInjectorOfObject();
    HoustonSDK houstonSdk = coreComponent.getHoustonSdk();
    h2.c(houstonSdk, "Cannot return null from a non-@Nullable component method");
    RocketApplication_MembersInjector.injectHoustonSdk(instance, houstonSdk);
    RocketApplication_MembersInjector.injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
    RocketApplication_MembersInjector.injectAppTracker(instance, getAppTracker());
    RocketApplication_MembersInjector.injectAppsflyerFcmTokenUtil(instance, getAppsflyerFcmTokenUtil());
    RocketApplication_MembersInjector.injectAppsFlyerConversionUtil(instance, getAppsFlyerConversionUtil());
    RocketApplication_MembersInjector.injectAppboyAnalytics(instance, getAppboyAnalytics());
    RocketApplication_MembersInjector.injectMessagingLibrary(instance, provideMessagingLibraryProvider.get());
    RocketApplication_MembersInjector.injectTree(instance, provideTreeProvider.get());
    RocketApplication_MembersInjector.injectKnockerConfig(instance, provideKnockerConfigProvider.get());
    // A new RxBaseErrorHandler is created on each call rather than taken from a provider.
    RocketApplication_MembersInjector.injectRxBaseErrorHandler(instance, new RxBaseErrorHandler());
    PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
    h2.c(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
    RocketApplication_MembersInjector.injectPulseEnvironment(instance, pulseEnvironment);
    RocketApplication_MembersInjector.injectInitializeSDKsUseCase(instance, getInitializeSDKsUseCase());
    BehaviorSubject<Boolean> houstonSyncBehaviorSubject = coreComponent.getHoustonSyncBehaviorSubject();
    h2.c(houstonSyncBehaviorSubject, "Cannot return null from a non-@Nullable component method");
    RocketApplication_MembersInjector.injectHoustonSyncBehaviorSubject(instance, houstonSyncBehaviorSubject);
    RocketApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  @Override
  public ApolloClient getAbuseApolloClient() {
    // Every call goes back to coreComponent, and this class stores nothing. The same applies to
    // the other getters that read coreComponent.
    ApolloClient provided = coreComponent.getAbuseApolloClient();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public ApolloClient getAdsApolloClient() {
    ApolloClient provided = coreComponent.getAdsApolloClient();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public AnalyticUtils getAnalyticUtils() {
    return provideAnalyticsUtilsProvider.get();
  }

  @Override
  public Application getApplication() {
    Application provided = coreComponent.getApplication();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public Base64Encoder getBase64Encoder() {
    Base64Encoder provided = coreComponent.getBase64Encoder();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public BuildConfigAgent getBuildConfigAgent() {
    return provideBuildConfigAgentProvider.get();
  }

  @Override
  public CategoriesAgent getCategoryAgent() {
    return categoriesAgentProvider.get();
  }

  @Override
  public Context getContext() {
    Context provided = coreComponent.getContext();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public FiltersAgent getFiltersAgent() {
    // Each call builds a new FiltersAgent. Its three data sources still come from their provider
    // fields.
    return new FiltersAgent(provideLocationFiltersDataSourceProvider.get(), inMemoryFiltersDataSourceProvider.get(), backupFiltersDataSourceProvider.get());
  }

  @Override
  public CategoryFiltersAgent getGetSearchFiltersAgent() {
    // Each call builds a new CategoryFiltersAgent around the network and in-memory data sources.
    return new CategoryFiltersAgent(categoryFiltersNetworkDataSourceProvider.get(), categoryFiltersInMemoryDataSourceProvider.get());
  }

  @Override
  public RequestManager getGlideRequestManager() {
    return provideGlideRequestManagerProvider.get();
  }

  @Override
  public Gson getGson() {
    Gson provided = coreComponent.getGson();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public HelpCenterLibrary getHelpCenterLibrary() {
    return helpCenterLibraryProvider.get();
  }

  @Override
  public LocationAgent getLocationAgent() {
    // Each call builds a new LocationAgent.
    return new LocationAgent(getGeocoder());
  }

  @Override
  public MessagingLibrary getMessagingLibrary() {
    return provideMessagingLibraryProvider.get();
  }

  @Override
  public MessagingLogoutDataSource getMessagingLogoutDataSource() {
    // Each call builds a new MessagingLogoutDataSource over the messaging library provider.
    return new MessagingLogoutDataSource(provideMessagingLibraryProvider.get());
  }

  @Override
  public ApolloClient getMyAdsApolloClient() {
    ApolloClient provided = coreComponent.getMyAdsApolloClient();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public NotificationsManager getNotificationManager() {
    return provideNotificationsManagerProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    OkHttpClient provided = coreComponent.getOkHttpClient();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public OnboardingAgent getOnboardingAgent() {
    // Goes through the onboarding module's factory method on every call, with the current
    // SharedPreferences provider value.
    return OnboardingModule_ProvideOnboardingAgentFactory.provideOnboardingAgent(onboardingModule, provideSharedPreferencesProvider.get());
  }

  @Override
  public OnboardingHintFactory getOnboardingDialogFactory() {
    return OnboardingModule_ProvideOnboardingDialogFactoryFactory.provideOnboardingDialogFactory(onboardingModule);
  }

  @Override
  public ApolloClient getPaidAdsApolloClient() {
    ApolloClient provided = coreComponent.getPaidAdsApolloClient();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public ProfileAgent getProfileAgent() {
    // Combines a network profile source with the cached one, and builds a new agent on every call.
    return UserProfileModule_ProvideProfileAgentFactory.provideProfileAgent(userProfileModule, getNetworkProfileDataSource(), provideProfileCacheDataSourceProvider.get());
  }

  @Override
  public ApolloClient getProfileApolloClient() {
    ApolloClient provided = coreComponent.getProfileApolloClient();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public d_2<UploadImageStateModel> getPublisherForAvatarChange() {
    // ChangeAvatarService is injected from this same provider field, so the service and the
    // callers of this getter share one source of upload state.
    return providePublisherForAvatarChange$app_tayaraReleaseProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideAppResourcesProvider.get();
  }

  @Override
  public RocketAPIEndpoints getRocketAPIEndpoints() {
    RocketAPIEndpoints provided = coreComponent.getRocketAPIEndpoints();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public ShopAgent getShopAgent() {
    return provideShopAgentProvider.get();
  }

  @Override
  public List<TrackerServiceAgent> getTrackerServiceAgentList() {
    List<TrackerServiceAgent> provided = coreComponent.getTrackerServiceAgentList();
    h2.c(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }

  /**
   * The module and component fields are stored before anything else because the initialize methods
   * and later getters read them. initialize must run before initialize2, since initialize2 depends
   * on providers that only initialize assigns.
   */
  private DaggerRocketComponent(RocketModule module, UtilsModule utilsModuleParam,
      NotificationsModule notificationsModuleParam, MessagingModule messagingModuleParam,
      RxModule rxModuleParam, ImagesModule imagesModuleParam, LocationModule locationModuleParam,
      CategoriesModule categoriesModuleParam, AdsModule adsModuleParam,
      UserProfileModule userProfileModuleParam, ShopAgentModule shopAgentModuleParam,
      OnboardingModule onboardingModuleParam, AuthenticationModule authenticationModuleParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    this.authenticationModule = authenticationModuleParam;
    this.locationModule = locationModuleParam;
    this.userProfileModule = userProfileModuleParam;
    this.onboardingModule = onboardingModuleParam;
    this.adsModule = adsModuleParam;
    this.imagesModule = imagesModuleParam;
    // Assigns the providers that initialize2 reads, among them the context, local broadcast
    // manager and Houston config providers.
    initialize(module, utilsModuleParam, notificationsModuleParam, messagingModuleParam, rxModuleParam, imagesModuleParam, locationModuleParam, categoriesModuleParam, adsModuleParam, userProfileModuleParam, shopAgentModuleParam, onboardingModuleParam, authenticationModuleParam, coreComponentParam);
    initialize2(module, utilsModuleParam, notificationsModuleParam, messagingModuleParam, rxModuleParam, imagesModuleParam, locationModuleParam, categoriesModuleParam, adsModuleParam, userProfileModuleParam, shopAgentModuleParam, onboardingModuleParam, authenticationModuleParam, coreComponentParam);
  }

  @Override
  public void inject(RocketApplication app) {
    // The return value of injectRocketApplication is not needed, because the instance is modified
    // in place.
    injectRocketApplication(app);
  }

  @Override
  public void inject(CategoryFilterFragment fragment) {
    injectCategoryFilterFragment(fragment);
  }

  /**
   * Creates the subcomponent that injects ChangeAvatarService. The inner class keeps access to
   * this component's providers and coreComponent.
   */
  public final class ChangeAvatarServiceSubcomponentFactory implements ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent.Factory {
    private ChangeAvatarServiceSubcomponentFactory() {}

    @Override
    public ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent create(ChangeAvatarService service) {
      // A null service is rejected with NullPointerException before a subcomponent is built.
      if (service == null) {
        throw new NullPointerException();
      }
      return new ChangeAvatarServiceSubcomponentImpl(service);
    }
  }

  /**
   * Holds no state of its own, and the service passed to its constructor is dropped. Each helper
   * below builds new objects on every call, using the outer component's providers.
   */
  public final class ChangeAvatarServiceSubcomponentImpl implements ServiceBindingModule_ChangeAvatarService.ChangeAvatarServiceSubcomponent {
    private CompressImageDataSource getCompressImageDataSource() {
      // Compressed images go under the cache directory supplied by coreComponent.
      File cacheDir = coreComponent.getCacheDir();
      h2.c(cacheDir, "Cannot return null from a non-@Nullable component method");
      return CompressImageDataSource_Factory.newInstance(cacheDir);
    }

    private CopyImageDataSource getCopyImageDataSource() {
      Application application = coreComponent.getApplication();
      h2.c(application, "Cannot return null from a non-@Nullable component method");
      return new CopyImageDataSource(application, provideGlideRequestManagerProvider.get(), getNamedInteger3());
    }

    private ImagesAgent getImagesAgent() {
      // The order of the constructor arguments is copy, upload, compress. Each one is created
      // fresh for this agent.
      return new ImagesAgent(getCopyImageDataSource(), getUploadImageDataSource(), getCompressImageDataSource());
    }

    private ProfileEventTracker getProfileEventTracker() {
      // Each tracker gets its own ProfileProperties instance.
      return new ProfileEventTracker(provideAnalyticsUtilsProvider.get(), new ProfileProperties());
    }

    private UpdateProfileAvatarUseCase getUpdateProfileAvatarUseCase() {
      // Uses the outer getProfileAgent, so this use case gets a new profile agent as well as a new
      // images agent.
      return new UpdateProfileAvatarUseCase(getProfileAgent(), getImagesAgent(), getProfileEventTracker());
    }

    private UploadImageDataSource getUploadImageDataSource() {
      // Upload requests share the OkHttpClient supplied by coreComponent.
      OkHttpClient okHttpClient = coreComponent.getOkHttpClient();
      h2.c(okHttpClient, "Cannot return null from a non-@Nullable component method");
      // Resolves the component's Houston configs with a non-null check.
      HoustonConfigs configs = (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
          "Cannot return null from a non-@Nullable component method");
      return new UploadImageDataSource(okHttpClient, configs);
    }

    /**
     * Injects the use case and the upload state publisher. The use case is built fresh for each
     * injection, while the publisher comes from the outer component's provider.
     */
    private ChangeAvatarService injectChangeAvatarService(ChangeAvatarService instance) {
      ChangeAvatarService_MembersInjector.injectUpdateProfileAvatarUseCase(instance, getUpdateProfileAvatarUseCase());
      ChangeAvatarService_MembersInjector.injectUploadImageStateModelSubject(instance, providePublisherForAvatarChange$app_tayaraReleaseProvider.get());
      return instance;
    }

    private ChangeAvatarServiceSubcomponentImpl(ChangeAvatarService service) {}

    @Override
    public void inject(ChangeAvatarService service) {
      injectChangeAvatarService(service);
    }
  }
}
