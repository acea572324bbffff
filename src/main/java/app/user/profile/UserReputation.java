/*
 * Gson-mapped reputation part of a profile, wrapping one UserFeedback read from JSON key feedback.
 * Equality, hash and text form all delegate to that object, so two reputations match exactly when
 * their feedback does, both null included.
 */
package app.user.profile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserReputation {
    @SerializedName("feedback")
    public UserFeedback feedback;

    public final UserFeedback getFeedback() {
        return feedback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserReputation) {
                if (Intrinsics.areEqual(feedback, ((UserReputation) obj).feedback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserFeedback userFeedback = feedback;
        if (userFeedback != null) {
            // A null feedback hashes to 0; otherwise the result is the UserFeedback hash
            // unchanged.
            return userFeedback.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserReputation(feedback=");
        sb.append(feedback);
        sb.append(")");
        return sb.toString();
    }
}
