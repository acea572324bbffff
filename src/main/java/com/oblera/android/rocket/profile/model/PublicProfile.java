/*
 * Immutable subset of profile data holding identity, display name, membership date, avatar and
 * contact phone, with none of Profile's email, phone number, preferences, gender or birth date.
 * The constructor stores its arguments as given, without null checks, and there is no builder.
 */
package com.oblera.android.rocket.profile.model;

public class PublicProfile {

    public final String uuid;
    public final String displayName;
    public final String memberSince;
    public final Avatar avatar;
    public final ContactPhone contactPhone;

    public PublicProfile(String uuid, String displayName, String memberSince, Avatar avatar, ContactPhone contactPhone) {
        this.uuid = uuid;
        this.displayName = displayName;
        this.memberSince = memberSince;
        this.avatar = avatar;
        this.contactPhone = contactPhone;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public ContactPhone getContactPhone() {
        return contactPhone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public String getUuid() {
        return uuid;
    }
}
