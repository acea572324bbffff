package com.oblera.domain.messaging.rtm.source;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

/**
 * Receives what the XMPP connection reports: each incoming stanza, already mapped, and a
 * connection lost on an error.
 */
public interface XmppConnectionListener {

    void connectionClosedOnError(Exception e);

    void processPacket(RtmMessage message);
}
