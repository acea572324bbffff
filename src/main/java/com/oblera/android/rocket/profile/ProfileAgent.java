/*
 * Coordinates the network and cache profile sources for the signed-in user. Reads try the
 * in-memory cache first and fall back to the network. Every successful network read or update is
 * written back through CacheProfileDataSource.populate, so later reads hit the cache.
 */
package com.oblera.android.rocket.profile;

import com.oblera.android.rocket.profile.api.NetworkProfileDataSource;
import com.oblera.android.rocket.profile.model.Profile;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public final class ProfileAgent {

    public final NetworkProfileDataSource networkProfileDataSource;
    public final CacheProfileDataSource cacheProfileDataSource;

    public ProfileAgent(
            NetworkProfileDataSource networkProfileDataSource,
            CacheProfileDataSource cacheProfileDataSource) {
        this.networkProfileDataSource = networkProfileDataSource;
        this.cacheProfileDataSource = cacheProfileDataSource;
    }

    public Single<Profile> updateProfile(Profile profile) {
        Single<Profile> networkProfile = networkProfileDataSource.updateProfile(profile);

        // The profile that gets cached is the one the server returns, not the one passed in.
        return networkProfile
                .doOnSuccess(new Consumer<Profile>() {
                    @Override
                    public void accept(Profile networkProfile) {
                        cacheProfileDataSource.populate(networkProfile);
                    }
                });
    }

    public Single<String> updateUserName(String name) {
        // A successful name update refreshes only the stored display name, not the cached Profile.
        return networkProfileDataSource.updateUserName(name)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String name) {
                        cacheProfileDataSource.populate(name);
                    }
                });
    }

    public Single<Profile> getProfile() {
        final Single<Profile> networkProfile = networkProfileDataSource
                .retrieveProfile()
                .doOnSuccess(new Consumer<Profile>() {
                    @Override
                    public void accept(Profile profile) {
                        cacheProfileDataSource.populate(profile);
                    }
                });

        // Any cache error, such as NoProfileException on an empty cache, switches to the network
        // Single, which is subscribed only in that case.
        return cacheProfileDataSource.getProfile()
                .onErrorResumeNext(networkProfile);
    }

    public Single<String> getUserDisplayName(String userId) {
        // Any failure becomes an empty string, so subscribers never receive an error from this
        // Single.
        return networkProfileDataSource.getUserDisplayName(userId)
                .onErrorReturnItem("");
    }

    public Completable logout() {
        return cacheProfileDataSource.logout();
    }
}
