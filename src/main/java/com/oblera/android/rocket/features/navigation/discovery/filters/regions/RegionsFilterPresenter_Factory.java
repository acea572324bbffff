package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;

import javax.a.a_2;

/**
 * Unlike MultiLevelRegionPresenter_Factory, there is no members injector; get() calls the
 * constructor straight. Each call reads the agent and both use cases from their providers and
 * builds a new presenter.
 */
public final class RegionsFilterPresenter_Factory implements b_2<RegionsFilterPresenter> {
  private final a_2<RegionsAgent> regionsAgentProvider;

  private final a_2<ReadFilterUseCase> readFilterUseCaseProvider;

  private final a_2<SaveFilterUseCase> saveFilterUseCaseProvider;

  public RegionsFilterPresenter_Factory(a_2<RegionsAgent> regionsAgentProvider,
      a_2<ReadFilterUseCase> readFilterUseCaseProvider,
      a_2<SaveFilterUseCase> saveFilterUseCaseProvider) {
    this.regionsAgentProvider = regionsAgentProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
  }

  @Override
  public RegionsFilterPresenter get() {
    return new RegionsFilterPresenter(
        regionsAgentProvider.get(),
        readFilterUseCaseProvider.get(),
        saveFilterUseCaseProvider.get());
  }

  public static b_2<RegionsFilterPresenter> create(a_2<RegionsAgent> regionsAgentProvider,
      a_2<ReadFilterUseCase> readFilterUseCaseProvider,
      a_2<SaveFilterUseCase> saveFilterUseCaseProvider) {
    return new RegionsFilterPresenter_Factory(
        regionsAgentProvider, readFilterUseCaseProvider, saveFilterUseCaseProvider);
  }

  /**
   * Builds the presenter straight from ready instances, bypassing the providers. The argument
   * order is agent, read, then save, as in the constructor.
   */
  public static RegionsFilterPresenter newRegionsFilterPresenter(
      RegionsAgent regionsAgent,
      ReadFilterUseCase readFilterUseCase,
      SaveFilterUseCase saveFilterUseCase) {
    return new RegionsFilterPresenter(regionsAgent, readFilterUseCase, saveFilterUseCase);
  }
}
