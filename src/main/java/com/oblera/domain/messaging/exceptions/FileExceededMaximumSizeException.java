package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * An attachment is larger than the size the messaging server accepts.
 */
public class FileExceededMaximumSizeException extends MessagingException {

	public FileExceededMaximumSizeException() {
		super("The file exceeds the maximum size allowed");
	}
}
