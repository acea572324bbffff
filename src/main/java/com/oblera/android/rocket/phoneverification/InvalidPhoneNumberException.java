/*
 * Checked exception thrown when the server answers with the invalid-phone-number error code.
 */
package com.oblera.android.rocket.phoneverification;

public final class InvalidPhoneNumberException extends Exception {}
