package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

/**
 * Posted on the bus when the real-time connection has logged in.
 */
public final class RtmConnectedInMessage implements RtmMessage {
}
