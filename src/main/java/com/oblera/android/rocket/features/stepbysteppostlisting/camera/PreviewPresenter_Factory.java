package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import b.a.b_2;

import javax.a.a_2;

public final class PreviewPresenter_Factory implements b_2<PreviewPresenter> {
  private final a_2<CameraAgent> agentProvider;

  public PreviewPresenter_Factory(a_2<CameraAgent> agentProvider) {
    this.agentProvider = agentProvider;
  }

  /**
   * Builds a new presenter, asking agentProvider again, on every call.
   */
  @Override
  public PreviewPresenter get() {
    return new PreviewPresenter(agentProvider.get());
  }

  public static b_2<PreviewPresenter> create(a_2<CameraAgent> agentProvider) {
    return new PreviewPresenter_Factory(agentProvider);
  }

  /** Proxies {@link PreviewPresenter#PreviewPresenter(CameraAgent)}. */
  public static PreviewPresenter newPreviewPresenter(CameraAgent agent) {
    return new PreviewPresenter(agent);
  }
}
