package com.oblera.android.rocket.map;

import b.a.b_2;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.location.LocationAgent;

import javax.a.a_2;

/**
 * Each get() pulls a fresh value from every provider and builds a new presenter.
 */
public final class RocketMapPresenter_Factory implements b_2<RocketMapPresenter> {
  private final a_2<LocationAgent> locationAgentProvider;

  private final a_2<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;

  private final a_2<SaveFilterUseCase> saveFilterUseCaseProvider;

  private final a_2<ReadFilterUseCase> readFilterUseCaseProvider;

  public RocketMapPresenter_Factory(
      a_2<LocationAgent> locationAgentProvider,
      a_2<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      a_2<SaveFilterUseCase> saveFilterUseCaseProvider,
      a_2<ReadFilterUseCase> readFilterUseCaseProvider) {
    this.locationAgentProvider = locationAgentProvider;
    this.getNumberOfAdsUseCaseProvider = getNumberOfAdsUseCaseProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
  }

  @Override
  public RocketMapPresenter get() {
    // Arguments follow the constructor's order. A mix-up fails to compile only where the types
    // differ.
    return new RocketMapPresenter(
        locationAgentProvider.get(),
        getNumberOfAdsUseCaseProvider.get(),
        saveFilterUseCaseProvider.get(),
        readFilterUseCaseProvider.get());
  }

  public static b_2<RocketMapPresenter> create(
      a_2<LocationAgent> locationAgentProvider,
      a_2<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      a_2<SaveFilterUseCase> saveFilterUseCaseProvider,
      a_2<ReadFilterUseCase> readFilterUseCaseProvider) {
    return new RocketMapPresenter_Factory(
        locationAgentProvider,
        getNumberOfAdsUseCaseProvider,
        saveFilterUseCaseProvider,
        readFilterUseCaseProvider);
  }

  /**
   * Builds a presenter without providers. The caller still has to call setView before using it.
   */
  public static RocketMapPresenter newRocketMapPresenter(
      LocationAgent locationAgent,
      GetNumberOfAdsUseCase getNumberOfAdsUseCase,
      SaveFilterUseCase saveFilterUseCase,
      ReadFilterUseCase readFilterUseCase) {
    return new RocketMapPresenter(
        locationAgent,
        getNumberOfAdsUseCase,
        saveFilterUseCase,
        readFilterUseCase);
  }
}
