package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * Wraps the error of a failed unblock request, so the error resolver can tell it from other
 * failures by walking the cause chain.
 */
public class UnblockUserException extends MessagingException {

	public UnblockUserException(Throwable cause) {
		super(cause);
	}
}
