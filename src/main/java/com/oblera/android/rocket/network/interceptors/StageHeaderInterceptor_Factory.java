/*
 * Supplies StageHeaderInterceptor for Dagger: get() pulls a Stage from the stored provider on
 * every call and wraps it in a new interceptor via newInstance, while create only stores the
 * provider.
 */
package com.oblera.android.rocket.network.interceptors;

import com.oblera.android.rocket.Stage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StageHeaderInterceptor_Factory implements Factory<StageHeaderInterceptor> {
  public final Provider<Stage> stageProvider;

  public StageHeaderInterceptor_Factory(Provider<Stage> stageProvider) {
    this.stageProvider = stageProvider;
  }

  @Override
  public StageHeaderInterceptor get() {
    return newInstance(stageProvider.get());
  }

  public static StageHeaderInterceptor_Factory create(Provider<Stage> stageProvider) {
    return new StageHeaderInterceptor_Factory(stageProvider);
  }

  /**
   * Direct construction path, also used by get().
   */
  public static StageHeaderInterceptor newInstance(Stage stage) {
    return new StageHeaderInterceptor(stage);
  }
}
