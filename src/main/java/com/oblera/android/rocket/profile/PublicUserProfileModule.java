/*
 * Supplies the public-profile screen's dependencies: a network data source pointed at the profile
 * endpoint from HoustonConfigs, an agent wrapping it, and three strings read from the
 * PublicUserProfileFragment arguments. Each string provider falls back to an empty string when the
 * fragment has no arguments or the key is absent, so none of them returns null.
 */
package com.oblera.android.rocket.profile;

import android.os.Bundle;

import com.oblera.android.rocket.features.profile.PublicUserProfileFragment;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.profile.api.NetworkPublicProfileDataSource;

import retrofit2.Retrofit;

public final class PublicUserProfileModule {

    public NetworkPublicProfileDataSource provideNetworkPublicProfileDataSource(
            Retrofit retrofit, HoustonConfigs houstonConfigs) {
        return new NetworkPublicProfileDataSource(retrofit, houstonConfigs.getEndpointProfileUrl());
    }

    public PublicProfileAgent providePublicProfileAgent(NetworkPublicProfileDataSource networkProfileDataSource) {
        return new PublicProfileAgent(networkProfileDataSource);
    }

    public String provideUserId(PublicUserProfileFragment publicUserProfileFragment) {
        final Bundle args = publicUserProfileFragment.getArguments();
        if (args != null) {
            // getString returns the "" default when the key is missing, so a fragment opened
            // without EXTRA_USER_ID yields an empty user ID.
            final String userId = args.getString("EXTRA_USER_ID", "");
            if (userId != null) {
                return userId;
            }
        }
        return "";
    }

    public String provideReplyName(PublicUserProfileFragment publicUserProfileFragment) {
        final Bundle args = publicUserProfileFragment.getArguments();
        if (args != null) {
            // Returns the value stored under EXTRA_USER_REPLY_TIME as the reply name.
            final String userName = args.getString("EXTRA_USER_REPLY_TIME", "");
            if (userName != null) {
                return userName;
            }
        }
        return "";
    }

    public String provideUserName(PublicUserProfileFragment publicUserProfileFragment) {
        final Bundle args = publicUserProfileFragment.getArguments();
        if (args != null) {
            final String userName = args.getString("EXTRA_USER_NAME", "");
            if (userName != null) {
                return userName;
            }
        }
        return "";
    }

}
