package com.oblera.android.rocket;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.utils.crashtracking.CrashLogger;

import j.d.b;

import u.a.a_2;

/**
 * A factory for the logging tree that uses {@link RocketModule}.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideTreeFactory implements b<a_2.b> {

  /** The {@link RocketModule} which provides required dependencies. */
  public final RocketModule module;

  /**
   * Looked up lazily in get(), so the CrashLogger need not exist when this factory is created.
   */
  public final n.a.a_2<CrashLogger> crashLoggerProvider;

  public RocketModule_ProvideTreeFactory(RocketModule module, n.a.a_2<CrashLogger> crashLoggerProvider) {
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
  public static RocketModule_ProvideTreeFactory create(RocketModule module, n.a.a_2<CrashLogger> crashLoggerProvider) {
    return new RocketModule_ProvideTreeFactory(
        module, crashLoggerProvider);
  }


  /**
   * Hands the CrashLogger to the module and returns its tree as is once the null check passes.
   */
  public static a_2.b provideTree(RocketModule instance, CrashLogger crashLogger) {
    a_2.b tree = instance.provideTree(crashLogger);
    // Rejects a null result from the module.
    h2.c(tree, "Cannot return null from a non-@Nullable @Provides method");
    return tree;
  }

  @Override
  public a_2.b get() {
    // Every call takes a CrashLogger from the provider and asks the module for a tree again.
    return provideTree(module, crashLoggerProvider.get());
  }
}
