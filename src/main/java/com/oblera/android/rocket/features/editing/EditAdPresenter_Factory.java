/*
 * Builds EditAdPresenter instances for Dagger. One provider is stored per constructor argument.
 * Each get() asks every provider for a value and passes the values in constructor order to a new
 * presenter, so every call returns a separate presenter. create wraps the providers in a factory,
 * and newInstance builds a presenter from ready values without any providers.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAdPresenter_Factory implements Factory<EditAdPresenter> {
  /**
   * Providers are held but not called until get(), so building the dependencies is deferred to
   * that point.
   */
  public final Provider<EditAdAgent> editAdAgentProvider;

  public final Provider<CameraAgent> cameraAgentProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public EditAdPresenter_Factory(
      Provider<EditAdAgent> editAdAgentProvider,
      Provider<CameraAgent> cameraAgentProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.editAdAgentProvider = editAdAgentProvider;
    this.cameraAgentProvider = cameraAgentProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public EditAdPresenter get() {
    // Nothing is cached here; any sharing of the presenter must come from whatever wraps this
    // factory.
    return new EditAdPresenter(
        editAdAgentProvider.get(),
        cameraAgentProvider.get(),
        getProfileUseCaseProvider.get(),
        houstonConfigsProvider.get());
  }

  public static EditAdPresenter_Factory create(
      Provider<EditAdAgent> editAdAgentProvider,
      Provider<CameraAgent> cameraAgentProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new EditAdPresenter_Factory(
        editAdAgentProvider, cameraAgentProvider, getProfileUseCaseProvider, houstonConfigsProvider);
  }

  /** Proxies {@link EditAdPresenter#EditAdPresenter(EditAdAgent, CameraAgent, GetProfileUseCase, HoustonConfigs)}. */
  public static EditAdPresenter newInstance(
      EditAdAgent editAdAgent,
      CameraAgent cameraAgent,
      GetProfileUseCase getProfileUseCase,
      HoustonConfigs houstonConfigs) {
    return new EditAdPresenter(editAdAgent, cameraAgent, getProfileUseCase, houstonConfigs);
  }
}
