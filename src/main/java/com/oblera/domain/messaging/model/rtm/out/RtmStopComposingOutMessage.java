/*
 * An outgoing message saying that the sender has stopped composing to the recipient.
 */
package com.oblera.domain.messaging.model.rtm.out;

public class RtmStopComposingOutMessage extends RtmComposingOutMessage {

    public RtmStopComposingOutMessage(final String from, final String to) {
        super(from, to);
    }

    @Override
    public boolean isComposing() {
        return false;
    }

}
