/*
 * Holds the current user's Profile in memory and mirrors parts of it into SharedPreferences.
 * populate(Profile) sets the in-memory copy and writes the display name, avatar URL and category
 * IDs. getProfile reads only the in-memory copy and fails when it is empty. logout clears only
 * that field, so the preference keys stay as last written.
 */
package com.oblera.android.rocket.profile;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblera.android.rocket.profile.model.Profile;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

public class CacheProfileDataSource {

    public static final String KEY_USER_DISPLAY_NAME = "user_display_name";
    public static final String KEY_USER_AVATAR_URL = "user_avatar_url";
    public static final String KEY_PREFERRED_CATEGORIES = "preferred_categories";

    /**
     * In-memory copy shared by getProfile, logout and populate(Profile); null means no profile is
     * cached.
     */
    public Profile profile;
    public final SharedPreferences sharedPreferences;

    public CacheProfileDataSource(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Single<Profile> getProfile() {
        return Single.fromCallable(new Callable<Profile>() {
            // The field is read when a subscriber arrives, not when getProfile is called, so a
            // profile populated in between is still seen.
            @Override public Profile call() throws Exception {
                Profile cachedProfile = profile;
                if (cachedProfile == null) {
                    throw new NoProfileException();
                }
                return cachedProfile;
            }
        });
    }

    public Completable logout() {
        return Completable.fromAction(() -> profile = null);
    }

    /**
     * Writes only the display-name key and leaves the in-memory profile as it was, so getProfile
     * keeps returning the previously cached Profile.
     */
    public void populate(String userDisplayName) {
        if (userDisplayName == null) {
            return;
        }
        sharedPreferences.edit()
                .putString(KEY_USER_DISPLAY_NAME, userDisplayName)
                .apply();
    }

    public void populate(Profile profile) {
        if (profile == null) {
            return;
        }
        this.profile = profile;
        SharedPreferences.Editor editor = sharedPreferences
                .edit()
                .putString(KEY_USER_DISPLAY_NAME, profile.getDisplayName());

        final String avatarUrl;
        if (profile.getAvatar() != null) {
            avatarUrl = profile.getAvatar().getUrl();
        } else {
            avatarUrl = null;
        }

        // A missing avatar removes any earlier stored URL, so a stale one is not left behind.
        if (avatarUrl != null) {
            editor.putString(KEY_USER_AVATAR_URL, avatarUrl);
        } else {
            editor.remove(KEY_USER_AVATAR_URL);
        }

        //Populate Category IDs preferences
        final List<String> categoryIds;
        if (profile.getPreferences() != null) {
            categoryIds = profile.getPreferences().getCategoryIds();
        } else {
            categoryIds = null;
        }

        if (categoryIds != null) {
            Gson gson = new Gson();
            // Gson writes the list as a JSON array, so ids "12" and "40" are stored as the string
            // ["12","40"].
            String json = gson.toJson(categoryIds);
            editor.putString(KEY_PREFERRED_CATEGORIES, json);
        } else {
            editor.remove(KEY_PREFERRED_CATEGORIES);
        }

        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }
}
