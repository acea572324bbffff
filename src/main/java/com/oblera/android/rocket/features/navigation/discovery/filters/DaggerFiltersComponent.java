/*
 * Builds the object graph that fills a FiltersFragment's injected fields, combining objects
 * supplied by a parent RocketComponent with bindings from RegionsModule, AdsModule and factory
 * classes. The Builder collects the parent component and optional modules, and build() hands
 * itself to the private constructor, which runs initialize once. initialize assigns every Provider
 * field in dependency order, so each factory receives providers that are already set. Objects are
 * only requested when inject runs the members injector, which asks for the fragment's
 * CategoryHelper, AnalyticUtils and FiltersPresenter; the presenter in turn draws on the use cases
 * that load filters and count ads.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.ads.AdsModule_ProvidesAdsAgentFactory;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase_Factory;
import com.oblera.android.rocket.ads.NetworkAdsDataSource_Factory;
import com.oblera.android.rocket.ads.RequestParamsBuilderMapper_Factory;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.features.navigation.discovery.filters.regions.RegionsAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.regions.RegionsModule;
import com.oblera.android.rocket.features.navigation.discovery.filters.regions.RegionsModule_ProvidesDataManagerRegionsDataSourceFactory;
import com.oblera.android.rocket.features.navigation.discovery.filters.regions.RegionsModule_ProvidesRegionsAgentFactory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterLocalDataSource_Factory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.StringsAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class DaggerFiltersComponent implements FiltersComponent {
  private Provider<CategoryHelper> categoryHelperProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<CategoriesAgent> provideCategoryAgentProvider;

  private Provider<DataManager> datamanagerProvider;

  /**
   * Raw Provider whose element type is whatever the RegionsModule factory yields; it is only
   * passed on to the regions agent factory.
   */
  private Provider providesDataManagerRegionsDataSourceProvider;

  private Provider<RegionsAgent> providesRegionsAgentProvider;

  private Provider<StringsAgent> provideStringAgentProvider;

  private Provider<CategoryFiltersAgent> providesGetSearchFiltersAgentProvider;

  private Provider<SortOrderFilterAgent> sortOrderFilterAgentProvider;

  private Provider<FilterMapper> filterMapperProvider;

  private Provider<FiltersAgent> providesFiltersAgentProvider;

  private Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  /**
   * Raw Provider for the network ads data source; it feeds only the AdsModule agent factory.
   */
  private Provider networkAdsDataSourceProvider;

  private Provider<AdsAgent> providesAdsAgentProvider;

  private Provider<CreateSearchFilters> createSearchFiltersProvider;

  private Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;

  private Provider<FiltersPresenter> filtersPresenterProvider;

  /**
   * Built last in initialize from three providers; inject delegates to it.
   */
  private MembersInjector<FiltersFragment> filtersFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build, after the parent component has been
   * checked and the modules defaulted.
   */
  private DaggerFiltersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set earlier in this method, so reordering is unsafe: moving
   * filterMapperProvider above providesRegionsAgentProvider, for example, would hand its factory a
   * still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.categoryHelperProvider =
        new com_oblera_android_rocket_RocketComponent_categoryHelper(builder.rocketComponent);

    this.getAnalyticUtilsProvider =
        new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    this.provideCategoryAgentProvider =
        new com_oblera_android_rocket_RocketComponent_provideCategoryAgent(
            builder.rocketComponent);

    this.datamanagerProvider =
        new com_oblera_android_rocket_RocketComponent_datamanager(builder.rocketComponent);

    // DataManager flows into the regions data source, then into RegionsAgent, and from there into
    // FilterMapper.
    this.providesDataManagerRegionsDataSourceProvider =
        RegionsModule_ProvidesDataManagerRegionsDataSourceFactory.create(
            builder.regionsModule, datamanagerProvider);

    this.providesRegionsAgentProvider =
        RegionsModule_ProvidesRegionsAgentFactory.create(
            builder.regionsModule, providesDataManagerRegionsDataSourceProvider);

    this.provideStringAgentProvider =
        new com_oblera_android_rocket_RocketComponent_provideStringAgent(
            builder.rocketComponent);

    this.providesGetSearchFiltersAgentProvider =
        new com_oblera_android_rocket_RocketComponent_providesGetSearchFiltersAgent(
            builder.rocketComponent);

    // The sort order agent depends only on a local data source factory and takes nothing from the
    // parent component.
    this.sortOrderFilterAgentProvider =
        SortOrderFilterAgent_Factory.create(SortOrderFilterLocalDataSource_Factory.create());

    // The mapper merges sort order, categories, regions and strings; the category agent provider
    // is shared with the presenter below.
    this.filterMapperProvider =
        FilterMapper_Factory.create(
            sortOrderFilterAgentProvider,
            provideCategoryAgentProvider,
            providesRegionsAgentProvider,
            provideStringAgentProvider);

    this.providesFiltersAgentProvider =
        new com_oblera_android_rocket_RocketComponent_providesFiltersAgent(
            builder.rocketComponent);

    // Loads filters from the filters agent and the category filters agent, then converts them with
    // the mapper.
    this.getFiltersUseCaseProvider =
        GetFiltersUseCase_Factory.create(
            providesFiltersAgentProvider,
            providesGetSearchFiltersAgentProvider,
            filterMapperProvider);

    this.rocketAPIEndpointsProvider =
        new com_oblera_android_rocket_RocketComponent_rocketAPIEndpoints(
            builder.rocketComponent);

    this.houstonAgentProvider =
        new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);

    // The network ads data source is built from the API endpoints and HoustonValues, both taken
    // from the parent.
    this.networkAdsDataSourceProvider =
        NetworkAdsDataSource_Factory.create(rocketAPIEndpointsProvider, houstonAgentProvider);

    // The ads agent comes from the AdsModule instance held by the builder, together with the data
    // source and a request params mapper.
    this.providesAdsAgentProvider =
        AdsModule_ProvidesAdsAgentFactory.create(
            builder.adsModule, networkAdsDataSourceProvider, RequestParamsBuilderMapper_Factory.create());

    // Reuses the same two filter-agent providers as GetFiltersUseCase, so both use cases read from
    // the same parent-supplied sources.
    this.createSearchFiltersProvider =
        CreateSearchFilters_Factory.create(
            providesFiltersAgentProvider, providesGetSearchFiltersAgentProvider);

    // Counting ads needs the ads agent and the search filters built by CreateSearchFilters.
    this.getNumberOfAdsUseCaseProvider =
        GetNumberOfAdsUseCase_Factory.create(
            providesAdsAgentProvider,
            createSearchFiltersProvider);

    // The presenter is the point where the filters path and the ads-count path meet.
    this.filtersPresenterProvider =
        FiltersPresenter_Factory.create(
            getFiltersUseCaseProvider,
            getNumberOfAdsUseCaseProvider,
            provideCategoryAgentProvider);

    this.filtersFragmentMembersInjector =
        FiltersFragment_MembersInjector.create(
            categoryHelperProvider, getAnalyticUtilsProvider, filtersPresenterProvider);
  }

  /**
   * Each call runs the members injector again, requesting fresh values from the providers for the
   * fragment's fields.
   */
  @Override
  public void inject(FiltersFragment filtersFragment) {
    filtersFragmentMembersInjector.injectMembers(filtersFragment);
  }

  /**
   * Collects the inputs for one component; only rocketComponent is mandatory.
   */
  public static final class Builder {
    private RocketComponent rocketComponent;

    private RegionsModule regionsModule;

    private AdsModule adsModule;

    private Builder() {}

    /**
     * For example, builder().build() with no rocketComponent throws IllegalStateException, while
     * leaving out either module simply creates one with its no-arg constructor.
     */
    public FiltersComponent build() {
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      if (regionsModule == null) {
        this.regionsModule = new RegionsModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      return new DaggerFiltersComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, so a null argument fails here
     * rather than later inside build.
     */
    public Builder regionsModule(RegionsModule regionsModule) {
      this.regionsModule = Preconditions.checkNotNull(regionsModule);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's categoryHelper() to a Provider; get calls the parent on every request and
   * throws if it returns null. The adapter classes below follow the same pattern, each for a
   * different parent method.
   */
  private static class com_oblera_android_rocket_RocketComponent_categoryHelper
      implements Provider<CategoryHelper> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_categoryHelper(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public CategoryHelper get() {
      return Preconditions.checkNotNull(
          rocketComponent.categoryHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * The CategoriesAgent adapter serves both FilterMapper and FiltersPresenter.
   */
  private static class com_oblera_android_rocket_RocketComponent_provideCategoryAgent
      implements Provider<CategoriesAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideCategoryAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public CategoriesAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.provideCategoryAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the DataManager that the regions data source wraps.
   */
  private static class com_oblera_android_rocket_RocketComponent_datamanager
      implements Provider<DataManager> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_datamanager(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          rocketComponent.datamanager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_provideStringAgent
      implements Provider<StringsAgent> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_provideStringAgent(
        RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public StringsAgent get() {
      return Preconditions.checkNotNull(
          rocketComponent.provideStringAgent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes providesGetSearchFiltersAgent(), which is typed as CategoryFiltersAgent, to both
   * filter use cases.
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
   * Supplies the FiltersAgent shared by GetFiltersUseCase and CreateSearchFilters.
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
   * Supplies the API endpoints used only by the network ads data source.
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
   * Exposes houstonAgent(), typed as HoustonValues, which is used only by the network ads data
   * source.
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
}
