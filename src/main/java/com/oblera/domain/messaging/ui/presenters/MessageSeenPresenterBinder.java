package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.model.message.Message;

/**
 * Told each time a message is shown, so it can be marked as read.
 */
public interface MessageSeenPresenterBinder {

    void onMessagePresented(Message message);
}
