/*
 * Checked exception that adds no fields, message or constructors.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

public final class AuthenticationException extends Exception {
}
