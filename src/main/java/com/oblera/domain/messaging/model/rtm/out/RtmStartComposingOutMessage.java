/*
 * An outgoing message saying that the sender has started composing to the recipient.
 */
package com.oblera.domain.messaging.model.rtm.out;

public class RtmStartComposingOutMessage extends RtmComposingOutMessage {

    public RtmStartComposingOutMessage(final String from, final String to) {
        super(from, to);
    }

    @Override
    public boolean isComposing() {
        return true;
    }

}
