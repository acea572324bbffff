/*
 * Supplies the Stage by calling the module's provideStage, which needs no inputs, and checks that
 * the result is non-null.
 */
package com.oblera.android.rocket.di;

import com.oblera.android.rocket.analytics.Stage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideStageFactory implements Factory<Stage> {
  public final AnalyticsModule module;

  public AnalyticsModule_ProvideStageFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Stage get() {
      // Given the module's switch on "release", every call returns Stage.Pro.INSTANCE, which the
      // module's provideDeployStage maps to "pro".
      return provideStage(module);
  }

  public static AnalyticsModule_ProvideStageFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideStageFactory(module);
  }

  public static Stage provideStage(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideStage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
