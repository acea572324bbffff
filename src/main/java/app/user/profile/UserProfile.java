/*
 * Top-level profile document parsed by Gson, extending HalDocument with three Gson-mapped parts:
 * identity, communication and reputation. equals, hashCode and toString use only these three
 * fields and never call the HalDocument versions. Two profiles with equal parts therefore compare
 * equal whatever inherited state they carry.
 */
package app.user.profile;

import com.google.gson.annotations.SerializedName;

import app.hal.HalDocument;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile extends HalDocument {
    @SerializedName("communication")
    public UserCommunication communication;
    @SerializedName("identity")
    public UserIdentity identity;
    @SerializedName("reputation")
    public UserReputation reputation;

    public final UserCommunication getCommunication() {
        return communication;
    }

    public final UserIdentity getIdentity() {
        return identity;
    }

    public final UserReputation getReputation() {
        return reputation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserProfile) {
                // Each part's own equals decides, and two null parts count as equal.
                if (!Intrinsics.areEqual(identity, ((UserProfile) obj).identity) || !Intrinsics.areEqual(communication, ((UserProfile) obj).communication) || !Intrinsics.areEqual(reputation, ((UserProfile) obj).reputation)) {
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
        UserIdentity userIdentity = identity;
        int reputationHash = 0;
        if (userIdentity != null) {
            hashCode = userIdentity.hashCode();
        } else {
            hashCode = 0;
        }
        // The hash is (hash(identity) * 31 + hash(communication)) * 31 + hash(reputation), with
        // nulls counting 0. An identity hashing to 1 with both other parts null yields 31, then
        // 961, then 961.
        int afterIdentity = hashCode * 31;
        UserCommunication userCommunication = communication;
        if (userCommunication != null) {
            hashCode = userCommunication.hashCode();
        } else {
            hashCode = 0;
        }
        int afterCommunication = (afterIdentity + hashCode) * 31;
        UserReputation userReputation = reputation;
        if (userReputation != null) {
            reputationHash = userReputation.hashCode();
        }
        return afterCommunication + reputationHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nested parts are printed through their own toString methods.
        sb.append("UserProfile(identity=");
        sb.append(identity);
        sb.append(", communication=");
        sb.append(communication);
        sb.append(", reputation=");
        sb.append(reputation);
        sb.append(")");
        return sb.toString();
    }
}
