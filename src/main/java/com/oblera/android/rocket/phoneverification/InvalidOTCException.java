/*
 * Checked exception for a one-time code that is null or not six characters long.
 */
package com.oblera.android.rocket.phoneverification;

public final class InvalidOTCException extends Exception {}
