package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * No valid session (or the server refused it): the action needs the user to log in first.
 */
public class LoginRequiredException extends MessagingException {

	public LoginRequiredException() {
		super("A valid user session is required");
	}

	public static LoginRequiredException create() {
		return new LoginRequiredException();
	}
}
