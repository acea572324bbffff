/*
 * Assembles the map screen's object graph from a parent RocketComponent and an AdsModule. The
 * Builder requires the parent component, falls back to a new AdsModule, and hands itself to the
 * constructor, which runs initialize once. initialize wraps parent component methods in small
 * null-checking Provider adapters. It feeds them into factories for the ads data source, ads
 * agent, search filters and filter use cases, and combines those into the presenter provider. It
 * finishes with the fragment members injector, the only field read afterwards (by
 * inject(RocketMapFragment)); inject(RocketMapActivity) fills nothing.
 */
package com.oblera.android.rocket.map;

import android.content.SharedPreferences;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.ads.AdsModule_ProvidesAdsAgentFactory;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase_Factory;
import com.oblera.android.rocket.ads.NetworkAdsDataSource_Factory;
import com.oblera.android.rocket.ads.RequestParamsBuilderMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase_Factory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class DaggerRocketMapComponent implements RocketMapComponent {
  private Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;

  private Provider<CreateSearchFilters> createSearchFiltersProvider;

  private Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

  private Provider<ReadFilterUseCase> readFilterUseCaseProvider;

  private Provider<RocketMapPresenter> rocketMapPresenterProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private dagger.MembersInjector<RocketMapFragment> rocketMapFragmentMembersInjector;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  private Provider<LocationAgent> locationAgentProvider;

  /**
   * Declared without a type argument; it is only passed on to
   * AdsModule_ProvidesAdsAgentFactory.create, which decides what it must produce.
   */
  private Provider networkAdsDataSourceProvider;

  private Provider<AdsAgent> providesAdsAgentProvider;

  /**
   * Shared by the search-filter factory and by the save and read filter use cases, so all three
   * get their FiltersAgent through the same parent component method.
   */
  private Provider<FiltersAgent> providesFiltersAgentProvider;

  private Provider<CategoryFiltersAgent> providesGetSearchFiltersAgentProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that a
   * RocketComponent is present before initialize dereferences it.
   */
  private DaggerRocketMapComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory call captures the provider objects passed to it at that
   * moment, so every field must be assigned before it appears as an argument; moving the
   * networkAdsDataSourceProvider assignment above the endpoints and houston adapters would pass
   * null into NetworkAdsDataSource_Factory.
   */
  private void initialize(final Builder builder) {

    // The adapters only store the parent component; nothing is requested from it until a
    // provider's get is called.
    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    this.locationAgentProvider =
        new com_oblera_android_rocket_RocketComponent_locationAgent(builder.rocketComponent);

    this.rocketAPIEndpointsProvider =
        new com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(
            builder.rocketComponent);

    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);

    this.networkAdsDataSourceProvider =
        NetworkAdsDataSource_Factory.create(rocketAPIEndpointsProvider, houstonAgentProvider);

    // The ads agent comes from the module instance held by the builder, which is either the one
    // given to adsModule or the default created in build; the request parameter mapper factory
    // takes no dependencies.
    this.providesAdsAgentProvider =
        AdsModule_ProvidesAdsAgentFactory.create(
            builder.adsModule,
            networkAdsDataSourceProvider,
            RequestParamsBuilderMapper_Factory.create());

    this.providesFiltersAgentProvider =
        new com_oblera_android_rocket_RocketComponent_providesFiltersAgent(
            builder.rocketComponent);

    this.providesGetSearchFiltersAgentProvider =
        new com_oblera_android_rocket_RocketComponent_providesGetSearchFiltersAgent(
            builder.rocketComponent);

    this.createSearchFiltersProvider =
        CreateSearchFilters_Factory.create(
            providesFiltersAgentProvider, providesGetSearchFiltersAgentProvider);

    // The ads-count use case depends on both the ads chain and the search filters provider, which
    // is why both are assigned before this line.
    this.getNumberOfAdsUseCaseProvider =
        GetNumberOfAdsUseCase_Factory.create(providesAdsAgentProvider, createSearchFiltersProvider);

    this.saveFilterUseCaseProvider =
        SaveFilterUseCase_Factory.create(providesFiltersAgentProvider);

    this.readFilterUseCaseProvider =
        ReadFilterUseCase_Factory.create(providesFiltersAgentProvider);

    // The presenter takes the location agent and the three use cases; the fragment members
    // injector later pulls from this provider when a fragment is injected.
    this.rocketMapPresenterProvider =
        RocketMapPresenter_Factory.create(
            locationAgentProvider,
            getNumberOfAdsUseCaseProvider,
            saveFilterUseCaseProvider,
            readFilterUseCaseProvider);

    this.provideSharedPreferencesProvider =
        new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(
            builder.rocketComponent);

    // Built last because it needs the presenter provider; on each inject(RocketMapFragment) call
    // it supplies the fragment's analytics, presenter and shared preferences from the providers
    // captured here.
    this.rocketMapFragmentMembersInjector =
        RocketMapFragment_MembersInjector.create(
            getAnalyticUtilsProvider, rocketMapPresenterProvider, provideSharedPreferencesProvider);
  }

  @Override
  public void inject(RocketMapActivity rocketMapActivity) {
    // The activity has no members for this component to fill, so a no-op injector satisfies the
    // RocketMapComponent contract without touching the activity.
    MembersInjectors.noOp().injectMembers(rocketMapActivity);
  }

  @Override
  public void inject(RocketMapFragment rocketMapFragment) {
    rocketMapFragmentMembersInjector.injectMembers(rocketMapFragment);
  }

  /**
   * Collects the two inputs before construction; build can be called again and passes the same
   * stored modules to each further component.
   */
  public static final class Builder {
    private AdsModule adsModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Example: builder().rocketComponent(c).build() succeeds with a fresh AdsModule, while
     * builder().build() throws IllegalStateException naming RocketComponent because the parent has
     * no default.
     */
    public RocketMapComponent build() {
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRocketMapComponent(this);
    }

    /**
     * Rejects null at call time instead of letting build substitute the default module.
     */
    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    /**
     * The argument is passed to Preconditions.checkNotNull but never stored, so it changes nothing
     * in the built component.
     */
    @Deprecated
    public Builder rocketMapModule(RocketMapModule rocketMapModule) {
      Preconditions.checkNotNull(rocketMapModule);
      return this;
    }

    /**
     * Rejects null here, so the only way to reach build without a parent is never calling this
     * method.
     */
    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Bridges a parent component method to the Provider interface: get asks the parent on every call
   * and turns a null result into an immediate failure with the fixed message instead of injecting
   * null.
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
   * Same bridging pattern, for the CategoryFiltersAgent that feeds CreateSearchFilters.
   */
  private static class com_oblera_android_rocket_RocketComponent_providesGetSearchFiltersAgent
      implements Provider<CategoryFiltersAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_providesGetSearchFiltersAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public CategoryFiltersAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.providesGetSearchFiltersAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the FiltersAgent used by the search filters and both filter use cases.
   */
  private static class com_oblera_android_rocket_RocketComponent_providesFiltersAgent
      implements Provider<FiltersAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_providesFiltersAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public FiltersAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.providesFiltersAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the HoustonValues consumed by the network ads data source.
   */
  private static class com_oblera_android_rocket_RocketComponent_houstonAgent
      implements Provider<HoustonValues> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_houstonAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HoustonValues get() {
      return Preconditions.checkNotNull(
          rocketComponent.houstonAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the endpoints the network ads data source calls through.
   */
  private static class com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints
      implements Provider<RocketAPIEndpoints> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public RocketAPIEndpoints get() {
      return Preconditions.checkNotNull(
          rocketComponent.rocketAPIEndpoints(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the location agent handed to the presenter.
   */
  private static class com_oblera_android_rocket_RocketComponent_locationAgent
      implements Provider<LocationAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_locationAgent(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public LocationAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.locationAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the analytics helper injected into the fragment.
   */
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
}
