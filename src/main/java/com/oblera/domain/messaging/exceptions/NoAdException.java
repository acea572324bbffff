package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * The ad of a conversation could not be found: it was removed or is no longer available.
 */
public class NoAdException extends MessagingException {

	public NoAdException() {
		super("The ad is not available");
	}
}
