/*
 * Checked exception thrown when the server answers with the invalid-user error code.
 */
package com.oblera.android.rocket.phoneverification;

public final class InvalidUserException extends Exception {}
