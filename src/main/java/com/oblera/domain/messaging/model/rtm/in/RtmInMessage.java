/*
 * Holds the sender and recipient JIDs shared by the incoming real-time message types, and derives
 * user ids from them on demand through the shared JID extraction helper rather than caching them.
 * The combined check lets callers reject messages whose sender cannot be resolved to a user.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import kotlin.text.StringsKt;

public final class RtmInMessage implements RtmMessage {

    public final String fromJid;
    public final String toJid;

    public RtmInMessage(String fromJid, String toJid) {
        this.fromJid = fromJid;
        this.toJid = toJid;
    }

    /**
     * Both JIDs stay null here, so getHasFromJidAndFromUserId returns false.
     */
    public RtmInMessage() {
        this(null, null);
    }

    public final String getFromUserId() {
        return MessagingExtensionsKt.extractUserIdFromJid(fromJid);
    }

    private final boolean getHasFromJid() {
        String fromJid = this.fromJid;
        return !(fromJid == null || StringsKt.isBlank(fromJid));
    }

    /**
     * Only reached after getHasFromJid succeeds, through the short-circuit in
     * getHasFromJidAndFromUserId.
     */
    private final boolean getHasFromUserId() {
        return !StringsKt.isBlank(getFromUserId());
    }

    public final boolean getHasFromJidAndFromUserId() {
        return getHasFromJid() && getHasFromUserId();
    }

    public final String getFromJid() {
        return fromJid;
    }

    public final String getToJid() {
        return toJid;
    }

    /**
     * The user id part of a JID, as MessagingExtensionsKt.extractUserIdFromJid reads it.
     */
    public static String extractUserIdFromJid(String jid) {
        return MessagingExtensionsKt.extractUserIdFromJid(jid);
    }

    public final String getToUserId() {
        return MessagingExtensionsKt.extractUserIdFromJid(toJid);
    }
}
