package com.oblera.android.rocket;

import com.oblera.android.rocket.utils.BuildConfigAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for the BuildConfigAgent binding of {@link RocketModule}. Nothing is cached here:
 * every get() asks the module again.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideBuildConfigAgentFactory implements Factory<BuildConfigAgent> {
  public final RocketModule module;

  public RocketModule_ProvideBuildConfigAgentFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigAgent get() {
    return provideBuildConfigAgent(module);
  }

  public static RocketModule_ProvideBuildConfigAgentFactory create(RocketModule module) {
    return new RocketModule_ProvideBuildConfigAgentFactory(module);
  }

  public static BuildConfigAgent provideBuildConfigAgent(RocketModule instance) {
    return Preconditions.checkNotNull(instance.provideBuildConfigAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
