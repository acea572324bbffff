package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;

/**
 * Builds the presenter from its three use cases, then passes it with the members injector to c_2.a
 * and returns that result.
 */
public final class MultiLevelRegionPresenter_Factory implements b_2<MultiLevelRegionPresenter> {
  private final a_2<MultiLevelRegionPresenter> multiLevelRegionPresenterMembersInjector;

  private final javax.a.a_2<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseProvider;

  private final javax.a.a_2<SaveFilterUseCase> saveFilterUseCaseProvider;

  private final javax.a.a_2<ReadFilterUseCase> readFilterUseCaseProvider;

  public MultiLevelRegionPresenter_Factory(
      a_2<MultiLevelRegionPresenter> multiLevelRegionPresenterMembersInjector,
      javax.a.a_2<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseProvider,
      javax.a.a_2<SaveFilterUseCase> saveFilterUseCaseProvider,
      javax.a.a_2<ReadFilterUseCase> readFilterUseCaseProvider) {
    this.multiLevelRegionPresenterMembersInjector = multiLevelRegionPresenterMembersInjector;
    this.getMultiLevelRegionsUseCaseProvider = getMultiLevelRegionsUseCaseProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
  }

  @Override
  public MultiLevelRegionPresenter get() {
    // Each get() reads all three providers, so every call builds a new presenter from whatever
    // they return at that moment.
    return c_2.a(
        multiLevelRegionPresenterMembersInjector,
        new MultiLevelRegionPresenter(
            getMultiLevelRegionsUseCaseProvider.get(),
            saveFilterUseCaseProvider.get(),
            readFilterUseCaseProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor but returns the b_2 interface type.
   */
  public static b_2<MultiLevelRegionPresenter> create(
      a_2<MultiLevelRegionPresenter> multiLevelRegionPresenterMembersInjector,
      javax.a.a_2<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseProvider,
      javax.a.a_2<SaveFilterUseCase> saveFilterUseCaseProvider,
      javax.a.a_2<ReadFilterUseCase> readFilterUseCaseProvider) {
    return new MultiLevelRegionPresenter_Factory(
        multiLevelRegionPresenterMembersInjector,
        getMultiLevelRegionsUseCaseProvider,
        saveFilterUseCaseProvider,
        readFilterUseCaseProvider);
  }
}
