package com.oblera.crossdomain.exceptions;

/**
 * Raised by AuthenticatedAgent when no session with a non-empty id is available, so the action
 * needs the user to log in first.
 */
public class LoginRequiredException extends RuntimeException {

    public LoginRequiredException() {
        super("A valid user session is required");
    }
}
