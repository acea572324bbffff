/*
 * Builds PostListingPresenter instances for Dagger. Each get() pulls one value from each of five
 * providers and passes them to the presenter constructor in this order: view, data manager,
 * categories, analytics, location. It then hands the new object to the stored members injector
 * before returning it. create is a static shortcut to the constructor. Nothing is cached, so every
 * get() yields a new presenter.
 */
package com.oblera.android.rocket.features.postlisting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public final class PostListingPresenter_Factory implements Factory<PostListingPresenter> {
  /**
   * Runs on every instance built by get(), after construction. If it is
   * PostListingPresenter_MembersInjector, that means setupListeners is called once the constructor
   * has finished.
   */
  private final MembersInjector<PostListingPresenter> postListingPresenterMembersInjector;
  /**
   * Each provider is asked once per get() call. Whether it hands back a shared or a fresh object
   * depends on its own binding.
   */
  private final javax.inject.Provider<PostListingContract.View> viewProvider;
  private final javax.inject.Provider<DataManager> dataManagerProvider;
  private final javax.inject.Provider<CategoriesAgent> categoriesAgentProvider;
  private final javax.inject.Provider<AnalyticUtils> analyticUtilsProvider;
  private final javax.inject.Provider<LocationAgent> locationAgentProvider;

  public PostListingPresenter_Factory(
      MembersInjector<PostListingPresenter> postListingPresenterMembersInjector,
      javax.inject.Provider<PostListingContract.View> viewProvider,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<CategoriesAgent> categoriesAgentProvider,
      javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<LocationAgent> locationAgentProvider) {
    this.postListingPresenterMembersInjector = postListingPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.locationAgentProvider = locationAgentProvider;
  }

  @Override
  public PostListingPresenter get() {
    // The presenter is built first with all five dependencies, and members injection then runs on
    // the finished object. Anything the injector calls can therefore rely on fields set by the
    // constructor.
    return MembersInjectors.injectMembers(
        postListingPresenterMembersInjector,
        new PostListingPresenter(
            viewProvider.get(),
            dataManagerProvider.get(),
            categoriesAgentProvider.get(),
            analyticUtilsProvider.get(),
            locationAgentProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly. The arguments are stored as given,
   * with no null checks.
   */
  public static Factory<PostListingPresenter> create(
      MembersInjector<PostListingPresenter> postListingPresenterMembersInjector,
      javax.inject.Provider<PostListingContract.View> viewProvider,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<CategoriesAgent> categoriesAgentProvider,
      javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<LocationAgent> locationAgentProvider) {
    return new PostListingPresenter_Factory(
        postListingPresenterMembersInjector,
        viewProvider,
        dataManagerProvider,
        categoriesAgentProvider,
        analyticUtilsProvider,
        locationAgentProvider);
  }
}
