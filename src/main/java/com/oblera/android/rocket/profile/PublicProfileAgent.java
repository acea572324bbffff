/*
 * Fetches another user's public profile by ID, passing each request straight to
 * NetworkPublicProfileDataSource with no caching or error handling of its own.
 */
package com.oblera.android.rocket.profile;

import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;
import com.oblera.android.rocket.profile.model.PublicProfile;

import io.reactivex.Single;

public class PublicProfileAgent {

    public NetworkPublicProfileDataSource networkPublicProfileDataSource;

    public PublicProfileAgent(NetworkPublicProfileDataSource networkPublicProfileDataSource) {
        this.networkPublicProfileDataSource = networkPublicProfileDataSource;
    }

    public Single<PublicProfile> getProfile(String userId) {
        // Errors from the network source reach the subscriber unchanged.
        return networkPublicProfileDataSource.getProfile(userId);
    }
}
