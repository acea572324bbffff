package com.oblera.android.rocket;

import android.content.res.Resources;
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_FiltersFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SingleCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivityModule_SortOrderFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.GetFiltersUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.GetMultiLevelCategoriesUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.GetSingleSubCategoriesUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.GetSingleSubCategoriesUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterPresenter_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.SaveMultiSelectCategoryFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.GetSortOrderListUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterLocalDataSource_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterMapper_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterPresenter_Factory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule_ProvideOnboardingDialogFactoryFactory;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

/**
 * Root component for the app. The inner subcomponents reach its provider fields and pass
 * DaggerRocketComponent.this, so they are inner (non-static) classes and cannot exist without an
 * instance of it.
 */
public final class DaggerRocketComponent implements RocketComponent {
  /**
   * Shared by every FiltersFragment injection. Each injection asks this module for a new
   * onboarding dialog factory rather than reusing one.
   */
  public final OnboardingModule onboardingModule;

  /**
   * These providers are read lazily inside the fragment subcomponents. They must be assigned
   * before any fragment is injected, or get() throws NullPointerException.
   */
  public Provider<Resources> provideAppResourcesProvider;

  public Provider<AnalyticUtils> provideAnalyticsUtilsProvider;

  public Provider<CategoriesAgent> categoriesAgentProvider;

  /**
   * Activity-scoped subcomponent that pairs a Factory and an Impl for each filter fragment type.
   * Dagger Android resolves the Factory by fragment class and then calls inject on the Impl it
   * creates.
   */
  public final class FiltersActivitySubcomponentImpl implements
      ActivityBindingModule_FiltersActivity.FiltersActivitySubcomponent {
    public final class SingleSelectFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent.Factory {
      /**
       * The private constructor means only code inside DaggerRocketComponent can build this
       * factory.
       */
      private SingleSelectFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_SingleSelectFilterFragment.SingleSelectFilterFragmentSubcomponent create(
          SingleSelectFilterFragment fragment) {
        // A null fragment fails here, before any subcomponent is built, rather than later inside
        // inject.
        if (fragment == null) {
          throw new NullPointerException();
        }
        // The subcomponent constructor ignores the fragment argument. The fragment to fill is
        // passed again to inject.
        return new SingleSelectFilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds a new presenter and use case on every inject call. Nothing is cached, so two
     * fragments never share a presenter.
     */
    public final class SingleCategoryFragmentSubcomponentImpl implements
        FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent {
      /**
       * The fragment is not stored. Every dependency is built on demand from the outer providers.
       */
      private SingleCategoryFragmentSubcomponentImpl(SingleCategoryFragment fragment) {
      }

      @Override
      public void inject(SingleCategoryFragment fragment) {
        injectSingleCategoryFragment(fragment);
      }

      private GetSingleSubCategoriesUseCase getGetSingleSubCategoriesUseCase() {
        // Each call returns a new use case, but the CategoriesAgent and Resources come from the
        // component-wide providers.
        return GetSingleSubCategoriesUseCase_Factory.newInstance(categoriesAgentProvider.get(),
                provideAppResourcesProvider.get());
      }

      private SingleCategoryPresenter getSingleCategoryPresenter() {
        return SingleCategoryPresenter_Factory.newInstance(getGetSingleSubCategoriesUseCase());
      }

      /**
       * The androidInjector is set before the presenter, so child fragments can be injected once
       * the presenter exists.
       */
      private SingleCategoryFragment injectSingleCategoryFragment(
          SingleCategoryFragment instance) {
        instance.androidInjector = getDispatchingAndroidInjectorOfObject();
        SingleCategoryFragment_MembersInjector
                .injectSingleCategoryPresenter(instance, getSingleCategoryPresenter());
        return instance;
      }
    }

    public final class SingleCategoryFragmentSubcomponentFactory implements
        FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent.Factory {
      private SingleCategoryFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_SingleCategoryFragment.SingleCategoryFragmentSubcomponent create(
          SingleCategoryFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new SingleCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NumericRangeFilterFragmentSubcomponentImpl implements
        FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent {
      private NumericRangeFilterFragmentSubcomponentImpl(NumericRangeFilterFragment fragment) {
      }

      @Override
      public void inject(NumericRangeFilterFragment fragment) {
        injectNumericRangeFilterFragment(fragment);
      }

      /**
       * Both use cases call getGetSearchFiltersAgent() separately. Any sharing of the agent
       * between reading and saving depends on what that method returns.
       */
      private NumericRangeFilterPresenter getNumericRangeFilterPresenter() {
        return new NumericRangeFilterPresenter(getReadCategoryFiltersUseCase(),
          getSaveNumericRangeCategoryFilterUseCase());
      }

      /**
       * This is the same construction as getReadCategoryFiltersUseCase in
       * MultiSelectFilterFragmentSubcomponentImpl. A change to its dependencies has to be made in
       * both places.
       */
      private ReadCategoryFiltersUseCase getReadCategoryFiltersUseCase() {
        // The cast turns a value of the wrong type into a ClassCastException here, rather than a
        // failure later inside the use case.
        return new ReadCategoryFiltersUseCase(getGetSearchFiltersAgent(),
          (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
          "Cannot return null from a non-@Nullable component method"));
      }

      private SaveNumericRangeCategoryFilterUseCase getSaveNumericRangeCategoryFilterUseCase() {
        return SaveNumericRangeCategoryFilterUseCase_Factory.newInstance(
          getGetSearchFiltersAgent());
      }

      private NumericRangeFilterFragment injectNumericRangeFilterFragment(
          NumericRangeFilterFragment instance) {
        instance.androidInjector = getDispatchingAndroidInjectorOfObject();
        NumericRangeFilterFragment_MembersInjector
            .injectPresenter(instance, getNumericRangeFilterPresenter());
        return instance;
      }
    }

    public final class NumericRangeFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent.Factory {
      private NumericRangeFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_NumericRangeFilterFragment.NumericRangeFilterFragmentSubcomponent create(
          NumericRangeFilterFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new NumericRangeFilterFragmentSubcomponentImpl(fragment);
      }
    }

    public final class MultiSelectFilterFragmentSubcomponentImpl implements
        FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent {
      private MultiSelectFilterFragmentSubcomponentImpl(MultiSelectFilterFragment fragment) {
      }

      @Override
      public void inject(MultiSelectFilterFragment fragment) {
        injectMultiSelectFilterFragment(fragment);
      }

      /**
       * A new mapper on each call, holding the app Resources from the shared provider.
       */
      private MultiSelectFilterMapper getMultiSelectFilterMapper() {
        return MultiSelectFilterMapper_Factory
                .newInstance((Resources) provideAppResourcesProvider.get());
      }

      /**
       * Argument order is read, save, mapper. Swapping them would no longer match the newInstance
       * parameter list.
       */
      private MultiSelectFilterPresenter getMultiSelectFilterPresenter() {
        return MultiSelectFilterPresenter_Factory
                .newInstance(getReadCategoryFiltersUseCase(),
                        getSaveMultiSelectCategoryFilterUseCase(), getMultiSelectFilterMapper());
      }

      /**
       * This copy matches the one in NumericRangeFilterFragmentSubcomponentImpl and must be kept
       * in step with it.
       */
      private ReadCategoryFiltersUseCase getReadCategoryFiltersUseCase() {
        return new ReadCategoryFiltersUseCase(getGetSearchFiltersAgent(),
                (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * The save use case also takes Resources, unlike the numeric-range save use case, which
       * takes only the search filters agent.
       */
      private Object getSaveMultiSelectCategoryFilterUseCase() {
        return SaveMultiSelectCategoryFilterUseCase_Factory.newInstance(getGetSearchFiltersAgent(),
                (Resources) provideAppResourcesProvider.get());
      }

      private MultiSelectFilterFragment injectMultiSelectFilterFragment(
          MultiSelectFilterFragment instance) {
        instance.androidInjector = getDispatchingAndroidInjectorOfObject();
        MultiSelectFilterFragment_MembersInjector
                .injectMultiSelectFilterPresenter(instance, getMultiSelectFilterPresenter());
        return instance;
      }
    }

    public final class MultiSelectFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent.Factory {
      private MultiSelectFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_MultiSelectFilterFragment.MultiSelectFilterFragmentSubcomponent create(
          MultiSelectFilterFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new MultiSelectFilterFragmentSubcomponentImpl(fragment);
      }
    }

    public final class MultiLevelCategoryFragmentSubcomponentImpl implements
        FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent {
      private MultiLevelCategoryFragmentSubcomponentImpl(MultiLevelCategoryFragment fragment) {

      }

      @Override
      public void inject(MultiLevelCategoryFragment fragment) {
        injectMultiLevelCategoryFragment(fragment);
      }

      /**
       * Uses the same CategoriesAgent and Resources providers as the single-category use case, but
       * builds a different use case.
       */
      private Object getGetMultiLevelCategoriesUseCase() {
        return GetMultiLevelCategoriesUseCase_Factory
                .newInstance(categoriesAgentProvider.get(),
                        provideAppResourcesProvider.get());
      }

      /**
       * The save and read filter use cases come from the enclosing activity subcomponent, not from
       * this class.
       */
      private MultiLevelCategoryPresenter getMultiLevelCategoryPresenter() {
        return MultiLevelCategoryPresenter_Factory
                .newInstance(getGetMultiLevelCategoriesUseCase(),
                        getSaveFilterUseCase(), getReadFilterUseCase());
      }

      private MultiLevelCategoryFragment injectMultiLevelCategoryFragment(
          MultiLevelCategoryFragment instance) {
        instance.androidInjector = getDispatchingAndroidInjectorOfObject();
        MultiLevelCategoryFragment_MembersInjector
                .injectMultiLevelCategoryPresenter(instance, getMultiLevelCategoryPresenter());
        return instance;
      }
    }

    public final class MultiLevelCategoryFragmentSubcomponentFactory implements
        FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent.Factory {
      private MultiLevelCategoryFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_MultiLevelCategoryFragment.MultiLevelCategoryFragmentSubcomponent create(
          MultiLevelCategoryFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new MultiLevelCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    public final class SortOrderFilterFragmentSubcomponentImpl implements
        FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent {
      private SortOrderFilterFragmentSubcomponentImpl(SortOrderFilterFragment fragment) {
      }

      @Override
      public void inject(SortOrderFilterFragment fragment) {
        injectSortOrderFilterFragment(fragment);
      }

      private Object getGetSortOrderListUseCase() {
        return GetSortOrderListUseCase_Factory
                .newInstance(getSortOrderFilterAgent(),
                        provideAppResourcesProvider.get());
      }

      /**
       * This chain duplicates the one in FiltersFragmentSubcomponentImpl. Each fragment gets its
       * own SortOrderFilterAgent and local data source.
       */
      private SortOrderFilterAgent getSortOrderFilterAgent() {
        return SortOrderFilterAgent_Factory.newInstance(getSortOrderFilterLocalDataSource());
      }

      /**
       * The HoustonConfigs value is fetched again on every call, so each new local data source is
       * built from the value current at injection time.
       */
      private Object getSortOrderFilterLocalDataSource() {
        return SortOrderFilterLocalDataSource_Factory
                .newInstance((HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      private SortOrderFilterPresenter getSortOrderFilterPresenter() {
        // The mapper has no dependencies, so a new one is built inline. The save and read use
        // cases come from the enclosing activity subcomponent.
        return SortOrderFilterPresenter_Factory
                .newInstance(getGetSortOrderListUseCase(),
                        SortOrderFilterMapper_Factory.newInstance(),
                        getSaveFilterUseCase(),
                        getReadFilterUseCase());
      }

      private SortOrderFilterFragment injectSortOrderFilterFragment(
          SortOrderFilterFragment instance) {
        instance.androidInjector = getDispatchingAndroidInjectorOfObject();
        SortOrderFilterFragment_MembersInjector
                .injectSortFilterPresenter(instance, getSortOrderFilterPresenter());
        return instance;
      }
    }

    public final class SortOrderFilterFragmentSubcomponentFactory implements
        FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent.Factory {
      private SortOrderFilterFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_SortOrderFilterFragment.SortOrderFilterFragmentSubcomponent create(
          SortOrderFilterFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new SortOrderFilterFragmentSubcomponentImpl(fragment);
      }
    }

    public final class FiltersFragmentSubcomponentImpl implements
        FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent {
      private FiltersFragmentSubcomponentImpl(FiltersFragment fragment) {

      }

      @Override
      public void inject(FiltersFragment fragment) {
        injectFiltersFragment(fragment);
      }

      private CreateSearchFilters getCreateSearchFilters() {
        // getFiltersAgent() and getGetSearchFiltersAgent() are also called by
        // getGetFiltersUseCase, so one presenter build calls each of them more than once.
        return new CreateSearchFilters(getFiltersAgent(), getGetSearchFiltersAgent());
      }

      /**
       * Builds a new SortOrderFilterAgent on every call, through this class's own copy of the
       * sort-order chain.
       */
      private FilterMapper getFilterMapper() {
        return FilterMapper_Factory.newInstance(getSortOrderFilterAgent(),
                categoriesAgentProvider.get(),
                provideAppResourcesProvider.get());
      }

      /**
       * Argument order must match the newInstance parameters: filters use case, ads count use
       * case, categories agent, onboarding agent, tracker, resources.
       */
      private Object getFiltersPresenter() {
        return FiltersPresenter_Factory.newInstance(getGetFiltersUseCase(),
                getGetNumberOfAdsUseCase(),
                categoriesAgentProvider.get(),
                getOnboardingAgent(),
                getOnboardingTracker(),
                (Resources) provideAppResourcesProvider.get());
      }

      /**
       * Builds a FilterMapper and reads HoustonConfigs each time it is called. Both are rebuilt
       * whenever a new presenter is built.
       */
      private Object getGetFiltersUseCase() {
        return GetFiltersUseCase_Factory.newInstance(getFiltersAgent(),
                getGetSearchFiltersAgent(), getFilterMapper(),
                (HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private GetNumberOfAdsUseCase getGetNumberOfAdsUseCase() {
        // Shares no instances with getGetFiltersUseCase. It gets its own CreateSearchFilters and
        // its own agents.
        return new GetNumberOfAdsUseCase(getAdsAgent(), getCreateSearchFilters(),
                (ExecutionSchedulers) a.b.b.a.a_2.b(DaggerRocketComponent.this,
                "Cannot return null from a non-@Nullable component method"));
      }

      private OnboardingTracker getOnboardingTracker() {
        return new OnboardingTracker(provideAnalyticsUtilsProvider.get());
      }

      private SortOrderFilterAgent getSortOrderFilterAgent() {
        return SortOrderFilterAgent_Factory.newInstance(getSortOrderFilterLocalDataSource());
      }

      private Object getSortOrderFilterLocalDataSource() {
        return SortOrderFilterLocalDataSource_Factory
                .newInstance((HoustonConfigs) a.b.b.a.a_2.a(DaggerRocketComponent.this,
                        "Cannot return null from a non-@Nullable component method"));
      }

      /**
       * Injection order is androidInjector, then analytics, then presenter, then the onboarding
       * hint factory. All four are set before the instance is returned.
       */
      private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
        instance.androidInjector = getDispatchingAndroidInjectorOfObject();
        FiltersFragment_MembersInjector
                .injectAnalyticUtils(instance, provideAnalyticsUtilsProvider.get());
        FiltersFragment_MembersInjector
                .injectPresenter(instance, getFiltersPresenter());
        // provideOnboardingDialogFactory is called on the shared onboardingModule for each
        // injection.
        FiltersFragment_MembersInjector
                .injectOnboardingHintFactory(instance,
                        OnboardingModule_ProvideOnboardingDialogFactoryFactory
                                .provideOnboardingDialogFactory(onboardingModule));
        return instance;
      }
    }

    public final class FiltersFragmentSubcomponentFactory implements
        FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent.Factory {
      private FiltersFragmentSubcomponentFactory() {
      }

      @Override
      public FiltersActivityModule_FiltersFragment.FiltersFragmentSubcomponent create(FiltersFragment fragment) {
        // As with the other factories, null is rejected before the subcomponent exists.
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new FiltersFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
