/*
 * Supplies the deploy stage string. Each get() takes a Stage from its provider and passes it
 * through AnalyticsModule.provideDeployStage, failing if the result is null.
 */
package com.oblera.android.rocket.di;

import com.oblera.android.rocket.analytics.Stage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideDeployStageFactory implements Factory<String> {
  public final AnalyticsModule module;

  public final Provider<Stage> stageProvider;

  public AnalyticsModule_ProvideDeployStageFactory(AnalyticsModule module, Provider<Stage> stageProvider) {
    this.module = module;
    this.stageProvider = stageProvider;
  }

  @Override
  public String get() {
      // A Stage equal to none of Dev, Pre and Pro makes the module throw
      // NoWhenBranchMatchedException from here; Stage.Pro.INSTANCE yields "pro".
      return provideDeployStage(module, stageProvider.get());
  }

  public static AnalyticsModule_ProvideDeployStageFactory create(AnalyticsModule module, Provider<Stage> stageProvider) {
    return new AnalyticsModule_ProvideDeployStageFactory(module, stageProvider);
  }

  public static String provideDeployStage(AnalyticsModule instance, Stage stage) {
    return Preconditions.checkNotNull(instance.provideDeployStage(stage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
