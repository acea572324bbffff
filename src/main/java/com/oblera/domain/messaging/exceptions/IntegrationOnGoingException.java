package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * The server refused to block a user because an integration (a payment or delivery flow, say)
 * is still running in the conversation.
 */
public class IntegrationOnGoingException extends MessagingException {

	public IntegrationOnGoingException() {
		super("An integration is ongoing in this conversation");
	}

	public static IntegrationOnGoingException create() {
		return new IntegrationOnGoingException();
	}
}
