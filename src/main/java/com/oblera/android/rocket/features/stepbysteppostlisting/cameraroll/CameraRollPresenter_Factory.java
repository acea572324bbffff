/*
 * Dagger factory for CameraRollPresenter, which has no dependencies. get and newInstance build a
 * new presenter on each call, and create returns the single shared factory.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import dagger.internal.Factory;

public final class CameraRollPresenter_Factory implements Factory<CameraRollPresenter> {
  public static final CameraRollPresenter_Factory INSTANCE = new CameraRollPresenter_Factory();

  @Override
  public CameraRollPresenter get() {
    return new CameraRollPresenter();
  }

  public static CameraRollPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link CameraRollPresenter#CameraRollPresenter()}. */
  public static CameraRollPresenter newInstance() {
    return new CameraRollPresenter();
  }
}
