/*
 * Signals that loading a trust profile failed with HTTP 404.
 */
package com.oblera.android.rocket.features.profile;

public final class TrustUserNotFoundException extends RuntimeException {
}
