/*
 * Converts a domain Profile into the GraphQL input types used by the profile mutations.
 * toUpdateUserProfileInput copies the scalar fields, unwraps the nested gender, contact phone and
 * avatar, and calls mapProfileToUpdateUserPreferences for the preferences block. Null nested
 * objects become null input values.
 */
package com.oblera.android.rocket.profile.api;

import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.profile.model.UserPreferences;
import com.oblera.android.rocket.profile.type.Gender;
import com.oblera.android.rocket.profile.type.UpdateUserPreferences;
import com.oblera.android.rocket.profile.type.UpdateUserProfileInput;

public class UserProfileInputMapper {

    public static UpdateUserPreferences mapProfileToUpdateUserPreferences(Profile profile) {
        UpdateUserPreferences.Builder updateUserPreferencesBuilder = UpdateUserPreferences.builder();

        // With no preferences, the builder is built empty. NOT_SET leaves showContactPhone unset,
        // YES sends true and any other value sends false. Categories are copied whenever
        // preferences exist.
        if (profile.getPreferences() != null) {
            if (!profile.getPreferences().shouldShowContactPhone().equals(UserPreferences.ShowContactPhone.NOT_SET)) {
                updateUserPreferencesBuilder.showContactPhone(profile.getPreferences().shouldShowContactPhone().equals(UserPreferences.ShowContactPhone.YES));
            }

            updateUserPreferencesBuilder.categories(profile.getPreferences().getCategoryIds());
        }

        return updateUserPreferencesBuilder.build();
    }

    public static UpdateUserProfileInput toUpdateUserProfileInput(Profile profile) {
        Gender gender = null;
        if (profile.getGender() != null) {
            // Gender is matched by enum constant name through safeValueOf.
            gender = Gender.safeValueOf(profile.getGender().name());
        }

        String contactPhone = null;
        if (profile.getContactPhone() != null) {
            // Only the national form of the contact phone is sent.
            contactPhone = profile.getContactPhone().getNational();
        }

        String avatarUrl = null;
        if (profile.getAvatar() != null) {
            avatarUrl = profile.getAvatar().getUrl();
        }

        return UpdateUserProfileInput.builder()
                .displayName(profile.getDisplayName())
                .email(profile.getEmail())
                .birthday(profile.getBirthDate())
                .phoneNumber(profile.getPhoneNumber())
                .gender(gender)
                .preferences(mapProfileToUpdateUserPreferences(profile))
                .contactPhone(contactPhone)
                .avatarUrl(avatarUrl)
                .build();
    }
}
