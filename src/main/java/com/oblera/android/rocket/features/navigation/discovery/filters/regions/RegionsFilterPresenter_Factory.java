/*
 * Supplies RegionsFilterPresenter instances for injection, building a new presenter from three
 * providers on each get.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;

import javax.inject.Provider;

public final class RegionsFilterPresenter_Factory implements Factory<RegionsFilterPresenter> {
  private final Provider<RegionsAgent> regionsAgentProvider;

  private final Provider<ReadFilterUseCase> readFilterUseCaseProvider;

  private final Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

  public RegionsFilterPresenter_Factory(Provider<RegionsAgent> regionsAgentProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider) {
    this.regionsAgentProvider = regionsAgentProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
  }

  @Override
  public RegionsFilterPresenter get() {
    // Each call asks every provider again and creates a fresh presenter, so two injections receive
    // separate presenters, each with its own view field.
    return new RegionsFilterPresenter(
        regionsAgentProvider.get(),
        readFilterUseCaseProvider.get(),
        saveFilterUseCaseProvider.get());
  }

  /**
   * Wraps the same three providers and returns them as the Factory interface type.
   */
  public static Factory<RegionsFilterPresenter> create(Provider<RegionsAgent> regionsAgentProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider) {
    return new RegionsFilterPresenter_Factory(
        regionsAgentProvider, readFilterUseCaseProvider, saveFilterUseCaseProvider);
  }

  /**
   * Builds a presenter directly from the given instances, bypassing the providers.
   */
  public static RegionsFilterPresenter newRegionsFilterPresenter(
      RegionsAgent regionsAgent,
      ReadFilterUseCase readFilterUseCase,
      SaveFilterUseCase saveFilterUseCase) {
    return new RegionsFilterPresenter(regionsAgent, readFilterUseCase, saveFilterUseCase);
  }
}
