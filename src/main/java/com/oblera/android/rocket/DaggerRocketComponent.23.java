package com.oblera.android.rocket;

import a.c.a.c_2;
import a.h.e.p.o0.h2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.Gson;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.appindexing.discovery.GetDiscoveryAppIndexingTitle;
import com.oblera.android.rocket.appindexing.discovery.GetDiscoveryAppIndexingUrl;
import com.oblera.android.rocket.appindexing.discovery.GetDiscoveryListingType;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.launcher.FirstOpenDataSource;
import com.oblera.android.rocket.features.launcher.FirstOpenDataSource_Factory;
import com.oblera.android.rocket.features.launcher.IsThereInternetConnection;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import com.oblera.android.rocket.features.launcher.LaunchActivity_MembersInjector;
import com.oblera.android.rocket.features.launcher.LaunchModule;
import com.oblera.android.rocket.features.launcher.LaunchModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.launcher.LaunchModule_ProvideAuthNavigatorFactory;
import com.oblera.android.rocket.features.launcher.LaunchPresenter;
import com.oblera.android.rocket.features.launcher.TrackFirstOpenUseCase;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.NavigationModule_DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.NetworkGalleyAdsSource;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterLocalDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.usecase.GetGalleryAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.usecase.SaveRecentSearchQueryUseCase;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule_ProvideOnboardingDialogFactoryFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingTracker;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRocketComponent implements RocketComponent {
  public Provider<CategoriesAgent> categoriesAgentProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  public Provider<InstallStateUpdatedListener> provideInstallStateUpdatedListenerProvider;

  public Provider<g.r.a.a_2> provideLocalBroadcastManagerProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * This is the single source for context, Gson, tenant, version code and the adapters below. It
   * is final, so every subcomponent sees the same CoreComponent.
   */
  public final CoreComponent coreComponent;

  /**
   * This is shared by every discovery fragment injection, which passes it to the onboarding dialog
   * factory provider.
   */
  public final OnboardingModule onboardingModule;

  /**
   * This is an inner class that reaches root bindings through DaggerRocketComponent.this. Each
   * instance is tied to the component that created it.
   */
  public final class NavigationActivitySubcomponentImpl
      implements ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent {

    /**
     * This is a child of the navigation activity subcomponent. Its injector comes from that
     * parent, while its other dependencies come from the root component.
     */
    public final class DiscoveryFragmentSubcomponentImpl
        implements NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent {

      private GetAdsUseCase getGetAdsUseCase() {
        return new GetAdsUseCase(DaggerRocketComponent.this.getAdsAgent(), DaggerRocketComponent.this.categoriesAgentProvider.get(), DaggerRocketComponent.this.getNamedInteger(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The context, the filter mapper and the ads-count use case are resolved in this order and
       * passed to the constructor in that same order.
       */
      private GetDiscoveryAppIndexingTitle getGetDiscoveryAppIndexingTitle() {
        Context context = DaggerRocketComponent.this.coreComponent.getContext();
        h2.c(context, "Cannot return null from a non-@Nullable component method");
        FilterMapper filterMapper = getFilterMapper();
        GetNumberOfAdsUseCase getNumberOfAdsUseCase = getGetNumberOfAdsUseCase();
        return new GetDiscoveryAppIndexingTitle(context, filterMapper, getNumberOfAdsUseCase);
      }

      private GetDiscoveryAppIndexingUrl getGetDiscoveryAppIndexingUrl() {
        return new GetDiscoveryAppIndexingUrl(getFilterMapper());
      }

      private GetDiscoveryListingType getGetDiscoveryListingType() {
        FilterMapper filterMapper = getFilterMapper();
        HoustonConfigs configs = (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
        Gson gson = DaggerRocketComponent.this.coreComponent.getGson();
        h2.c(gson, "Cannot return null from a non-@Nullable component method");
        return new GetDiscoveryListingType(filterMapper, configs, gson);
      }

      private GetGalleryAdsUseCase getGetGalleryAdsUseCase() {
        return new GetGalleryAdsUseCase(getGalleryAdsAgent(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Each call creates a new GetNumberOfAdsUseCase. The title builder above calls this, so
       * every title instance gets its own count use case.
       */
      private GetNumberOfAdsUseCase getGetNumberOfAdsUseCase() {
        return new GetNumberOfAdsUseCase(DaggerRocketComponent.this.getAdsAgent(), getCreateSearchFilters(), (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      private NetworkGalleyAdsSource getNetworkGalleyAdsSource() {
        c_2 galleryAdsApolloClient = DaggerRocketComponent.this.coreComponent.getGalleryAdsApolloClient();
        h2.c(galleryAdsApolloClient, "Cannot return null from a non-@Nullable component method");
        return new NetworkGalleyAdsSource(galleryAdsApolloClient);
      }

      private OnboardingTracker getOnboardingTracker() {
        // A new tracker is created on every call. Only the AnalyticUtils comes from the shared
        // provider.
        return new OnboardingTracker(DaggerRocketComponent.this.provideAnalyticsUtilsProvider.get());
      }

      private SaveRecentSearchQueryUseCase getSaveRecentSearchQueryUseCase() {
        Context context = DaggerRocketComponent.this.coreComponent.getContext();
        h2.c(context, "Cannot return null from a non-@Nullable component method");
        ExecutionSchedulers schedulers = (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
        return new SaveRecentSearchQueryUseCase(context, schedulers);
      }

      /**
       * A new agent and a new local data source are created on every call. Sort state held in
       * either one does not survive between calls.
       */
      private SortOrderFilterAgent getSortOrderFilterAgent() {
        return SortOrderFilterAgent_Factory.newInstance(getSortOrderFilterLocalDataSource());
      }

      /**
       * The return type is Object, so this value is only passed on to
       * SortOrderFilterAgent_Factory.newInstance and is never used through its own type.
       */
      private Object getSortOrderFilterLocalDataSource() {
        return SortOrderFilterLocalDataSource_Factory.newInstance((HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Every injection builds a new presenter, overwrites androidInjector, and sets the
       * onboarding factory and configs again. Fields set earlier on the fragment are replaced, not
       * merged.
       */
      private DiscoveryFragment injectDiscoveryFragment(DiscoveryFragment fragment) {
        // The injector is taken from the enclosing activity subcomponent, so fragments nested
        // under this one resolve through the navigation activity's bindings.
        fragment.androidInjector = NavigationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        DiscoveryFragment_MembersInjector.injectPresenter(fragment, getDiscoveryPresenter());
        DiscoveryFragment_MembersInjector.injectOnboardingHintFactory(fragment, OnboardingModule_ProvideOnboardingDialogFactoryFactory.provideOnboardingDialogFactory(DaggerRocketComponent.this.onboardingModule));
        DiscoveryFragment_MembersInjector.injectHoustonConfigs(fragment, (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method"));
        return fragment;
      }

      /**
       * The fragment argument is not stored. Nothing here keeps per-fragment state, and every
       * getter below builds new objects on each call.
       */
      private DiscoveryFragmentSubcomponentImpl(DiscoveryFragment fragment) {
      }

      @Override
      public void inject(DiscoveryFragment fragment) {
        injectDiscoveryFragment(fragment);
      }
    }

    public final class DiscoveryFragmentSubcomponentFactory
        implements NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent.Factory {
      private DiscoveryFragmentSubcomponentFactory() {
      }

      @Override
      public NavigationModule_DiscoveryFragment.DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
        // A null fragment is rejected here, before a subcomponent exists, so the subcomponent
        // built below never serves a null fragment.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new DiscoveryFragmentSubcomponentImpl(fragment);
      }
    }
  }

  public final class NavigationActivitySubcomponentFactory
      implements ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent.Factory {
    private NavigationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_NavigationActivity.NavigationActivitySubcomponent create(NavigationActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built
      // for it.
      if (activity == null) {
        throw new NullPointerException();
      }
      return new NavigationActivitySubcomponentImpl(activity);
    }
  }

  public final class LaunchActivitySubcomponentImpl
      implements ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent {
    public Provider<LaunchActivity> arg0Provider;

    public Provider<ActivityResultHelper> provideActivityResultHelperProvider;

    public final LaunchActivity arg0;

    public final LaunchModule launchModule;

    private AuthNavigator getAuthNavigator() {
      // This uses the same memoized ActivityResultHelper that injectLaunchActivity puts on the
      // activity. Replacing the provider call with a direct factory call would give the navigator
      // a different helper.
      return LaunchModule_ProvideAuthNavigatorFactory.provideAuthNavigator(launchModule, arg0, provideActivityResultHelperProvider.get(), DaggerRocketComponent.this.getIsUserLoggedInUseCase());
    }

    private FirstOpenDataSource getFirstOpenDataSource() {
      return FirstOpenDataSource_Factory.newInstance(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
    }

    private IsThereInternetConnection getIsThereInternetConnection() {
      Context context = DaggerRocketComponent.this.coreComponent.getContext();
      h2.c(context, "Cannot return null from a non-@Nullable component method");
      ExecutionSchedulers schedulers = (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this, "Cannot return null from a non-@Nullable component method");
      return new IsThereInternetConnection(context, schedulers);
    }

    /**
     * A new presenter and new use cases are created on every call. The constructor arguments are
     * positional, so their order must match LaunchPresenter's parameter list.
     */
    private LaunchPresenter getLaunchPresenter() {
      IsThereInternetConnection isThereInternetConnection = getIsThereInternetConnection();
      AuthNavigator authNavigator = getAuthNavigator();
      TrackFirstOpenUseCase trackFirstOpenUseCase = getTrackFirstOpenUseCase();
      AppUpdateManager appUpdateManager = DaggerRocketComponent.this.provideAppUpdateManagerProvider.get();
      InstallStateUpdatedListener installStateUpdatedListener = DaggerRocketComponent.this.provideInstallStateUpdatedListenerProvider.get();
      Tenant tenant = DaggerRocketComponent.this.coreComponent.getTenant();
      h2.c(tenant, "Cannot return null from a non-@Nullable component method");
      // versionCode is a primitive int, so unlike the object dependencies around it there is
      // nothing to check for null.
      int versionCode = DaggerRocketComponent.this.coreComponent.getVersionCode();
      // The same preferences provider also backs FirstOpenDataSource and
      // UserPreferencesDataSource, so all three work against whatever instance it returns.
      SharedPreferences preferences = DaggerRocketComponent.this.provideSharedPreferencesProvider.get();
      AppTracker tracker = DaggerRocketComponent.this.getAppTracker();
      return new LaunchPresenter(isThereInternetConnection, authNavigator, trackFirstOpenUseCase, appUpdateManager, installStateUpdatedListener, tenant, versionCode, preferences, tracker);
    }

    /**
     * Each call builds a fresh first-open and user-preferences data source around the shared
     * preferences.
     */
    private TrackFirstOpenUseCase getTrackFirstOpenUseCase() {
      return new TrackFirstOpenUseCase(getFirstOpenDataSource(), getUserPreferencesDataSource(), DaggerRocketComponent.this.getAnalyticsAgent());
    }

    private UserPreferencesDataSource getUserPreferencesDataSource() {
      return new UserPreferencesDataSource(DaggerRocketComponent.this.provideSharedPreferencesProvider.get());
    }

    /**
     * This runs once per launch subcomponent. The ActivityResultHelper provider wraps the activity
     * provider, so it must be built after arg0Provider.
     */
    private void initialize(LaunchModule module, LaunchActivity activity) {
      arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck memoizes the result. The first get() creates the helper, and every later get()
      // on this subcomponent returns that same instance. The AuthNavigator and the activity field
      // therefore share one helper.
      provideActivityResultHelperProvider = DoubleCheck.provider(LaunchModule_ProvideActivityResultHelperFactory.create(module, arg0Provider));
    }

    /**
     * Each call overwrites all five fields. It also builds a new LaunchPresenter, so injecting the
     * same activity twice leaves it with a presenter that no earlier caller holds.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity activity) {
      // Launch uses the root-level dispatching injector, unlike the discovery fragment, which
      // takes its injector from the navigation activity subcomponent.
      activity.androidInjector = DaggerRocketComponent.this.getDispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectBroadcastManager(activity, DaggerRocketComponent.this.provideLocalBroadcastManagerProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateManager(activity, DaggerRocketComponent.this.provideAppUpdateManagerProvider.get());
      LaunchActivity_MembersInjector.injectPresenter(activity, getLaunchPresenter());
      LaunchActivity_MembersInjector.injectActivityResultHelper(activity, provideActivityResultHelperProvider.get());
      return activity;
    }

    /**
     * The final fields are set before initialize. initialize reads only its parameters, but
     * getAuthNavigator later reads launchModule and arg0 from these fields.
     */
    private LaunchActivitySubcomponentImpl(LaunchModule launchModule, LaunchActivity arg0) {
      this.arg0 = arg0;
      this.launchModule = launchModule;
      initialize(launchModule, arg0);
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }
  }

  public final class LaunchActivitySubcomponentFactory
      implements ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent.Factory {
    private LaunchActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_LaunchActivity.LaunchActivitySubcomponent create(LaunchActivity activity) {
      // A null activity fails here, before the LaunchModule and the memoized providers are
      // created.
      if (activity == null) {
        throw new NullPointerException();
      }
      // Each LaunchActivity gets its own LaunchModule, so module state is never shared between two
      // launch screens.
      return new LaunchActivitySubcomponentImpl(new LaunchModule(), activity);
    }
  }

  /**
   * This adapts CoreComponent.getOkHttpClient to a Provider. It is static, so it holds only the
   * CoreComponent and not the outer component. get() calls through on every use and caches nothing
   * itself.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getOkHttpClient implements Provider<OkHttpClient> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getOkHttpClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient okHttpClient = coreComponent.getOkHttpClient();
      h2.c(okHttpClient, "Cannot return null from a non-@Nullable component method");
      return okHttpClient;
    }
  }

  /**
   * This calls through to getAdsApolloClient on every get(). Whether the same client is returned
   * depends only on CoreComponent.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getAdsApolloClient implements Provider<c_2> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getAdsApolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public c_2 get() {
      c_2 adsApolloClient = coreComponent.getAdsApolloClient();
      h2.c(adsApolloClient, "Cannot return null from a non-@Nullable component method");
      return adsApolloClient;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getRetrofit implements Provider<Retrofit> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getRetrofit(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      Retrofit retrofit = coreComponent.getRetrofit();
      h2.c(retrofit, "Cannot return null from a non-@Nullable component method");
      return retrofit;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getStage implements Provider<Stage> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getStage(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Stage get() {
      Stage stage = coreComponent.getStage();
      h2.c(stage, "Cannot return null from a non-@Nullable component method");
      return stage;
    }
  }

  /**
   * This is a separate provider from the ads client, even though both produce c_2. Each delegates
   * to its own CoreComponent getter.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getPusherApolloClient implements Provider<c_2> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getPusherApolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public c_2 get() {
      c_2 pusherApolloClient = coreComponent.getPusherApolloClient();
      h2.c(pusherApolloClient, "Cannot return null from a non-@Nullable component method");
      return pusherApolloClient;
    }
  }

  /**
   * This calls through to CoreComponent on every get(), so it stores no schedulers of its own.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getExecutionSchedulers
      implements Provider<ExecutionSchedulers> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getExecutionSchedulers(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ExecutionSchedulers get() {
      ExecutionSchedulers executionSchedulers = coreComponent.getExecutionSchedulers();
      h2.c(executionSchedulers, "Cannot return null from a non-@Nullable component method");
      return executionSchedulers;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getPulseEnvironment
      implements Provider<PulseEnvironment> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getPulseEnvironment(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PulseEnvironment get() {
      PulseEnvironment pulseEnvironment = coreComponent.getPulseEnvironment();
      h2.c(pulseEnvironment, "Cannot return null from a non-@Nullable component method");
      return pulseEnvironment;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getAwsMobileClient implements Provider<AWSMobileClient> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getAwsMobileClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AWSMobileClient get() {
      AWSMobileClient awsMobileClient = coreComponent.getAwsMobileClient();
      h2.c(awsMobileClient, "Cannot return null from a non-@Nullable component method");
      return awsMobileClient;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getUserAuthStateProvider
      implements Provider<UserAuthStateProvider> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getUserAuthStateProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserAuthStateProvider get() {
      UserAuthStateProvider userAuthStateProvider = coreComponent.getUserAuthStateProvider();
      h2.c(userAuthStateProvider, "Cannot return null from a non-@Nullable component method");
      return userAuthStateProvider;
    }
  }

  /**
   * This supplies a plain String. Any other String binding needs its own qualifier to stay apart
   * from this one.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getHeaderXAppAgent implements Provider<String> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getHeaderXAppAgent(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public String get() {
      String headerXAppAgent = coreComponent.getHeaderXAppAgent();
      h2.c(headerXAppAgent, "Cannot return null from a non-@Nullable component method");
      return headerXAppAgent;
    }
  }

  /**
   * Every get() asks CoreComponent again, so a config object replaced there is seen on the next
   * call.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getHoustonConfig implements Provider<HoustonConfigs> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getHoustonConfig(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public HoustonConfigs get() {
      HoustonConfigs houstonConfig = coreComponent.getHoustonConfig();
      h2.c(houstonConfig, "Cannot return null from a non-@Nullable component method");
      return houstonConfig;
    }
  }

  public static class com_oblera_android_rocket_di_CoreComponent_getApplication implements Provider<Application> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getApplication(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Application get() {
      Application application = coreComponent.getApplication();
      h2.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }
}
