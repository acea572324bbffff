/*
 * Loads a UserProfile keyed by a String profile ID, giving the DataLoader base the ID and the
 * store field of the supplied UserProfileStore.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.di.Mockable;

import app.cache.loader.DataLoader;
import app.user.profile.UserProfile;
import app.user.profile.UserProfileStore;

@Mockable
public class TrustProfileDataLoader extends DataLoader<String, UserProfile> {

    public TrustProfileDataLoader(UserProfileStore config, String profileId) {
        super(profileId, config.store);
    }
}
