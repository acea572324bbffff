/*
 * Wires the dependencies of PublicUserProfileFragment by chaining Provider objects. A Builder
 * collects the modules and the parent RocketComponent, initialize links every provider once, and
 * inject hands the fragment to a members injector that pulls values from those providers. Values
 * owned by the parent component are reached through small adapter classes that call the matching
 * RocketComponent method on each get() and reject null results. Two chains feed the presenter:
 * Retrofit and HoustonValues lead through the public-profile data source, agent and use case, and
 * the API endpoints lead through the ads data source, agent and use case. Only the activity-result
 * helper and the signup navigator are wrapped in DoubleCheck, so those two are memoized per
 * component instance.
 */
package com.oblera.android.rocket.features.profile;

import static dagger.internal.Preconditions.checkNotNull;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.ReportLibraryModule;
import com.oblera.android.rocket.ReportLibraryModule_ProvideReportLibraryFactory;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.ads.AdsModule_ProvidesAdsAgentFactory;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.ads.GetAdsUseCase_Factory;
import com.oblera.android.rocket.ads.NetworkAdsDataSource_Factory;
import com.oblera.android.rocket.ads.RequestParamsBuilderMapper_Factory;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.image.ImagesModule_ProvideAdListAvatarSizeInPixelsFactory;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker_Factory;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileProperties_Factory;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.features.signup.SignupNavigator;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.profile.PublicProfileAgent;
import com.oblera.android.rocket.profile.PublicUserProfileModule;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvidePublicProfileAgentFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideUserIdFactory;
import com.oblera.android.rocket.profile.PublicUserProfileModule_ProvideUserNameFactory;
import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;
import com.oblera.android.rocket.report.ReportBuilder_Factory;
import com.oblera.android.rocket.report.ReportLibrary;
import com.oblera.android.rocket.report.ReportNavigator;
import com.oblera.android.rocket.report.ReportNavigator_Factory;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPublicUserProfileComponent implements PublicUserProfileComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned afterwards; the
   * members injector keeps references to five of them.
   */
  private Provider<DataManager> datamanagerProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider<NetworkPublicProfileDataSource> provideNetworkPublicProfileDataSourceProvider;

  private Provider<PublicProfileAgent> providePublicProfileAgentProvider;

  private Provider<GetPublicProfileUseCase> getPublicProfileUseCaseProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  /**
   * Declared as a raw Provider, so passing it to the typed AdsModule factory parameter is an
   * unchecked conversion, covered by the suppression on initialize.
   */
  private Provider networkAdsDataSourceProvider;

  private Provider<AdsAgent> providesAdsAgentProvider;

  private Provider<RocketApplication> rocketApplicationProvider;

  private Provider<Integer> provideAdListAvatarSizeInPixelsProvider;

  private Provider<GetAdsUseCase> getAdsUseCaseProvider;

  /**
   * User id and user name come from PublicUserProfileModule rather than the parent component, so
   * the module instance given to the builder fixes the id and name values handed to the presenter.
   */
  private Provider<String> provideUserIdProvider;

  private Provider<String> provideUserNameProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<ProfileEventTracker> profileEventTrackerProvider;

  private Provider<AuthenticationAgent> authenticationAgentProvider;

  private Provider<PublicUserProfilePresenter> publicUserProfilePresenterProvider;

  private Provider<ApolloClient> getAbuseApolloClientProvider;

  private Provider<ReportLibrary> provideReportLibraryProvider;

  private Provider<ReportNavigator> reportNavigatorProvider;

  private Provider<ActivityResultHelper> provideActivityResultHelperProvider;

  private Provider<SignupNavigator> provideSignupNavigatorProvider;

  private MembersInjector<PublicUserProfileFragment> publicUserProfileFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * inputs; initialize reads the builder fields directly.
   */
  private DaggerPublicUserProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the value a provider field holds at that moment, so
   * a field must be assigned before any line that passes it. Moving the public-profile agent line
   * above the data source line would hand that factory a null provider. For example,
   * getRetrofitProvider and houstonAgentProvider feed the network data source provider, which
   * feeds the agent provider, which feeds GetPublicProfileUseCase.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
    this.datamanagerProvider =
        new com_oblera_android_rocket_RocketComponent_datamanager(builder.rocketComponent);
    this.getRetrofitProvider =
        new com_oblera_android_rocket_RocketComponent_getRetrofit(builder.rocketComponent);
    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);
    this.provideNetworkPublicProfileDataSourceProvider =
        PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory.create(
            builder.publicUserProfileModule, getRetrofitProvider, houstonAgentProvider);
    this.providePublicProfileAgentProvider =
        PublicUserProfileModule_ProvidePublicProfileAgentFactory.create(
            builder.publicUserProfileModule, provideNetworkPublicProfileDataSourceProvider);
    this.getPublicProfileUseCaseProvider =
        GetPublicProfileUseCase_Factory.create(providePublicProfileAgentProvider);
    this.rocketAPIEndpointsProvider =
        new com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(
            builder.rocketComponent);
    // The ads data source reuses houstonAgentProvider, the same adapter that feeds the profile
    // data source, so both read HoustonValues from the parent component.
    this.networkAdsDataSourceProvider =
        NetworkAdsDataSource_Factory.create(rocketAPIEndpointsProvider, houstonAgentProvider);
    this.providesAdsAgentProvider =
        AdsModule_ProvidesAdsAgentFactory.create(
            builder.adsModule,
            networkAdsDataSourceProvider,
            RequestParamsBuilderMapper_Factory.create());
    this.rocketApplicationProvider =
        new com_oblera_android_rocket_RocketComponent_rocketApplication(
            builder.rocketComponent);
    // ImagesModule's factory receives the application provider, and its Integer result goes to
    // GetAdsUseCase together with the ads agent.
    this.provideAdListAvatarSizeInPixelsProvider =
        ImagesModule_ProvideAdListAvatarSizeInPixelsFactory.create(
            builder.imagesModule, rocketApplicationProvider);
    this.getAdsUseCaseProvider =
        GetAdsUseCase_Factory.create(providesAdsAgentProvider, provideAdListAvatarSizeInPixelsProvider);
    this.provideUserIdProvider =
        PublicUserProfileModule_ProvideUserIdFactory.create(builder.publicUserProfileModule);
    this.provideUserNameProvider =
        PublicUserProfileModule_ProvideUserNameFactory.create(builder.publicUserProfileModule);
    // getAnalyticUtilsProvider is shared: it feeds this tracker and is also passed straight to the
    // fragment injector, and each get() asks the parent again.
    this.profileEventTrackerProvider =
        ProfileEventTracker_Factory.create(getAnalyticUtilsProvider, ProfileProperties_Factory.create());
    // authenticationAgentProvider is shared by the presenter and the signup navigator factory.
    this.authenticationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_authenticationAgent(
            builder.rocketComponent);
    // The presenter factory collects six providers: both use cases, user id, user name, event
    // tracker and authentication agent.
    this.publicUserProfilePresenterProvider =
        PublicUserProfilePresenter_Factory.create(
            getPublicProfileUseCaseProvider,
            getAdsUseCaseProvider,
            provideUserIdProvider,
            provideUserNameProvider,
            profileEventTrackerProvider,
            authenticationAgentProvider);
    this.getAbuseApolloClientProvider =
        new com_oblera_android_rocket_RocketComponent_getAbuseApolloClient(
            builder.rocketComponent);
    // The report library is built from the parent's abuse Apollo client plus a ReportBuilder
    // factory, and the report navigator below depends on it.
    this.provideReportLibraryProvider =
        ReportLibraryModule_ProvideReportLibraryFactory.create(
            builder.reportLibraryModule, getAbuseApolloClientProvider, ReportBuilder_Factory.create());
    this.reportNavigatorProvider = ReportNavigator_Factory.create(provideReportLibraryProvider);
    // DoubleCheck memoizes: the first get() calls the module factory and later calls return the
    // same object for this component. This one must be assigned before the signup navigator, which
    // depends on it.
    this.provideActivityResultHelperProvider =
        DoubleCheck.provider(
            SignupNavigatorModule_ProvideActivityResultHelperFactory.create(
                builder.signupNavigatorModule));
    this.provideSignupNavigatorProvider =
        DoubleCheck.provider(
            SignupNavigatorModule_ProvideSignupNavigatorFactory.create(
                builder.signupNavigatorModule, provideActivityResultHelperProvider, authenticationAgentProvider));
    // These five providers fill the fragment's fields each time inject runs.
    this.publicUserProfileFragmentMembersInjector =
        PublicUserProfileFragment_MembersInjector.create(
            getAnalyticUtilsProvider,
            datamanagerProvider,
            publicUserProfilePresenterProvider,
            reportNavigatorProvider,
            provideSignupNavigatorProvider);
  }

  /**
   * Each call pulls from the providers again, so injecting two fragments through one component
   * gives them the same signup navigator and activity-result helper. Whether other fields are
   * shared depends on their own factories and on the parent component.
   */
  @Override
  public void inject(PublicUserProfileFragment publicUserProfileFragment) {
    publicUserProfileFragmentMembersInjector.injectMembers(publicUserProfileFragment);
  }

  /**
   * Collects the component's inputs; setters can be called in any order, and a repeated call
   * replaces the previously set module.
   */
  public static final class Builder {
    private PublicUserProfileModule publicUserProfileModule;

    private AdsModule adsModule;

    private SignupNavigatorModule signupNavigatorModule;

    private ReportLibraryModule reportLibraryModule;

    private ImagesModule imagesModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Four inputs are mandatory, and a missing one fails with IllegalStateException naming its
     * class, while AdsModule and ImagesModule fall back to new instances. Example: a builder given
     * only rocketComponent fails on PublicUserProfileModule, because that check runs first.
     */
    public PublicUserProfileComponent build() {
      if (publicUserProfileModule == null) {
        throw new IllegalStateException(
            PublicUserProfileModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored in the builder itself, so calling build twice reuses the same default
      // module instances.
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (imagesModule == null) {
        this.imagesModule = new ImagesModule();
      }
      if (reportLibraryModule == null) {
        throw new IllegalStateException(
            ReportLibraryModule.class.getCanonicalName() + " must be set");
      }
      if (signupNavigatorModule == null) {
        throw new IllegalStateException(
            SignupNavigatorModule.class.getCanonicalName() + " must be set");
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublicUserProfileComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at call time, so a null module fails here rather
     * than as the missing-module error in build.
     */
    public Builder publicUserProfileModule(PublicUserProfileModule publicUserProfileModule) {
      this.publicUserProfileModule = checkNotNull(publicUserProfileModule);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = checkNotNull(adsModule);
      return this;
    }

    public Builder signupNavigatorModule(SignupNavigatorModule signupNavigatorModule) {
      this.signupNavigatorModule = checkNotNull(signupNavigatorModule);
      return this;
    }

    public Builder reportLibraryModule(ReportLibraryModule reportLibraryModule) {
      this.reportLibraryModule = checkNotNull(reportLibraryModule);
      return this;
    }

    public Builder imagesModule(ImagesModule imagesModule) {
      this.imagesModule = checkNotNull(imagesModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Bridges one RocketComponent method into a Provider: it stores the component and calls the
   * method on every get(), with no caching at this level.
   */
  private static class com_oblera_android_rocket_RocketComponent_datamanager
      implements Provider<DataManager> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_datamanager(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    /**
     * A null return from the parent throws NullPointerException with this message instead of
     * reaching a downstream factory.
     */
    @Override
    public DataManager get() {
      return checkNotNull(
          rocketComponent.datamanager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getRetrofit
      implements Provider<Retrofit> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getRetrofit(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public Retrofit get() {
      return checkNotNull(
          rocketComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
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
      return checkNotNull(
          rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints
      implements Provider<RocketAPIEndpoints> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketAPIEndpoints get() {
      return checkNotNull(
          rocketComponent.rocketAPIEndpoints(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_rocketApplication
      implements Provider<RocketApplication> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_rocketApplication(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketApplication get() {
      return checkNotNull(
          rocketComponent.rocketApplication(),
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
      return checkNotNull(
          rocketComponent.authenticationAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the report library chain; like the other adapters, it calls the parent on every
   * get().
   */
  private static class com_oblera_android_rocket_RocketComponent_getAbuseApolloClient
      implements Provider<ApolloClient> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAbuseApolloClient(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ApolloClient get() {
      return checkNotNull(
          rocketComponent.getAbuseApolloClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs both the event tracker and the fragment's analytics field, so a change in what the
   * parent returns affects both.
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
      return checkNotNull(
          rocketComponent.getAnalyticUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
