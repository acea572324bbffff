/*
 * Dagger factory that creates an IsThereInternetConnection from a Context provider and a
 * schedulers provider. get pulls one value from each provider and builds a new use case on every
 * call. create builds the factory from the providers, and newInstance builds the use case from
 * ready values.
 */
package com.oblera.android.rocket.features.launcher;

import android.content.Context;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsThereInternetConnection_Factory implements Factory<IsThereInternetConnection> {
  public final Provider<Context> contextProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public IsThereInternetConnection_Factory(
      Provider<Context> contextProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IsThereInternetConnection get() {
    // Context goes first and schedulers second, matching the constructor. The use case keeps the
    // context and asks it for the connectivity service at build time.
    return new IsThereInternetConnection(contextProvider.get(), schedulersProvider.get());
  }

  public static IsThereInternetConnection_Factory create(
      Provider<Context> contextProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new IsThereInternetConnection_Factory(contextProvider, schedulersProvider);
  }

  /** Proxies {@link IsThereInternetConnection#IsThereInternetConnection(Context, ExecutionSchedulers)}. */
  public static IsThereInternetConnection newInstance(
      Context context, ExecutionSchedulers schedulers) {
    return new IsThereInternetConnection(context, schedulers);
  }
}
