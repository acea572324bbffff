/*
 * A Dagger factory that yields an Appboy by calling provideAppboy on the given UtilsModule with a
 * Context from contextProvider. It keeps no instance, so each get() asks the provider and the
 * module again. create and proxyProvideAppboy are static entry points for the same steps.
 */
package com.oblera.android.rocket.utils;

import android.content.Context;

import com.appboy.Appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideAppboyFactory implements Factory<Appboy> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideAppboyFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Appboy get() {
    return proxyProvideAppboy(module, contextProvider.get());
  }

  public static UtilsModule_ProvideAppboyFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideAppboyFactory(module, contextProvider);
  }

  public static Appboy proxyProvideAppboy(UtilsModule instance, Context context) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppboy(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
