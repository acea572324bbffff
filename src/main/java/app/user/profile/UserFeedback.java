/*
 * Gson-mapped feedback figures: an overall score, per-category scores keyed by string, and a
 * received count. equals, hashCode and toString cover all three fields.
 */
package app.user.profile;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UserFeedback {
    /**
     * A primitive float, so a JSON object lacking overallScore leaves it at 0.0 rather than null,
     * unlike the other two fields.
     */
    @SerializedName("overallScore")
    public float overallScore;
    @SerializedName("categoryScores")
    public Map<String, Float> categoryScores;
    @SerializedName("receivedCount")
    public Integer receivedCount;

    public final Map<String, Float> getCategoryScores() {
        return categoryScores;
    }

    public final float getOverallScore() {
        return overallScore;
    }

    public final Integer getReceivedCount() {
        return receivedCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserFeedback) {
                // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which
                // agrees with floatToIntBits in hashCode.
                if (!(Float.compare(overallScore, ((UserFeedback) obj).overallScore) != 0 || !Intrinsics.areEqual(categoryScores, ((UserFeedback) obj).categoryScores) || !Intrinsics.areEqual(receivedCount, ((UserFeedback) obj).receivedCount))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int countHash = 0;
        // The result is (bits(overallScore) * 31 + hash(categoryScores)) * 31 +
        // hash(receivedCount), with nulls counting 0. For example, score 0.0, no categories and
        // count 5 give 0, then 0, then 5.
        hashCode = Float.floatToIntBits(overallScore);
        int result = hashCode * 31;
        Map<String, Float> scores = categoryScores;
        if (scores != null) {
            hashCode = scores.hashCode();
        } else {
            hashCode = 0;
        }
        int combined = (result + hashCode) * 31;
        Integer count = receivedCount;
        if (count != null) {
            countHash = count.hashCode();
        }
        return combined + countHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserFeedback(overallScore=");
        sb.append(overallScore);
        sb.append(", categoryScores=");
        sb.append(categoryScores);
        sb.append(", receivedCount=");
        sb.append(receivedCount);
        sb.append(")");
        return sb.toString();
    }
}
