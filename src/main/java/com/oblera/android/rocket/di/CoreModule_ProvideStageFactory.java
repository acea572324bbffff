/*
 * Returns Stage for Dagger. get() calls CoreModule.provideStage(), whose literal comparison always
 * picks Stage.Pro.INSTANCE, and rejects null.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.Stage;

import dagger.internal.Factory;

public final class CoreModule_ProvideStageFactory implements Factory<Stage> {
  public final CoreModule module;

  public CoreModule_ProvideStageFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Stage get() {
    // Returns the same object on every call, since the module returns a fixed INSTANCE.
    return provideStage(module);
  }

  public static CoreModule_ProvideStageFactory create(CoreModule module) {
    return new CoreModule_ProvideStageFactory(module);
  }

  public static Stage provideStage(CoreModule instance) {
    Stage stage = instance.provideStage();
    Preconditions.checkNotNull(stage, "Cannot return null from a non-@Nullable @Provides method");
    return stage;
  }
}
