/*
 * Checked exception thrown when the server answers with the too-many-requests error code.
 */
package com.oblera.android.rocket.phoneverification;

public final class TooManyRequestsException extends Exception {}
