/*
 * Builds a small view state from a UserProfile: the reply-time text, a loading flag and a derived
 * hasReplyTime flag. Companion.fromProfile reads the text from the profile's communication part,
 * while the no-argument constructor gives the empty state.
 */
package app.user.stats;

import app.user.profile.UserCommunication;
import app.user.profile.UserProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserStats {
    public static final Companion Companion = new Companion(null);
    public final String replyTime;
    public final boolean loading;
    /**
     * Derived from replyTime in the constructor and left out of equals and hashCode. This stays
     * consistent because equal replyTime values always give the same flag.
     */
    public final boolean hasReplyTime;

    // Each bit set in mask replaces the matching argument with its default value.
    public UserStats(String replyTimeValue, boolean loadingValue, int mask) {
        // Bit 1 forces replyTime to null and bit 2 forces loading to false. Mask 3, used by the
        // no-argument constructor, yields null and false.
        String resolvedReplyTime = (mask & 1) != 0 ? null : replyTimeValue;
        loadingValue = (mask & 2) != 0 ? false : loadingValue;
        replyTime = resolvedReplyTime;
        loading = loadingValue;
        boolean blank = true;
        // hasReplyTime is true only for a non-null text with at least one non-whitespace
        // character: "soon" gives true, while null or "   " gives false.
        if (replyTime != null && !StringsKt.isBlank(replyTime)) {
            blank = false;
        }
        hasReplyTime = !blank;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final UserStats fromProfile(UserProfile profile) {
            if (profile == null) {
                Intrinsics.checkParameterIsNotNull(null, "profile");
                throw null;
            }
            String replyTime;
            UserProfile userProfile = profile;
            boolean loading = false;
            UserCommunication communication = userProfile.getCommunication();
            if (communication != null) {
                replyTime = communication.getReplyTimeText();
            } else {
                replyTime = null;
            }
            // Mask 2 discards the loading argument and uses false. A profile with no communication
            // part, or with a null replyTimeText, gives replyTime null and hasReplyTime false.
            return new UserStats(replyTime, loading, 2);
        }
    }

    public UserStats() {
        this(null, false, 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserStats) {
                UserStats userStats = (UserStats) obj;
                if (Intrinsics.areEqual(this.replyTime, userStats.replyTime)) {
                    if (this.loading == userStats.loading) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        String value = this.replyTime;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        // The hash is hash(replyTime) * 31, plus 1 when loading, with null counting 0. The default
        // state hashes to 0.
        int result = hashCode * 31;
        int loadingHash = this.loading ? 1 : 0;
        return result + loadingHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is UserStatsViewModel, not the class name, and hasReplyTime is not
        // shown.
        sb.append("UserStatsViewModel(replyTime=");
        sb.append(this.replyTime);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(")");
        return sb.toString();
    }
}
