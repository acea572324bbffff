/*
 * Dagger Factory that builds PostListingAgent from one Provider per constructor argument. create
 * only wraps the providers. Each get() call asks every provider for a value and constructs a new
 * PostListingAgent, so whether dependencies are shared depends on the providers' own scoping.
 * newInstance skips providers and takes ready instances.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.Gson;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.PostListingDataSource;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListingAgent_Factory implements Factory<PostListingAgent> {
  /**
   * The seven providers are stored in constructor-argument order and read only in get().
   */
  public final Provider<PostListingDataSource> dataSourceProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<DraftDataSource> draftDataSourceProvider;

  public final Provider<StepsDataSource> stepsDataSourceProvider;

  public final Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<Gson> gsonProvider;

  public PostListingAgent_Factory(
      Provider<PostListingDataSource> dataSourceProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<DraftDataSource> draftDataSourceProvider,
      Provider<StepsDataSource> stepsDataSourceProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<Gson> gsonProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
    this.stepsDataSourceProvider = stepsDataSourceProvider;
    this.stepByStepSessionAgentProvider = stepByStepSessionAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached: two calls give two distinct PostListingAgent objects, each built from
   * whatever the providers return at that moment.
   */
  @Override
  public PostListingAgent get() {
    return new PostListingAgent(
        dataSourceProvider.get(),
        categoriesAgentProvider.get(),
        draftDataSourceProvider.get(),
        stepsDataSourceProvider.get(),
        stepByStepSessionAgentProvider.get(),
        houstonConfigsProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() runs.
   */
  public static PostListingAgent_Factory create(
      Provider<PostListingDataSource> dataSourceProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<DraftDataSource> draftDataSourceProvider,
      Provider<StepsDataSource> stepsDataSourceProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<Gson> gsonProvider) {
    return new PostListingAgent_Factory(
        dataSourceProvider,
        categoriesAgentProvider,
        draftDataSourceProvider,
        stepsDataSourceProvider,
        stepByStepSessionAgentProvider,
        houstonConfigsProvider,
        gsonProvider);
  }

  /**
   * Builds the agent directly from instances, in the same argument order as the constructor.
   * stepsDataSource is taken as Object and cast to StepsDataSource, so passing any other type
   * fails with ClassCastException at this call rather than at compile time.
   */
  public static PostListingAgent newInstance(
      PostListingDataSource dataSource,
      CategoriesAgent categoriesAgent,
      DraftDataSource draftDataSource,
      Object stepsDataSource,
      StepByStepSessionAgent stepByStepSessionAgent,
      HoustonConfigs houstonConfigs,
      Gson gson) {
    return new PostListingAgent(
        dataSource,
        categoriesAgent,
        draftDataSource,
        (StepsDataSource) stepsDataSource,
        stepByStepSessionAgent,
        houstonConfigs,
        gson);
  }
}
