package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * Wraps the error of a failed block request, so the error resolver can tell it from other
 * failures by walking the cause chain.
 */
public class BlockUserException extends MessagingException {

	public BlockUserException(Throwable cause) {
		super(cause);
	}
}
