package com.oblera.android.rocket;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.crashtracking.CrashLogger;

import dagger.internal.Factory;

import timber.log.Timber;

/**
 * A factory for the logging tree that uses {@link RocketModule}.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideTreeFactory implements Factory<Timber.Tree> {

  /** The {@link RocketModule} which provides required dependencies. */
  public final RocketModule module;

  /**
   * Looked up lazily in get(), so the CrashLogger need not exist when this factory is created.
   */
  public final javax.inject.Provider<CrashLogger> crashLoggerProvider;

  public RocketModule_ProvideTreeFactory(RocketModule module, javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Static factory method that is able to instantiate {@link RocketModule_ProvideTreeFactory}.
   *
   * @param module the {@link RocketModule} module class that provides required dependencies
   * @param crashLoggerProvider the provider of the {@link CrashLogger}
   * @return a instance of {@link RocketModule_ProvideTreeFactory}
   */
  public static RocketModule_ProvideTreeFactory create(RocketModule module, javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    return new RocketModule_ProvideTreeFactory(
        module, crashLoggerProvider);
  }


  /**
   * Hands the CrashLogger to the module and returns its tree as is once the null check passes.
   */
  public static Timber.Tree provideTree(RocketModule instance, CrashLogger crashLogger) {
    Timber.Tree tree = instance.provideTree(crashLogger);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(tree, "Cannot return null from a non-@Nullable @Provides method");
    return tree;
  }

  @Override
  public Timber.Tree get() {
    // Every call takes a CrashLogger from the provider and asks the module for a tree again.
    return provideTree(module, crashLoggerProvider.get());
  }
}
