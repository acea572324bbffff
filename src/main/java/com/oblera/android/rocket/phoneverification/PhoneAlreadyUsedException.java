/*
 * Checked exception thrown when the server answers with the phone-already-used error code.
 */
package com.oblera.android.rocket.phoneverification;

public final class PhoneAlreadyUsedException extends Exception {}
