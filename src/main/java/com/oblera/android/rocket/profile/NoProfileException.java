package com.oblera.android.rocket.profile;

/**
 * Raised when there is no profile to return: none cached yet, or the server answered without
 * profile data.
 */
public final class NoProfileException extends Exception {}
