package com.oblera.android.rocket.profile;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;

import j.d.Factory;

import n.a.Provider;

/**
 * Each get() builds a new PublicProfileAgent around whatever data source the provider returns at
 * that time.
 */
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

    /**
     * The module method always constructs an agent, so the result is non-null, as the message
     * passed with it states.
     */
    public static PublicProfileAgent providePublicProfileAgent(
            PublicUserProfileModule instance,
            NetworkPublicProfileDataSource networkProfileDataSource) {
        PublicProfileAgent agent = instance.providePublicProfileAgent(networkProfileDataSource);
        h2.c(agent, "Cannot return null from a non-@Nullable @Provides method");
        return agent;
    }
}
