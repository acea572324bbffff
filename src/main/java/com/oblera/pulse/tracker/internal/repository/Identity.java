/*
 * Immutable record for one identity row: environment and user ids, a JWE token, two
 * tracking-consent values, a ready flag and a change type drawn from the CHANGED_ constants.
 * isReady checks that a ready identity carries an environment id and a token. isTrackingAllowed
 * combines the two consent values into one decision. Equality and hashing cover every field, id
 * included.
 */
package com.oblera.pulse.tracker.internal.repository;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Identity {

    public static final String TABLE_NAME = "Identity";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_ENVIRONMENT_ID = "environment_id";

    public static final String COLUMN_USER_ID = "user_id";

    public static final String COLUMN_JWE_TOKEN = "jwe_token";

    public static final String COLUMN_DO_TRACKING_APP = "do_tracking_app";

    public static final String COLUMN_DO_TRACKING_CIS = "do_tracking_cis";

    public static final String COLUMN_READY = "ready";

    public static final String COLUMN_CHANGE_TYPE = "change_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChangeType {}
    public static final int CHANGED_ALL = 0;
    public static final int CHANGED_ENVIRONMENT_ID = 1;
    public static final int CHANGED_USER_ID = 2;
    public static final int CHANGED_TRACKING = 3;

    /**
     * Consent values for the two DoTracking fields, combined by isTrackingAllowed.
     */
    public static final int UNKNOWN = 0;
    public static final int ALLOW = 1;
    public static final int DENY = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DoTracking {}

    public final long id;

    @ChangeType
    public final int changeType;

    public final String environmentId;

    public final String userId;

    public final String jweToken;

    @DoTracking
    public final int doTrackingApp;

    @DoTracking
    public final int doTrackingCis;

    public final boolean isReady;

    public Identity(
            long id,
            @ChangeType int changeType,
            String environmentId,
            String userId,
            String jweToken,
            @DoTracking int doTrackingApp,
            @DoTracking int doTrackingCis,
            boolean ready
    ) {
        this.id = id;
        this.changeType = changeType;
        this.environmentId = environmentId;
        this.userId = userId;
        this.jweToken = jweToken;
        this.doTrackingApp = doTrackingApp;
        this.doTrackingCis = doTrackingCis;
        this.isReady = ready;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Identity identity = (Identity) o;

        if (id != identity.id) return false;
        if (changeType != identity.changeType) return false;
        if (doTrackingApp != identity.doTrackingApp) return false;
        if (doTrackingCis != identity.doTrackingCis) return false;
        if (isReady != identity.isReady) return false;
        // String fields are compared null-tolerantly, two nulls counting as equal, after the
        // cheaper primitive checks.
        if (environmentId != null ? !environmentId.equals(identity.environmentId) : identity.environmentId != null)
            return false;
        if (userId != null ? !userId.equals(identity.userId) : identity.userId != null)
            return false;
        return jweToken != null ? jweToken.equals(identity.jweToken) : identity.jweToken == null;
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int, then mixes in each field that equals compares, so equal
        // identities hash alike.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + changeType;
        result = 31 * result + (environmentId != null ? environmentId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (jweToken != null ? jweToken.hashCode() : 0);
        result = 31 * result + doTrackingApp;
        result = 31 * result + doTrackingCis;
        result = 31 * result + (isReady ? 1 : 0);
        return result;
    }

    public boolean isReady() {
        // Only the true branch checks the invariant: a ready identity must have a non-empty
        // environment id and JWE token, while a not-ready one may lack either.
        if (isReady) {
            AssertionUtils.assertTrue(
                    "Ready Identity must have non-null environment ID and JWE token",
                    !TextUtils.isEmpty(environmentId) && !TextUtils.isEmpty(jweToken)
            );
            return true;
        }
        return false;
    }

    public boolean isTrackingAllowed() {
        // Tracking needs at least one consent value that is not UNKNOWN and neither set to DENY:
        // ALLOW with UNKNOWN gives true, UNKNOWN with UNKNOWN gives false, and ALLOW with DENY
        // gives false.
        return !(
                doTrackingApp == Identity.UNKNOWN && doTrackingCis == Identity.UNKNOWN
        ) && !(
                doTrackingApp == Identity.DENY || doTrackingCis == Identity.DENY
        );
    }

    @Override
    public String toString() {
        return "Identity{" +
                "id=" + id +
                ", changeType=" + changeType +
                ", environmentId='" + environmentId + '\'' +
                ", userId='" + userId + '\'' +
                ", jweToken='" + jweToken + '\'' +
                ", doTrackingApp=" + doTrackingApp +
                ", doTrackingCis=" + doTrackingCis +
                ", isReady=" + isReady +
                '}';
    }
}
