package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

/**
 * Posted on the bus when the real-time connection was lost and is being established again.
 */
public final class RtmReconnectingMessage implements RtmMessage {
}
