/*
 * Signals that the sender started or stopped typing, optionally tied to an item id, with the
 * sender and recipient JIDs kept in an RtmInMessage. The two checks let a consumer drop notices
 * that lack an item id or a usable sender.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import kotlin.text.StringsKt;

public final class RtmComposingInMessage implements RtmMessage {

    public final String itemId;
    public final RtmInMessage rtmInMessage;
    public final boolean isTyping;

    public RtmComposingInMessage(String itemId, RtmInMessage rtmInMessage, boolean isTyping) {
        this.itemId = itemId;
        this.rtmInMessage = rtmInMessage;
        this.isTyping = isTyping;
    }

    public RtmComposingInMessage(String fromJid, String toJid, String itemId, boolean isTyping) {
        this(itemId, new RtmInMessage(fromJid, toJid), isTyping);
    }

    /**
     * Null, empty and whitespace-only ids all count as absent.
     */
    public final boolean getHasItemId() {
        String itemId = this.itemId;
        return !(itemId == null || StringsKt.isBlank(itemId));
    }

    /**
     * Delegates, so both the raw sender JID and the user id parsed from it must be present.
     */
    public final boolean getHasFromJidAndFromUserId() {
        return rtmInMessage.getHasFromJidAndFromUserId();
    }

    public final String getItemId() {
        return itemId;
    }

    public final RtmInMessage getRtmInMessage() {
        return rtmInMessage;
    }

    public final boolean isTyping() {
        return isTyping;
    }
}
