package com.oblera.domain.messaging.model.rtm;

/**
 * Anything that travels on the real-time message bus: incoming stanzas, connection events and
 * errors. Subscribers register for the concrete class they want.
 */
public interface RtmMessage {
}
