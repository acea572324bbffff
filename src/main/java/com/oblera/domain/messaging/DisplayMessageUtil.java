/*
 * Translates statuses between Message and DisplayMessage, with a read state taking precedence when
 * going to display.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.Message;

public class DisplayMessageUtil {

    public static DisplayMessage.Status extractStatus(Message message) {
        // An outgoing message read by the partner, or an incoming message read by the user, shows
        // as READ whatever its send status.
        if (!message.getDirection().equals("in") && message.isPartnerRead()) {
            return DisplayMessage.Status.READ;
        }
        if (message.getDirection().equals("in") && message.isRead()) {
            return DisplayMessage.Status.READ;
        }
        switch (message.getStatus()) {
            case SENDING:
                return DisplayMessage.Status.SENDING;
            case FAILED:
                return DisplayMessage.Status.FAILED;
            default:
                return DisplayMessage.Status.COMPLETED;
        }
    }

    public static Message.Status extractStatus(DisplayMessage message) {
        switch (message.getStatus()) {
            case SENDING:
                return Message.Status.SENDING;
            case FAILED:
                return Message.Status.FAILED;
            // READ has no Message counterpart here and maps to COMPLETED.
            default:
                return Message.Status.COMPLETED;
        }
    }
}
