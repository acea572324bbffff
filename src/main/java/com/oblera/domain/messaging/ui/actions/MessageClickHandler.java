package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;

/**
 * A tap on a message shows or hides its date. When the date opens, the status opens with it; when
 * it closes, the status of an outgoing message closes too.
 */
public class MessageClickHandler {

    public static MessageClickHandler create() {
        return new MessageClickHandler();
    }

    public void execute(MessagePresenter.Ui ui, Message message) {
        boolean collapsed = ui.toggleMessageDate();
        if (!collapsed || message.isDirectionOut()) {
            ui.toggleMessageStatus(collapsed);
        }
    }
}
