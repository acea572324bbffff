/*
 * Builds PreviewPresenter instances from a CameraAgent provider, resolving the agent on each get()
 * call.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  private final Provider<CameraAgent> agentProvider;

  public PreviewPresenter_Factory(Provider<CameraAgent> agentProvider) {
    this.agentProvider = agentProvider;
  }

  @Override
  public PreviewPresenter get() {
    // Builds a new presenter on every call, with no caching, so each injection gets its own
    // presenter.
    return new PreviewPresenter(agentProvider.get());
  }

  public static Factory<PreviewPresenter> create(Provider<CameraAgent> agentProvider) {
    return new PreviewPresenter_Factory(agentProvider);
  }

  /** Proxies {@link PreviewPresenter#PreviewPresenter(CameraAgent)}. */
  public static PreviewPresenter newPreviewPresenter(CameraAgent agent) {
    // Builds a presenter directly from an agent that already exists, with no provider involved.
    return new PreviewPresenter(agent);
  }
}
