/*
 * Dagger Factory for PublicProfileAgent. get takes a NetworkPublicProfileDataSource from its
 * provider and passes it, with the stored PublicUserProfileModule, to the static
 * providePublicProfileAgent, which calls the module and refuses a null agent. The factory holds no
 * agent itself, so each get yields whatever the module builds on that call, here a new agent.
 */
package com.oblera.android.rocket.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicUserProfileModule_ProvidePublicProfileAgentFactory implements Factory<PublicProfileAgent> {

    public final PublicUserProfileModule module;
    public final Provider<NetworkPublicProfileDataSource> networkProfileDataSourceProvider;

    public PublicUserProfileModule_ProvidePublicProfileAgentFactory(
            PublicUserProfileModule module,
            Provider<NetworkPublicProfileDataSource> networkProfileDataSourceProvider) {
        this.module = module;
        this.networkProfileDataSourceProvider = networkProfileDataSourceProvider;
    }

    @Override
    public PublicProfileAgent get() {
        return providePublicProfileAgent(module, networkProfileDataSourceProvider.get());
    }

    public static PublicUserProfileModule_ProvidePublicProfileAgentFactory create(
            PublicUserProfileModule module,
            Provider<NetworkPublicProfileDataSource> networkProfileDataSourceProvider) {
        return new PublicUserProfileModule_ProvidePublicProfileAgentFactory(module, networkProfileDataSourceProvider);
    }

    public static PublicProfileAgent providePublicProfileAgent(
            PublicUserProfileModule instance,
            NetworkPublicProfileDataSource networkProfileDataSource) {
        PublicProfileAgent agent = instance.providePublicProfileAgent(networkProfileDataSource);
        // Throws NullPointerException with this message if the module returns null, so get never
        // hands out a null agent.
        Preconditions.checkNotNull(agent, "Cannot return null from a non-@Nullable @Provides method");
        return agent;
    }
}
