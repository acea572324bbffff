/*
 * Immutable profile record built through its nested Builder. Callers set fields on a Builder,
 * directly or through chained setters, and build() copies them into the final fields of a new
 * Profile. Builder.from seeds a new Builder with every field of an existing Profile, so a changed
 * copy can be made with, for example, Profile.builder().from(old).setEmail(e).build(). Fields left
 * unset stay null, and nothing here checks them.
 */
package com.oblera.android.rocket.profile.model;

public class Profile {

    public final String uuid;
    public final String displayName;
    public final String memberSince;
    public final Avatar avatar;
    public final String email;
    public final String phoneNumber;
    public final UserPreferences preferences;
    public final Gender gender;
    public final String birthDate;
    public final ContactPhone contactPhone;

    /**
     * Stores each argument as given, with no null checks or copying; the parameter order must
     * match the argument order in Builder.build().
     */
    public Profile(String uuid,
                   String displayName,
                   String memberSince,
                   Avatar avatar,
                   String email,
                   String phoneNumber,
                   UserPreferences preferences,
                   Gender gender,
                   String birthDate,
                   ContactPhone contactPhone) {

        this.uuid = uuid;
        this.displayName = displayName;
        this.memberSince = memberSince;
        this.avatar = avatar;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.preferences = preferences;
        this.gender = gender;
        this.birthDate = birthDate;
        this.contactPhone = contactPhone;
    }

    /**
     * Returns an empty builder in which every field starts null, so calling build() right away
     * gives a Profile with all ten fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public ContactPhone getContactPhone() {
        return contactPhone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Gender getGender() {
        return gender;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public UserPreferences getPreferences() {
        return preferences;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Mutable counterpart of Profile; its fields are public, so they may also be assigned directly
     * before build().
     */
    public static class Builder {
        public String uuid;
        public String displayName;
        public String memberSince;
        public Avatar avatar;
        public String email;
        public String phoneNumber;
        public UserPreferences preferences;
        public Gender gender;
        public String birthDate;
        public ContactPhone contactPhone;

        /**
         * Returns a new Builder filled from the profile's getters; the builder this is called on
         * is not changed, so the caller must keep the returned instance. A null profile throws
         * NullPointerException at the first getter call.
         */
        public Builder from(Profile profile) {
            return new Builder()
                    .setMemberSince(profile.getMemberSince())
                    .setEmail(profile.getEmail())
                    .setPhoneNumber(profile.getPhoneNumber())
                    .setUuid(profile.getUuid())
                    .setAvatar(profile.getAvatar())
                    .setDisplayName(profile.getDisplayName())
                    .setPreferences(profile.getPreferences())
                    .setGender(profile.getGender())
                    .setBirthDate(profile.getBirthDate())
                    .setContactPhone(profile.getContactPhone());
        }

        /**
         * Each setter stores its argument and returns this, allowing chained calls; null is
         * accepted and clears the field.
         */
        public Builder setAvatar(Avatar avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setBirthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public Builder setContactPhone(ContactPhone contactPhone) {
            this.contactPhone = contactPhone;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setGender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public Builder setMemberSince(String memberSince) {
            this.memberSince = memberSince;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setPreferences(UserPreferences preferences) {
            this.preferences = preferences;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Snapshots the current field values into a new Profile; the builder stays usable, and
         * later changes do not affect Profiles already built.
         */
        public Profile build() {
            return new Profile(
                    uuid,
                    displayName,
                    memberSince,
                    avatar,
                    email,
                    phoneNumber,
                    preferences,
                    gender,
                    birthDate,
                    contactPhone);
        }
    }
}
