package trust.sdk.core.profile.identity;

import android.content.Context;

import app.user.profile.UserIdentity;
import app.user.profile.UserProfile;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Identity view state. Each visible flag is derived when the object is built: a text counts as
 * present unless it is null or blank, and the member-since date unless it is null.
 */
public final class IdentityViewModel {
    public static final Factory factory = new Factory();
    public final String name;
    public final String email;
    public final String description;
    public final boolean verified;
    public final Date memberSince;
    public final String profileImageUrl;
    public final boolean loading;
    public final boolean nameVisible;
    public final boolean emailVisible;
    public final boolean descriptionVisible;
    public final boolean memberSinceVisible;

    // Each bit set in mask replaces the matching argument with its default value: bits 2 to 64
    // reset name, email, description, verified, memberSince and profileImageUrl to null or false,
    // and bit 128 resets loading to false.
    public IdentityViewModel(Context context, String name, String email, String description, boolean verified,
                             Date memberSince, String profileImageUrl, boolean loading, int mask) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        this.name = (mask & 2) != 0 ? null : name;
        this.email = (mask & 4) != 0 ? null : email;
        this.description = (mask & 8) != 0 ? null : description;
        this.verified = (mask & 16) != 0 ? false : verified;
        this.memberSince = (mask & 32) != 0 ? null : memberSince;
        this.profileImageUrl = (mask & 64) != 0 ? null : profileImageUrl;
        this.loading = (mask & 128) != 0 ? false : loading;
        this.nameVisible = isPresent(this.name);
        this.emailVisible = isPresent(this.email);
        this.descriptionVisible = isPresent(this.description);
        this.memberSinceVisible = this.memberSince != null;
    }

    private static boolean isPresent(String text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static final class Factory {

        /**
         * A loaded model from the profile's identity block; without one every field is unset. The
         * profile carries no email, so none is shown.
         */
        public final IdentityViewModel create(Context context, UserProfile profile) {
            if (profile == null) {
                Intrinsics.checkParameterIsNotNull(null, "profile");
                throw null;
            }
            UserIdentity identity = profile.getIdentity();
            if (identity == null) {
                return new IdentityViewModel(context, null, null, null, false, null, null, false, 0);
            }
            Boolean verified = identity.getVerified();
            return new IdentityViewModel(context, identity.getName(), null, identity.getDescription(),
                    verified != null && verified.booleanValue(), identity.getMemberSince(), identity.getAvatar(), false, 0);
        }
    }
}
