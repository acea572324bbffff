/*
 * Turns a saved profile edit into analytics properties. It compares the edited profile with the
 * initial one field by field and records one boolean flag per field. It also records whether the
 * phone was set to be shown. Every comparison goes through haveObjectsChanged.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.tracking;

import com.segment.analytics.Properties;

import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.profile.model.UserPreferences;

public class ProfileProperties {

    public Properties createProperties(Profile profile, Profile initProfile) {
        Properties properties = new Properties();
        // If either profile is null, an empty Properties is returned rather than null, so the save
        // event is still sent, just without flags.
        if (profile != null && initProfile != null) {
            properties.put("nameChanged", hasNameChanged(profile, initProfile));
            properties.put("genderChanged", hasGenderChanged(profile, initProfile));
            properties.put("phoneChanged", hasPhoneChanged(profile, initProfile));
            properties.put("dateOfBirthChanged", hasBirthdateChanged(profile, initProfile));
            // Reads from initProfile, so this reports the phone-visibility preference as it was
            // before the edit.
            properties.put("phoneNumberDisplayed", isPhoneNumberDisplayed(initProfile));
        }
        return properties;
    }

    private boolean hasNameChanged(Profile profile, Profile initProfile) {
        return haveObjectsChanged(profile.getDisplayName(), initProfile.getDisplayName());
    }

    private boolean hasGenderChanged(Profile profile, Profile initProfile) {
        return haveObjectsChanged(profile.getGender(), initProfile.getGender());
    }

    private boolean hasPhoneChanged(Profile profile, Profile initProfile) {
        return haveObjectsChanged(profile.getContactPhone(), initProfile.getContactPhone());
    }

    /**
     * Inequality that handles null: null vs null gives false, null vs "Ann" gives true, "Ann" vs
     * null gives true because equals(null) is false, and "Ann" vs "Ann" gives false.
     */
    private boolean haveObjectsChanged(Object o1, Object o2) {
        return (o1 != null && !o1.equals(o2)) || (o1 == null && o2 != null);
    }

    private boolean hasBirthdateChanged(Profile profile, Profile initProfile) {
        return haveObjectsChanged(profile.getBirthDate(), initProfile.getBirthDate());
    }

    private boolean isPhoneNumberDisplayed(Profile profile) {
        return profile.getPreferences().shouldShowContactPhone() == UserPreferences.ShowContactPhone.YES;
    }
}
