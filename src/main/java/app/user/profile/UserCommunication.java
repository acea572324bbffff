/*
 * Gson-mapped communication part of a profile, whose only field is read from JSON key
 * replyTimeText. equals, hashCode and toString all depend on that single value.
 */
package app.user.profile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserCommunication {
    @SerializedName("replyTimeText")
    public String replyTimeText;

    public final String getReplyTimeText() {
        return replyTimeText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserCommunication) {
                // areEqual treats two null values as equal, so two instances without a reply time
                // compare equal.
                if (Intrinsics.areEqual(replyTimeText, ((UserCommunication) obj).replyTimeText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = replyTimeText;
        // A null text hashes to 0, which agrees with equals treating two nulls as equal.
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserCommunication(replyTimeText=");
        sb.append(replyTimeText);
        sb.append(")");
        return sb.toString();
    }
}
