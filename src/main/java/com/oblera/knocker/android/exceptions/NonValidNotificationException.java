package com.oblera.knocker.android.exceptions;

/**
 * Thrown when a message lacks the ids of a Knocker notification (notification, service and
 * request id), so it cannot be read as one.
 */
public class NonValidNotificationException extends RuntimeException {

    public NonValidNotificationException() {
        super("Not a valid Knocker notification");
    }
}
