/*
 * Supplies the Apollo GraphQL client by delegating each get to
 * HelpCenterModule.provideApolloClient. A null result becomes an exception with the given message.
 * Nothing is cached here, so the module method runs on every call.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideApolloClientFactory implements Factory<com.apollographql.apollo.ApolloClient> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideApolloClientFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public com.apollographql.apollo.ApolloClient get() {
    return Preconditions.checkNotNull(module.provideApolloClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.apollographql.apollo.ApolloClient> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideApolloClientFactory(module);
  }
}
