/*
 * Checked exception with no fields or message of its own.
 */
package com.oblera.android.rocket.phoneverification;

public final class UnverifiedOrNoPhoneNumberException extends Exception {}
