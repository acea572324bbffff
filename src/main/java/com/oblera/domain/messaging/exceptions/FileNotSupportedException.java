package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * An attachment whose MIME type and extension are both missing from the configured lists, or a
 * provider that gave no file at all.
 */
public class FileNotSupportedException extends MessagingException {

	public FileNotSupportedException() {
		super("The file type is not supported");
	}
}
