/*
 * Clears the stored user profile, token-update times and terms flag from SharedPreferences on
 * logout. The removals are wrapped in Completable.fromAction, so nothing changes until
 * subscription, and they run again on each subscription. userId is not used.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import android.content.SharedPreferences;

import io.reactivex.Completable;

public class RocketLogoutDatasource implements LogoutDataSource {

    public SharedPreferences sharedPreferences;

    public RocketLogoutDatasource(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Completable logout(String userId) {
        return Completable.fromAction(() -> {
            // All eight removals go into one editor, so they are committed together by the single
            // apply below. Removing a key that is absent is harmless.
            SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();

            preferencesEditor.remove("preferred_categories");
            preferencesEditor.remove("user_avatar_url");
            preferencesEditor.remove("user_start_date");
            preferencesEditor.remove("user_display_name");
            preferencesEditor.remove("user_phone");
            preferencesEditor.remove("FCM_TOKEN_UPDATE_TIME");
            preferencesEditor.remove("APPBOY_FCM_TOKEN_UPDATE_TIME");
            preferencesEditor.remove("TERMS_ACCEPTED");

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the Completable completes without waiting for the disk write.
            preferencesEditor.apply();
        });
    }
}
