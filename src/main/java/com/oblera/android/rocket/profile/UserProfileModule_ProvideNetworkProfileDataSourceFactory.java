/*
 * Dagger Factory for NetworkProfileDataSource. get pulls an ApolloClient and a boxed Boolean flag
 * from their providers, unboxes the flag, and routes both through the static provide method to
 * UserProfileModule, which builds the source; the result is then checked for null. The factory
 * keeps no built source, so each get call returns a new instance from the module.
 */
package com.oblera.android.rocket.profile;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.profile.api.NetworkProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileModule_ProvideNetworkProfileDataSourceFactory implements Factory<NetworkProfileDataSource> {

    public final UserProfileModule module;
    public final Provider<ApolloClient> apolloClientProvider;
    public final Provider<Boolean> userPreferencesCategoriesEnabledProvider;

    public UserProfileModule_ProvideNetworkProfileDataSourceFactory(
            UserProfileModule module,
            Provider<ApolloClient> apolloClientProvider,
            Provider<Boolean> userPreferencesCategoriesEnabledProvider) {
        this.module = module;
        this.apolloClientProvider = apolloClientProvider;
        this.userPreferencesCategoriesEnabledProvider = userPreferencesCategoriesEnabledProvider;
    }

    @Override
    public NetworkProfileDataSource get() {
        // booleanValue unboxes the flag, so a null Boolean from the provider throws
        // NullPointerException here before the module is reached.
        return provideNetworkProfileDataSource(module, apolloClientProvider.get(),
                userPreferencesCategoriesEnabledProvider.get().booleanValue());
    }

    public static UserProfileModule_ProvideNetworkProfileDataSourceFactory create(
            UserProfileModule module,
            Provider<ApolloClient> apolloClientProvider,
            Provider<Boolean> userPreferencesCategoriesEnabledProvider) {
        return new UserProfileModule_ProvideNetworkProfileDataSourceFactory(module, apolloClientProvider,
                userPreferencesCategoriesEnabledProvider);
    }

    public static NetworkProfileDataSource provideNetworkProfileDataSource(
            UserProfileModule instance,
            ApolloClient apolloClient,
            boolean userPreferencesCategoriesEnabled) {
        NetworkProfileDataSource source =
                instance.provideNetworkProfileDataSource(apolloClient, userPreferencesCategoriesEnabled);
        // A null source from the module throws NullPointerException with this message rather than
        // being returned.
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
