package com.oblera.android.rocket.features.paidpacksprofile;

/**
 * Signals that no authenticated user is available.
 */
public final class AuthenticationException extends Exception {
}
