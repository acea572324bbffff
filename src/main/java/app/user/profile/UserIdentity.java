/*
 * Gson-mapped identity part of a profile: name, avatar, description, member-since date and
 * verification flag. Value equality covers all five fields, and hashCode folds the same five in a
 * fixed order so that equal objects hash alike.
 */
package app.user.profile;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdentity {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("description")
    public String description;
    @SerializedName("memberSince")
    public Date memberSince;
    @SerializedName("name")
    public String name;
    /**
     * A boxed Boolean, so a missing JSON key stays null, which is distinct from false.
     */
    @SerializedName("verified")
    public Boolean verified;

    public final String getDescription() {
        return description;
    }

    public final Date getMemberSince() {
        return memberSince;
    }

    public final String getName() {
        return name;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final Boolean getVerified() {
        return verified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserIdentity) {
                // The fields are compared in a different order than hashCode uses, but both cover
                // all five, so equal objects still hash alike.
                if (!Intrinsics.areEqual(name, ((UserIdentity) obj).name) || !Intrinsics.areEqual(avatar, ((UserIdentity) obj).avatar) || !Intrinsics.areEqual(memberSince, ((UserIdentity) obj).memberSince) || !Intrinsics.areEqual(verified, ((UserIdentity) obj).verified) || !Intrinsics.areEqual(description, ((UserIdentity) obj).description)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        String nameValue = name;
        int descriptionHash = 0;
        if (nameValue != null) {
            hashCode = nameValue.hashCode();
        } else {
            hashCode = 0;
        }
        // Each step multiplies the running total by 31 before adding the next field's hash, with
        // null counting 0.
        int afterName = hashCode * 31;
        String avatarValue = avatar;
        if (avatarValue != null) {
            hashCode = avatarValue.hashCode();
        } else {
            hashCode = 0;
        }
        int afterAvatar = (afterName + hashCode) * 31;
        Date since = memberSince;
        if (since != null) {
            hashCode = since.hashCode();
        } else {
            hashCode = 0;
        }
        int afterMemberSince = (afterAvatar + hashCode) * 31;
        Boolean verifiedValue = verified;
        if (verifiedValue != null) {
            // Boolean.hashCode is 1231 for true and 1237 for false. With only verified = true set,
            // the steps give 0, 0, 0, then (0 + 1231) * 31 = 38161, and the null description adds
            // 0.
            hashCode = verifiedValue.hashCode();
        } else {
            hashCode = 0;
        }
        int afterVerified = (afterMemberSince + hashCode) * 31;
        String descriptionValue = description;
        if (descriptionValue != null) {
            descriptionHash = descriptionValue.hashCode();
        }
        return afterVerified + descriptionHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserIdentity(name=");
        sb.append(name);
        // The label printed is profileImageUrl although the field and JSON key are avatar, so look
        // for that label in logged output.
        sb.append(", profileImageUrl=");
        sb.append(avatar);
        sb.append(", memberSince=");
        sb.append(memberSince);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(", description=");
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }
}
