/*
 * Wires the dependencies for the advert detail activity and fragment. The Builder collects modules
 * and the parent RocketComponent, the private constructor runs initialize once to build a graph of
 * Provider objects, and the two inject methods pass an activity or fragment to members injectors
 * built from those providers. Most app-wide objects are fetched lazily from the RocketComponent
 * through small nested Provider adapters that reject null. Only the activity-result helper and the
 * signup navigator are wrapped in DoubleCheck, so one instance of each is shared within a
 * component; nothing here caches the other providers, so each get goes back to its factory or to
 * the rocket component.
 */
package com.oblera.android.rocket.features.details;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.ReportLibraryModule;
import com.oblera.android.rocket.ReportLibraryModule_ProvideReportLibraryFactory;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.features.data.MyAdsAgent;
import com.oblera.android.rocket.features.data.MyAdsAgent_Factory;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.image.ImagesModule_ProvideAdDetailViewAvatarSizeInPixelsFactory;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.features.signup.SignupNavigator;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule_ProvideActivityResultHelperFactory;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule_ProvideSignupNavigatorFactory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.report.ReportBuilder_Factory;
import com.oblera.android.rocket.report.ReportLibrary;
import com.oblera.android.rocket.report.ReportNavigator;
import com.oblera.android.rocket.report.ReportNavigator_Factory;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.ActivityResultHelper;
import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency, assigned once in initialize and then only read by the
 * injectors built there.
 */
public final class DaggerAdvertDetailsComponent implements AdvertDetailsComponent {
  private Provider<CategoriesAgent> provideCategoryAgentProvider;

  private Provider<LocationAgent> locationAgentProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  private Provider<MyAdsAgent> myAdsAgentProvider;

  private Provider<ShopAgent> provideShopAgentProvider;

  private Provider<RocketApplication> rocketApplicationProvider;

  /**
   * Boxed integer because the images module factory supplies it as a Provider; the use case
   * factory unboxes it when it builds a use case.
   */
  private Provider<Integer> provideAdDetailViewAvatarSizeInPixelsProvider;

  private Provider<ReportLibrary> provideReportLibraryProvider;

  /**
   * Source of the Apollo client that the report library is built on, and through it the report
   * navigator.
   */
  private Provider<ApolloClient> getAbuseApolloClientProvider;

  private Provider<ReportNavigator> reportNavigatorProvider;

  private Provider<DataManager> datamanagerProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<AuthenticationAgent> authenticationAgentProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ActivityResultHelper> provideActivityResultHelperProvider;

  private Provider<SignupNavigator> provideSignupNavigatorProvider;

  /**
   * Fills an AdvertDetailActivity's injected fields from six of the providers above when inject is
   * called.
   */
  private dagger.MembersInjector<AdvertDetailActivity> advertDetailActivityMembersInjector;

  private Provider<GetAdDetaislUseCase> getAdDetaislUseCaseProvider;

  private Provider<AdvertValidator> provideAdvertValidatorProvider;

  private Provider<AdvertDetailsPresenter> advertDetailsPresenterProvider;

  private Provider<CategoryHelper> categoryHelperProvider;

  /**
   * Fills an AdvertDetailsFragment's injected fields from nine providers, including the presenter
   * provider.
   */
  private dagger.MembersInjector<AdvertDetailsFragment> advertDetailsFragmentMembersInjector;

  /**
   * Only reached through Builder.build, which has already checked that the signup navigator
   * module, report library module and rocket component are set.
   */
  private DaggerAdvertDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the provider fields it is given,
   * so a provider must be assigned before any factory that takes it. For example, the signup
   * navigator factory takes the activity-result helper and authentication agent providers, so both
   * are set first; reordering would pass null into the factory.
   */
  private void initialize(final Builder builder) {
    this.getAnalyticUtilsProvider =
        new AnalyticUtilsProvider(builder.rocketComponent);
    this.datamanagerProvider =
        new DataManagerProvider(builder.rocketComponent);
    this.provideSharedPreferencesProvider =
        new SharedPreferencesProvider(builder.rocketComponent);
    this.authenticationAgentProvider =
        new AuthenticationAgentProvider(builder.rocketComponent);
    // DoubleCheck caches the first object produced, so the activity injector, the signup navigator
    // factory and the fragment injector all see the same ActivityResultHelper from this component.
    this.provideActivityResultHelperProvider =
        dagger.internal.DoubleCheck.provider(SignupNavigatorModule_ProvideActivityResultHelperFactory.create(
            builder.signupNavigatorModule));
    // Also cached, and built from the cached helper, so the navigator and the injected helper
    // refer to the same instance.
    this.provideSignupNavigatorProvider =
        dagger.internal.DoubleCheck.provider(
            SignupNavigatorModule_ProvideSignupNavigatorFactory.create(
                builder.signupNavigatorModule,
                provideActivityResultHelperProvider,
                authenticationAgentProvider));
    this.advertDetailActivityMembersInjector =
        AdvertDetailActivity_MembersInjector.create(
            getAnalyticUtilsProvider,
            datamanagerProvider,
            provideSharedPreferencesProvider,
            authenticationAgentProvider,
            provideActivityResultHelperProvider,
            provideSignupNavigatorProvider);
    this.getAbuseApolloClientProvider =
        new ApolloClientProvider(builder.rocketComponent);
    // Builds the report library from the abuse Apollo client and a ReportBuilder factory; this
    // provider is not wrapped in DoubleCheck, so nothing in this class caches the library.
    this.provideReportLibraryProvider =
        ReportLibraryModule_ProvideReportLibraryFactory.create(
            builder.reportLibraryModule, getAbuseApolloClientProvider, ReportBuilder_Factory.create());
    this.reportNavigatorProvider =
        ReportNavigator_Factory.create(provideReportLibraryProvider);
    this.provideCategoryAgentProvider =
        new CategoriesAgentProvider(builder.rocketComponent);
    this.locationAgentProvider =
        new LocationAgentProvider(builder.rocketComponent);
    this.rocketAPIEndpointsProvider =
        new RocketAPIEndpointsProvider(builder.rocketComponent);
    this.houstonAgentProvider =
        new HoustonAgentProvider(builder.rocketComponent);
    // MyAdsAgent depends on the API endpoints and Houston values, which is why those two adapters
    // are created just above.
    this.myAdsAgentProvider =
        MyAdsAgent_Factory.create(rocketAPIEndpointsProvider, houstonAgentProvider);
    this.provideShopAgentProvider =
        new ShopAgentProvider(builder.rocketComponent);
    this.rocketApplicationProvider =
        new RocketApplicationProvider(builder.rocketComponent);
    // Avatar size comes from the images module and the application; build supplies a default
    // ImagesModule when none was set.
    this.provideAdDetailViewAvatarSizeInPixelsProvider =
        ImagesModule_ProvideAdDetailViewAvatarSizeInPixelsFactory.create(
            builder.imagesModule, rocketApplicationProvider);
    // The use case needs the shop agent, data manager, analytics and avatar size, all assigned
    // before this line.
    this.getAdDetaislUseCaseProvider =
        GetAdDetaislUseCase_Factory.create(
            provideShopAgentProvider,
            datamanagerProvider,
            getAnalyticUtilsProvider,
            provideAdDetailViewAvatarSizeInPixelsProvider);
    // Uses the advertDetailsModule that build defaults to a new instance if the caller gave none.
    this.provideAdvertValidatorProvider =
        AdvertDetailsModule_ProvideAdvertValidatorFactory.create(builder.advertDetailsModule);
    // Presenter factory takes eight providers, including the use case and validator created just
    // above, so it must come after them.
    this.advertDetailsPresenterProvider =
        AdvertDetailsPresenter_Factory.create(
            datamanagerProvider,
            locationAgentProvider,
            provideCategoryAgentProvider,
            myAdsAgentProvider,
            getAdDetaislUseCaseProvider,
            getAnalyticUtilsProvider,
            authenticationAgentProvider,
            provideAdvertValidatorProvider);
    this.categoryHelperProvider =
        new CategoryHelperProvider(builder.rocketComponent);
    this.advertDetailsFragmentMembersInjector =
        AdvertDetailsFragment_MembersInjector.create(
            provideActivityResultHelperProvider,
            provideSignupNavigatorProvider,
            reportNavigatorProvider,
            provideSharedPreferencesProvider,
            getAnalyticUtilsProvider,
            datamanagerProvider,
            provideCategoryAgentProvider,
            advertDetailsPresenterProvider,
            categoryHelperProvider);
  }

  /**
   * Injects at call time, so each call pulls fresh values from any provider that is not cached.
   */
  @Override
  public void inject(AdvertDetailActivity advertDetailActivity) {
    advertDetailActivityMembersInjector.injectMembers(advertDetailActivity);
  }

  /**
   * Same as the activity path, but for the fragment, which also receives the presenter, report
   * navigator and category helper.
   */
  @Override
  public void inject(AdvertDetailsFragment advertDetailsFragment) {
    advertDetailsFragmentMembersInjector.injectMembers(advertDetailsFragment);
  }

  /**
   * Each setter rejects null through checkNotNull, so a null field here means that setter was
   * never called.
   */
  public static final class Builder {
    private AdvertDetailsModule advertDetailsModule;

    private SignupNavigatorModule signupNavigatorModule;

    private RocketComponent rocketComponent;

    private ReportLibraryModule reportLibraryModule;

    private ImagesModule imagesModule;

    private Builder() {
    }

    /**
     * Signup navigator module, report library module and rocket component are required and each
     * missing one throws IllegalStateException naming it, checked in that order; the images and
     * advert details modules fall back to new instances.
     */
    public AdvertDetailsComponent build() {
      if (signupNavigatorModule == null) {
        throw new IllegalStateException(SignupNavigatorModule.class.getCanonicalName()
            + " must be set");
      }
      if (reportLibraryModule == null) {
        throw new IllegalStateException(ReportLibraryModule.class.getCanonicalName()
            + " must be set");
      }
      // The default is stored in the builder, so a second build on the same builder reuses that
      // module.
      if (imagesModule == null) {
        this.imagesModule = new ImagesModule();
      }
      if (advertDetailsModule == null) {
        this.advertDetailsModule = new AdvertDetailsModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAdvertDetailsComponent(this);
    }

    public Builder signupNavigatorModule(SignupNavigatorModule signupNavigatorModule) {
      this.signupNavigatorModule = Preconditions.checkNotNull(signupNavigatorModule);
      return this;
    }

    public Builder reportLibraryModule(ReportLibraryModule reportLibraryModule) {
      this.reportLibraryModule = Preconditions.checkNotNull(reportLibraryModule);
      return this;
    }

    public Builder advertDetailsModule(AdvertDetailsModule advertDetailsModule) {
      this.advertDetailsModule = Preconditions.checkNotNull(advertDetailsModule);
      return this;
    }

    public Builder imagesModule(ImagesModule imagesModule) {
      this.imagesModule = Preconditions.checkNotNull(imagesModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Adapts one RocketComponent accessor to a Provider; like the adapters below, it calls the
   * parent on every get rather than caching the result.
   */
  private static class CategoriesAgentProvider implements Provider<CategoriesAgent> {
    private final RocketComponent rocketComponent;

    CategoriesAgentProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public CategoriesAgent get() {
      CategoriesAgent provided = rocketComponent.provideCategoryAgent();
      // A null from the parent component fails here with a NullPointerException carrying this
      // message instead of reaching an injected field.
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationAgentProvider implements Provider<LocationAgent> {
    private final RocketComponent rocketComponent;

    LocationAgentProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public LocationAgent get() {
      LocationAgent provided = rocketComponent.locationAgent();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RocketAPIEndpointsProvider implements Provider<RocketAPIEndpoints> {
    private final RocketComponent rocketComponent;

    RocketAPIEndpointsProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketAPIEndpoints get() {
      RocketAPIEndpoints provided = rocketComponent.rocketAPIEndpoints();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HoustonAgentProvider implements Provider<HoustonValues> {
    private final RocketComponent rocketComponent;

    HoustonAgentProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HoustonValues get() {
      HoustonValues provided = rocketComponent.houstonAgent();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ShopAgentProvider implements Provider<ShopAgent> {
    private final RocketComponent rocketComponent;

    ShopAgentProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ShopAgent get() {
      ShopAgent provided = rocketComponent.provideShopAgent();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RocketApplicationProvider implements Provider<RocketApplication> {
    private final RocketComponent rocketComponent;

    RocketApplicationProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketApplication get() {
      RocketApplication provided = rocketComponent.rocketApplication();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the abuse Apollo client from the parent; only the report library provider consumes
   * it.
   */
  private static class ApolloClientProvider implements Provider<ApolloClient> {
    private final RocketComponent rocketComponent;

    ApolloClientProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public ApolloClient get() {
      ApolloClient provided = rocketComponent.getAbuseApolloClient();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The data manager is handed to the activity injector, the use case, the presenter and the
   * fragment injector.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final RocketComponent rocketComponent;

    DataManagerProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public DataManager get() {
      DataManager provided = rocketComponent.datamanager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final RocketComponent rocketComponent;

    SharedPreferencesProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences provided = rocketComponent.provideSharedPreferences();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Analytics reaches the same four consumers as the data manager.
   */
  private static class AnalyticUtilsProvider implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    AnalyticUtilsProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      AnalyticUtils provided = rocketComponent.getAnalyticUtils();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthenticationAgentProvider implements Provider<AuthenticationAgent> {
    private final RocketComponent rocketComponent;

    AuthenticationAgentProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AuthenticationAgent get() {
      AuthenticationAgent provided = rocketComponent.authenticationAgent();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The category helper goes only to the fragment injector.
   */
  private static class CategoryHelperProvider implements Provider<CategoryHelper> {
    private final RocketComponent rocketComponent;

    CategoryHelperProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public CategoryHelper get() {
      CategoryHelper provided = rocketComponent.categoryHelper();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
