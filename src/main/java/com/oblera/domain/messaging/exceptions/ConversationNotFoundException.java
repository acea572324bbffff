package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * The server answered 404 for a conversation: it does not exist (any more) for this user.
 */
public class ConversationNotFoundException extends MessagingException {

	public ConversationNotFoundException() {
		super("Conversation not found");
	}
}
