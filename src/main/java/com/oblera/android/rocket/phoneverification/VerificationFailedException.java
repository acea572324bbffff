/*
 * Checked exception with no fields or message of its own; its type alone marks the failure.
 */
package com.oblera.android.rocket.phoneverification;

public final class VerificationFailedException extends Exception {
}
