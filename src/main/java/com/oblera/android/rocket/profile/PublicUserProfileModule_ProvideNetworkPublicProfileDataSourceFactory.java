/*
 * Dagger Factory that builds a NetworkPublicProfileDataSource through PublicUserProfileModule. get
 * pulls a Retrofit and a HoustonConfigs from their providers and routes them through the static
 * provide method, which calls the module and rejects a null result. create and the constructor
 * only store the module and providers, so no source is built until get runs.
 */
package com.oblera.android.rocket.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory implements Factory<NetworkPublicProfileDataSource> {

    public final PublicUserProfileModule module;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory(
            PublicUserProfileModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<HoustonConfigs> houstonConfigsProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    @Override
    public NetworkPublicProfileDataSource get() {
        // No instance is kept here, so each get call has the module build a new source from fresh
        // provider values.
        return provideNetworkPublicProfileDataSource(module, retrofitProvider.get(), houstonConfigsProvider.get());
    }

    public static PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory create(
            PublicUserProfileModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<HoustonConfigs> houstonConfigsProvider) {
        return new PublicUserProfileModule_ProvideNetworkPublicProfileDataSourceFactory(module, retrofitProvider, houstonConfigsProvider);
    }

    public static NetworkPublicProfileDataSource provideNetworkPublicProfileDataSource(
            PublicUserProfileModule instance,
            Retrofit retrofit,
            HoustonConfigs houstonConfigs) {
        NetworkPublicProfileDataSource source = instance.provideNetworkPublicProfileDataSource(
                retrofit, houstonConfigs);
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
