/*
 * Provides the signed-in user's profile objects: an Apollo-backed NetworkProfileDataSource whose
 * category flag comes from HoustonConfigs, an AppScope CacheProfileDataSource over
 * SharedPreferences, and a ProfileAgent joining the two.
 */
package com.oblera.android.rocket.profile;

import com.apollographql.apollo.ApolloClient;

import android.content.SharedPreferences;

import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.di.Mockable;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.profile.api.NetworkProfileDataSource;

@Mockable
public class UserProfileModule {

    public NetworkProfileDataSource provideNetworkProfileDataSource(ApolloClient apolloClient,
                                                                    boolean userPreferencesCategoriesEnabled) {
        return new NetworkProfileDataSource(apolloClient, userPreferencesCategoriesEnabled);
    }

    public ProfileAgent provideProfileAgent(NetworkProfileDataSource networkProfileDataSource,
                                            CacheProfileDataSource cacheProfileDataSource) {
        return new ProfileAgent(networkProfileDataSource, cacheProfileDataSource);
    }

    /**
     * Scoped with AppScope, so agents built within that scope share one cache and its in-memory
     * profile.
     */
    @AppScope
    public CacheProfileDataSource provideProfileCacheDataSource(SharedPreferences sharedPreferences) {
        return new CacheProfileDataSource(sharedPreferences);
    }

    /**
     * The flag is read from HoustonConfigs on each call to this provider and passed into the
     * network source's constructor.
     */
    public boolean provideUserPreferencesCategoriesEnabled(HoustonConfigs houstonConfigs) {
        return houstonConfigs.getUserPreferencesCategoriesEnabled();
    }
}
