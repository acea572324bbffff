/*
 * Supplies MultiLevelRegionPresenter instances for injection, building a fresh presenter on each
 * get from the three use-case providers.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;

/**
 * Builds the presenter from its three use cases, then passes it with the members injector to
 * MembersInjectors.injectMembers and returns that result.
 */
public final class MultiLevelRegionPresenter_Factory implements Factory<MultiLevelRegionPresenter> {
  /**
   * Applied to each new presenter after construction, for members set on fields rather than
   * through the constructor.
   */
  private final MembersInjector<MultiLevelRegionPresenter> multiLevelRegionPresenterMembersInjector;

  /**
   * Like the other two providers, this is stored as given and read only inside get, so each
   * presenter receives whatever instance the provider hands out at that moment.
   */
  private final javax.inject.Provider<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseProvider;

  private final javax.inject.Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

  private final javax.inject.Provider<ReadFilterUseCase> readFilterUseCaseProvider;

  /**
   * Only stores the injector and providers; no provider is called until get.
   */
  public MultiLevelRegionPresenter_Factory(
      MembersInjector<MultiLevelRegionPresenter> multiLevelRegionPresenterMembersInjector,
      javax.inject.Provider<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseProvider,
      javax.inject.Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      javax.inject.Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    this.multiLevelRegionPresenterMembersInjector = multiLevelRegionPresenterMembersInjector;
    this.getMultiLevelRegionsUseCaseProvider = getMultiLevelRegionsUseCaseProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
  }

  @Override
  public MultiLevelRegionPresenter get() {
    // Provider results go to the constructor in its order: region use case, save, read. Each call
    // builds a new presenter, and nothing here keeps it for reuse.
    return MembersInjectors.injectMembers(
        multiLevelRegionPresenterMembersInjector,
        new MultiLevelRegionPresenter(
            getMultiLevelRegionsUseCaseProvider.get(),
            saveFilterUseCaseProvider.get(),
            readFilterUseCaseProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor but returns the Factory interface type.
   */
  public static Factory<MultiLevelRegionPresenter> create(
      MembersInjector<MultiLevelRegionPresenter> multiLevelRegionPresenterMembersInjector,
      javax.inject.Provider<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseProvider,
      javax.inject.Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      javax.inject.Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    return new MultiLevelRegionPresenter_Factory(
        multiLevelRegionPresenterMembersInjector,
        getMultiLevelRegionsUseCaseProvider,
        saveFilterUseCaseProvider,
        readFilterUseCaseProvider);
  }
}
