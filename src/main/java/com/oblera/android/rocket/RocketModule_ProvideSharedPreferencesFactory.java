package com.oblera.android.rocket;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link SharedPreferences} that uses {@link RocketModule}.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {

  public final RocketModule module;
  /**
   * Stored as a provider, not a Context, so the Context is looked up only when get() runs.
   */
  public final Provider<Context> contextProvider;

  public RocketModule_ProvideSharedPreferencesFactory(RocketModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory method that is able to instantiate {@link RocketModule_ProvideSharedPreferencesFactory}.
   *
   * @param module the {@link RocketModule} module class that provides required dependencies
   * @param contextProvider the provider of the {@link Context}
   * @return a instance of {@link RocketModule_ProvideSharedPreferencesFactory}
   */
  public static RocketModule_ProvideSharedPreferencesFactory create(RocketModule module, Provider<Context> contextProvider) {
    return new RocketModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Shared by get() and by callers that already hold a Context; the module's result is returned
   * unchanged.
   */
  public static SharedPreferences provideSharedPreferences(RocketModule instance, Context context) {
    SharedPreferences preferences = instance.provideSharedPreferences(context);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }

  @Override
  public SharedPreferences get() {
    // No caching: repeated get() calls run the module method again.
    return provideSharedPreferences(module, contextProvider.get());
  }
}
