/*
 * Carries a block or unblock notice about a partner, together with the sender and recipient JIDs
 * held in an RtmInMessage. The blocked user's id is not stored but derived from partnerId on each
 * call through the shared JID extraction helper.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import kotlin.text.StringsKt;

public final class RtmBlockedUserInMessage implements RtmMessage {

    public final String partnerId;
    public final boolean isBlocked;
    public final RtmInMessage rtmInMessage;

    public RtmBlockedUserInMessage(String partnerId, boolean isBlocked, RtmInMessage rtmInMessage) {
        this.partnerId = partnerId;
        this.isBlocked = isBlocked;
        this.rtmInMessage = rtmInMessage;
    }

    /**
     * Convenience form that builds the RtmInMessage from the two JIDs.
     */
    public RtmBlockedUserInMessage(String fromJid, String toJid, String partnerId, boolean isBlocked) {
        this(partnerId, isBlocked, new RtmInMessage(fromJid, toJid));
    }

    public final String getBlockedUserId() {
        return MessagingExtensionsKt.extractUserIdFromJid(partnerId);
    }

    /**
     * False when the extracted id is null, empty or only whitespace.
     */
    public final boolean getHasBlockedUserId() {
        String blockedUserId = getBlockedUserId();
        return !(blockedUserId == null || StringsKt.isBlank(blockedUserId));
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final RtmInMessage getRtmInMessage() {
        return rtmInMessage;
    }

    public final boolean isBlocked() {
        return isBlocked;
    }
}
