package com.oblera.domain.messaging.model.rtm.out;

/**
 * Outgoing notice that the user started or stopped typing to a partner; the subclass decides
 * which.
 */
public abstract class RtmComposingOutMessage {

    private final String from;
    private final String to;

    public RtmComposingOutMessage(final String from, final String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public abstract boolean isComposing();
}
