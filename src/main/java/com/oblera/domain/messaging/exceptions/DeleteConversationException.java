package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * Wraps the error of a failed conversation delete, so the error resolver can tell it from other
 * failures by walking the cause chain.
 */
public class DeleteConversationException extends MessagingException {

	public DeleteConversationException(Throwable cause) {
		super(cause);
	}
}
