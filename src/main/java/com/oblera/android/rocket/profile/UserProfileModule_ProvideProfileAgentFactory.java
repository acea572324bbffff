/*
 * Dagger Factory for ProfileAgent. get pulls a NetworkProfileDataSource and a
 * CacheProfileDataSource from their providers and passes them, with the stored UserProfileModule,
 * to the static provideProfileAgent, which calls the module and refuses a null agent. Every get
 * yields a new agent, while whether the cache is shared depends on how its provider is scoped.
 */
package com.oblera.android.rocket.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.profile.api.NetworkProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileModule_ProvideProfileAgentFactory implements Factory<ProfileAgent> {

    public final UserProfileModule module;
    public final Provider<NetworkProfileDataSource> networkProfileDataSourceProvider;
    public final Provider<CacheProfileDataSource> cacheProfileDataSourceProvider;

    public UserProfileModule_ProvideProfileAgentFactory(
            UserProfileModule module,
            Provider<NetworkProfileDataSource> networkProfileDataSourceProvider,
            Provider<CacheProfileDataSource> cacheProfileDataSourceProvider) {
        this.module = module;
        this.networkProfileDataSourceProvider = networkProfileDataSourceProvider;
        this.cacheProfileDataSourceProvider = cacheProfileDataSourceProvider;
    }

    @Override
    public ProfileAgent get() {
        // Both providers are asked on every call, so two get calls build two agents that may still
        // share one cache.
        return provideProfileAgent(module, networkProfileDataSourceProvider.get(), cacheProfileDataSourceProvider.get());
    }

    public static UserProfileModule_ProvideProfileAgentFactory create(
            UserProfileModule module,
            Provider<NetworkProfileDataSource> networkProfileDataSourceProvider,
            Provider<CacheProfileDataSource> cacheProfileDataSourceProvider) {
        return new UserProfileModule_ProvideProfileAgentFactory(module, networkProfileDataSourceProvider,
                cacheProfileDataSourceProvider);
    }

    public static ProfileAgent provideProfileAgent(
            UserProfileModule instance,
            NetworkProfileDataSource networkProfileDataSource,
            CacheProfileDataSource cacheProfileDataSource) {
        ProfileAgent agent = instance.provideProfileAgent(networkProfileDataSource, cacheProfileDataSource);
        // Throws NullPointerException with this message if the module returns null; the module
        // method shown always returns a new ProfileAgent.
        Preconditions.checkNotNull(agent, "Cannot return null from a non-@Nullable @Provides method");
        return agent;
    }
}
