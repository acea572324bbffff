package com.oblera.android.rocket.network.interceptors;

/**
 * An exception which is logged when fetching the auth token fails.
 */
public final class AuthTokenException extends Exception {
}
