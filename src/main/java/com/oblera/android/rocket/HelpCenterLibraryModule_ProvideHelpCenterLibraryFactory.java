/*
 * Supplies a HelpCenterLibrary by fetching an ApolloClient from its provider on each get call and
 * passing it to the module; the static proxy instead calls the module directly with a client the
 * caller supplies.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;

import javax.inject.Provider;

public final class HelpCenterLibraryModule_ProvideHelpCenterLibraryFactory implements Factory<HelpCenterLibrary> {
  private final HelpCenterLibraryModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public HelpCenterLibraryModule_ProvideHelpCenterLibraryFactory(HelpCenterLibraryModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public HelpCenterLibrary get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideHelpCenterLibrary(apolloClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpCenterLibrary> create(HelpCenterLibraryModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return new HelpCenterLibraryModule_ProvideHelpCenterLibraryFactory(module, apolloClientProvider);
  }

  /** Proxies {@link HelpCenterLibraryModule#provideHelpCenterLibrary(ApolloClient)}. */
  public static HelpCenterLibrary proxyProvideHelpCenterLibrary(HelpCenterLibraryModule instance,
      ApolloClient helpCenterClient) {
    // Unlike get, this path does no null check and uses no provider, so its result is whatever the
    // module returns.
    return instance.provideHelpCenterLibrary(helpCenterClient);
  }
}
