package com.oblera.domain.messaging.tracking.events;

/**
 * What every messaging tracking event tells: the item, partner, conversation and message it is
 * about, where it comes from (0 conversation, 1 inbox, -1 unknown) and its status (5 executing,
 * 6 completed, 7 failed, -1 unknown).
 */
public interface MessagingBaseEvent {

    String itemType();

    String itemId();

    String partnerId();

    String conversationId();

    String messageId();

    int status();

    int from();
}
