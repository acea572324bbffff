/*
 * Gson model of a block-status answer naming a user id and a blocked user id.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public class IsBlockedApiResult {

    @SerializedName("isBlockedUser")
    public final boolean isBlockedUser;

    @SerializedName("blockedUserId")
    public final String blockedUserId;

    @SerializedName("userId")
    public final String userId;

    /**
     * The parameters put userId before blockedUserId, the reverse of the field order. A missing
     * isBlockedUser key reads as false.
     */
    public IsBlockedApiResult(boolean isBlockedUser, String userId, String blockedUserId) {
        this.isBlockedUser = isBlockedUser;
        this.blockedUserId = blockedUserId;
        this.userId = userId;
    }

    public String getBlockedUserId() {
        return blockedUserId;
    }

    public boolean getIsBlockedUser() {
        return isBlockedUser;
    }

    public String getUserId() {
        return userId;
    }

}
