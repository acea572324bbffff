/*
 * Supplies the deploy stage string. get fetches the current Stage from its provider and passes it
 * to AnalyticsModule.provideDeployStage, so Stage.Dev becomes "dev". A Stage outside the three
 * handled instances throws NoWhenBranchMatchedException from the module, and a null result throws
 * NullPointerException.
 */
package com.oblera.android.rocket.analytics;

import com.oblera.android.rocket.Stage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideDeployStageFactory implements Factory<String> {
  private final AnalyticsModule module;
  private final Provider<Stage> stageProvider;
  
  public AnalyticsModule_ProvideDeployStageFactory(AnalyticsModule module, Provider<Stage> stageProvider) {  
    this.module = module;  
    this.stageProvider = stageProvider;  
  }
  
  public static AnalyticsModule_ProvideDeployStageFactory create(AnalyticsModule module, Provider<Stage> stageProvider) {  
      return new AnalyticsModule_ProvideDeployStageFactory(module, stageProvider); 
  }

  @Override 
  public String get() {  
    return proxyProvideDeployStage(module, stageProvider.get());  
  }
  
  /**
   * The static proxy skips the provider, for callers that already hold a Stage.
   */
  public static String proxyProvideDeployStage(AnalyticsModule instance, Stage stage) {
    return Preconditions.checkNotNull(instance.provideDeployStage(stage), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
