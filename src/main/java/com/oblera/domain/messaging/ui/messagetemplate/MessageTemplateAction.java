package com.oblera.domain.messaging.ui.messagetemplate;

import com.oblera.domain.messaging.model.MessageTemplate;

/**
 * Sends the message of a template the user tapped.
 */
public interface MessageTemplateAction {

    void onMessageTemplateClick(MessageTemplate template);
}
