package com.oblera.domain.messaging.ui.conversation;

import com.oblera.domain.messaging.model.message.Message;

/**
 * Gets the clicks on messages first. Returning true consumes the click, so the message itself does
 * nothing.
 */
public interface MessageClickListener {

    boolean onMessageClicked();

    <T extends Message> boolean onMessageClicked(T message);
}
