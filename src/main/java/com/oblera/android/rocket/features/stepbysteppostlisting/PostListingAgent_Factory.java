package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.Gson;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.PostListingDataSource;
import com.oblera.android.rocket.houston.HoustonConfigs;

import j.d.b;

import n.a.a_2;

/**
 * Every provider is read again on each get(), so each call builds a new PostListingAgent from
 * whatever the providers hand out at that moment.
 */
public final class PostListingAgent_Factory implements b<PostListingAgent> {
  public final a_2<PostListingDataSource> dataSourceProvider;

  public final a_2<CategoriesAgent> categoriesAgentProvider;

  public final a_2<DraftDataSource> draftDataSourceProvider;

  public final a_2<StepsDataSource> stepsDataSourceProvider;

  public final a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider;

  public final a_2<HoustonConfigs> houstonConfigsProvider;

  public final a_2<Gson> gsonProvider;

  public PostListingAgent_Factory(
      a_2<PostListingDataSource> dataSourceProvider,
      a_2<CategoriesAgent> categoriesAgentProvider,
      a_2<DraftDataSource> draftDataSourceProvider,
      a_2<StepsDataSource> stepsDataSourceProvider,
      a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      a_2<HoustonConfigs> houstonConfigsProvider,
      a_2<Gson> gsonProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
    this.stepsDataSourceProvider = stepsDataSourceProvider;
    this.stepByStepSessionAgentProvider = stepByStepSessionAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostListingAgent get() {
    // Arguments are passed in the same order the PostListingAgent constructor declares them.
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
   * Only keeps the providers. Nothing is resolved until get() runs.
   */
  public static PostListingAgent_Factory create(
      a_2<PostListingDataSource> dataSourceProvider,
      a_2<CategoriesAgent> categoriesAgentProvider,
      a_2<DraftDataSource> draftDataSourceProvider,
      a_2<StepsDataSource> stepsDataSourceProvider,
      a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      a_2<HoustonConfigs> houstonConfigsProvider,
      a_2<Gson> gsonProvider) {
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
   * stepsDataSource is typed as Object and cast to StepsDataSource, so passing any other type
   * throws ClassCastException when this is called.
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
